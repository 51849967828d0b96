/*
 * Unchecked marker exception that GOST's provider setup catches and silently absorbs.
 */
package org.spongycastle.jcajce.provider.asymmetric;

public class GOST$IOException
    extends RuntimeException
{
}
