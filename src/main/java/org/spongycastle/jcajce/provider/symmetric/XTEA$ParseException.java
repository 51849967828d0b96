/*
 * Unchecked exception without a message, caught in XTEA.Mappings.
 */
package org.spongycastle.jcajce.provider.symmetric;

public class XTEA$ParseException
    extends RuntimeException
{
    public XTEA$ParseException() {}
}
