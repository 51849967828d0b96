/*
 * Bridges the platform's fingerprint callback to the app's own callback type, so callers never
 * handle FingerprintManager types. Errors and success are forwarded, and the other platform events
 * keep the platform's empty defaults.
 */
package fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Passes what the platform sensor reports on to a FingerprintState.AuthenticationCallback.
 */
@TargetApi(23)
public final class AuthenticationCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintState.AuthenticationCallback callback;

    public AuthenticationCallbackAdapter(FingerprintState.AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // The platform error code and its text go to onAuthenticationResult unchanged.
        callback.onAuthenticationResult(errorCode, errString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticationSucceeded();
    }
}
