/*
 * Unchecked exception that X509's provider setup catches to end registration quietly.
 */
package org.spongycastle.jcajce.provider.asymmetric;

public class X509$IOException
    extends RuntimeException
{
}
