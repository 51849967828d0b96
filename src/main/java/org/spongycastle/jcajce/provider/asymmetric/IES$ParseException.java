/*
 * Unchecked exception with no message or fields of its own, so code can throw it without declaring
 * it.
 */
package org.spongycastle.jcajce.provider.asymmetric;

public class IES$ParseException extends RuntimeException {
}
