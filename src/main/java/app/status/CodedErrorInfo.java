/*
 * Extends ErrorInfo with an integer subcode read through getErrorSubcode.
 */
package app.status;

public interface CodedErrorInfo extends ErrorInfo {
    int getErrorSubcode();
}
