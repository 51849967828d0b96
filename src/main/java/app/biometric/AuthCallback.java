/*
 * Callback contract for authentication attempts: numeric errors, cancellation and help messages.
 */
package app.biometric;

public interface AuthCallback {

    void onError(int code);

    void onCancel();

    void onHelp(String message);
}
