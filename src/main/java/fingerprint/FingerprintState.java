/*
 * Wraps access to the platform fingerprint sensor. The Platform class keeps every
 * FingerprintManager call behind one API 23 mark. A caller gets the manager, checks the hardware
 * and enrolment, wraps its cipher and then starts authenticate with an
 * AuthenticationCallbackAdapter. CryptoObjectWrapper and AuthenticationCallback are the app-side
 * types that the caller works with.
 */
package fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import javax.crypto.Cipher;

/**
 * The fingerprint sensor of the device, reached through the platform FingerprintManager (API 23 and later).
 */
public final class FingerprintState {
    public final Context context;

    public FingerprintState(Context context) {
        this.context = context;
    }

    /** The crypto object the sensor unlocks on success. */
    public static final class CryptoObjectWrapper {
        public final Cipher cipher;

        public CryptoObjectWrapper(Cipher cipher) {
            this.cipher = cipher;
        }
    }

    /** Told how an authentication ended: an error code of FingerprintManager with its text, or success. */
    public abstract static class AuthenticationCallback {
        public abstract void onAuthenticationResult(int result, CharSequence help);

        public void onAuthenticationSucceeded() {
        }
    }

    @TargetApi(23)
    public static final class Platform {
        public static FingerprintManager getManager(Context context) {
            // Without the fingerprint feature this returns null, so callers must check for null
            // before passing the manager to the other Platform methods.
            if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                return context.getSystemService(FingerprintManager.class);
            }
            return null;
        }

        public static boolean hasEnrolledFingerprints(FingerprintManager manager) {
            return manager.hasEnrolledFingerprints();
        }

        public static boolean isHardwareDetected(FingerprintManager manager) {
            return manager.isHardwareDetected();
        }

        public static FingerprintManager.CryptoObject wrapCryptoObject(CryptoObjectWrapper cryptoObject) {
            // A missing wrapper or cipher yields null rather than an object, and that null is then
            // passed on to authenticate as the crypto object.
            if (cryptoObject == null || cryptoObject.cipher == null) {
                return null;
            }
            return new FingerprintManager.CryptoObject(cryptoObject.cipher);
        }

        public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject,
                                        CancellationSignal signal, int flags,
                                        FingerprintManager.AuthenticationCallback callback, Handler handler) {
            // Results arrive on the given callback, and the handler passed here decides which
            // thread they are delivered on.
            manager.authenticate(cryptoObject, signal, flags, callback, handler);
        }
    }
}
