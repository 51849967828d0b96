/*
 * Unchecked exception without a message, caught in VMPCKSA3.Mappings.configure.
 */
package org.spongycastle.jcajce.provider.symmetric;

public class VMPCKSA3$ArrayOutOfBoundsException
    extends RuntimeException
{
    public VMPCKSA3$ArrayOutOfBoundsException() {}
}
