/*
 * Unchecked exception caught by IES.Mappings.configure to stop registering further entries.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class IES$ParseException extends RuntimeException {
}
