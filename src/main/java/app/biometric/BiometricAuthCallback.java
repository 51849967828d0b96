/*
 * Turns fingerprint results into calls on the authenticator, the controller and the dialog. Each
 * result code is mapped onto an authenticator error code. The pending timeout is removed and the
 * dialog is cancelled on the main thread. Then the controller is finished. TimeoutRunnable and
 * CancelClickListener feed results in here with codes 3 and 5. The handled flag lets only the
 * first result act; a later result just clears the flag, so a result after that would act again.
 */
package app.biometric;

import app.measurement.ConfigurationProcessor;

import app.session3.ImageLogger;

import app.config9.AppComponents;

import app.continuations.Controller;

import app.codec6.DecryptingIdSource;

import fingerprint.FingerprintState;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

@TargetApi(23)
public final class BiometricAuthCallback extends FingerprintState.AuthenticationCallback {
    public Context context;
    public Controller controller;
    public Dialog dialog;
    /**
     * Set once a result or success has been acted on; onAuthenticationSucceeded ignores calls
     * while it is true, and onAuthenticationResult clears it instead of acting.
     */
    public boolean handled;
    public Handler mainHandler;

    /**
     * Removed from timeoutHandler when a result is handled, so a timeout does not report code 3
     * after the outcome is known.
     */
    public TimeoutRunnable timeoutRunnable;
    public Handler timeoutHandler;

    public FingerprintAuthenticator authenticator;
    public FingerprintState state;

    @Override
    public final void onAuthenticationResult(int result, CharSequence help) {
        final FingerprintAuthenticator fa = authenticator;
        if (!handled) {
            // Any code not listed falls through default into case 1 and is reported as error 1.
            // Codes 5 and 10 become 102, 3 becomes 103, and 7 becomes 101.
            switch (result) {
                default:
                case 1:
                    fa.onError(1);
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                    cancelDialog();
                    break;
                case 5:
                case 10:
                    fa.onError(102);
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                    cancelDialog();
                    break;
                case 3:
                    fa.onError(103);
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                    cancelDialog();
                    break;
                // Code 7 also writes the help text into a TextView of the dialog, found by an id
                // that imageLogger resolves from a computed key, before the dialog is cancelled.
                case 7: {
                    fa.onError(101);
                    ImageLogger logger = AppComponents.instance.imageLogger;
                    int seed = ConfigurationProcessor.randomId();
                    ((TextView) dialog.findViewById(
                            logger.getIntValueOrZero(
                                    ConfigurationProcessor.xorChars(2, 48, seed * 5 % seed != 0 ? DecryptingIdSource.decryptString(64, 19, "") : "")
                            ))).setText(help);
                    cancelDialog();
                    break;
                }
            }
            // Marked before finishing the controller, so any result that arrives afterwards only
            // resets the flag.
            handled = true;
            controller.finish();
        } else handled = false; // a result arriving after one was handled only resets the flag
    }

    @Override
    public final void onAuthenticationSucceeded() {
        if (!handled) {
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
            cancelDialog();
            // Success goes to the authenticator through onHelp rather than onError.
            authenticator.onHelp("");
            handled = true;
            controller.finish();
        }
    }

    /**
     * The cancel is posted to mainHandler so the dialog is touched on that handler's thread; the
     * null and isShowing checks make repeated or late calls do nothing.
     */
    public final void cancelDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            }
        });
    }
}
