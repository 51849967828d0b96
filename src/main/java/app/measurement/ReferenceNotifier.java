/*
 * Evaluates enabledFlag for the app id, stores the resulting Boolean in a shared AtomicReference,
 * and then calls notify on that reference while holding its monitor.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceNotifier implements Runnable {
    public final AtomicReference result;

    public final EventSink owner;

    public ReferenceNotifier(EventSink eventSink, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.owner = eventSink;
    }

    @Override
    public final void run() {
        AtomicReference reference = this.result;
        synchronized (reference) {
            try {
                EventSink eventSink = this.owner;
                AppMeasurement appMeasurement = (AppMeasurement) eventSink.context;
                reference.set(appMeasurement.eventStore.evalBoolean(appMeasurement.getMetadataHelper().getAppId(), SettingsRegistry.enabledFlag));
            } finally {
                // notify sits in finally so that a thread waiting on the reference is woken even
                // if evaluation throws; the synchronized block supplies the monitor that notify
                // requires.
                this.result.notify();
            }
        }
    }
}
