/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package org.spongycastle.jcajce.provider.asymmetric;

public class RSA$ParseException
    extends RuntimeException
{
}
