/*
 * Runs one of two actions chosen by the constructor: kind 0 asks a network receiver's services to
 * schedule a sync, and kind 1 shows a biometric callback's dialog when it exists and is not
 * already visible.
 */
package app.measurement;

import android.app.Dialog;

import app.biometric.BiometricAuthCallback;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(NetworkChangeReceiver receiver, boolean enabled) {
        this.kind = 0;
        this.target = receiver;
    }

    public DeferredRunnable(BiometricAuthCallback callback) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NetworkChangeReceiver network = (NetworkChangeReceiver) this.target;
                network.services.scheduleSync();
                break;
            // Only the two constructors set kind, so this branch handles kind 1 and casts the
            // target to a biometric callback.
            default:
                BiometricAuthCallback biometricAuth = (BiometricAuthCallback) this.target;
                Dialog dialog = biometricAuth.dialog;
                // A null dialog is skipped. The isShowing test keeps show from being called again
                // on a dialog already on screen.
                if (dialog != null) {
                    boolean showing = dialog.isShowing();
                    if (!showing) {
                        dialog.show();
                    }
                }
                break;
        }
    }
}
