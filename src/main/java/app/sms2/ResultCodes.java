/*
 * Outcome codes as ints; SmsSetup reports a failed retriever start as ERROR, 1.
 */
package app.sms2;

public enum ResultCodes {
    SUCCESS(0),
    ERROR(1),
    notMatchedCode(2),
    timeoutCode(3);

    public final int code;

    ResultCodes(int code) {
        this.code = code;
    }
}
