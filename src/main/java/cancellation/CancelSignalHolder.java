/*
 * Stops a fingerprint authentication at most once: finish sets canceled under the object's lock
 * and cancels the stored signal outside it, so later calls return at once.
 */
package cancellation;

import android.os.CancellationSignal;

import app.continuations.Controller;

/**
 * Holds the platform cancellation signal of a fingerprint authentication; finishing it stops the sensor listening.
 */
public final class CancelSignalHolder implements Controller {
    public CancellationSignal signal;
    public boolean canceled;

    @Override
    public final void finish() {
        CancellationSignal current;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            current = signal;
        }
        // With no signal stored yet nothing is canceled now, yet canceled stays true.
        if (current != null) {
            Platform.cancel(current);
        }
    }

    public static final class Platform {
        public static CancellationSignal create() {
            return new CancellationSignal();
        }

        public static void cancel(CancellationSignal signal) {
            signal.cancel();
        }
    }
}
