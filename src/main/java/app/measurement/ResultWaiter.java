/*
 * Runnable that looks up a string setting for the current app id, stores it in a shared
 * AtomicReference and wakes one thread waiting on that reference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final AtomicReference resultRef;
    public final EventSink source;

    public ResultWaiter(EventSink source, AtomicReference resultRef) {
        this.resultRef = resultRef;
        this.source = source;
    }

    @Override
    public final void run() {
        AtomicReference resultRef = this.resultRef;
        // notify needs the reference's monitor, so the set and the notify share this lock. The
        // finally wakes the waiter even when the lookup throws, in which case the reference keeps
        // its previous value.
        synchronized (resultRef) {
            try {
                AppMeasurement host = (AppMeasurement) source.context;
                resultRef.set(host.eventStore
                                .evalString(host.getMetadataHelper().getAppId(), SettingsRegistry.modeKey));
            } finally {
                // Re-reads the same final field, so the notify goes to the monitor held by this
                // block.
                resultRef = this.resultRef;

                resultRef.notify();
            }
        }
    }
}
