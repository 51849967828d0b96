/*
 * Unchecked exception caught by GOST.Mappings.configure; it ends the remaining registrations
 * quietly.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class GOST$IOException extends RuntimeException {
}
