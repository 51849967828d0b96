/*
 * Runnable with two modes selected by taskType. Mode 0 evaluates an int setting for the current
 * app id, stores it in an AtomicReference and wakes a thread waiting on that reference. Any other
 * mode passes payload as a String to the onResult method of a listener held in target. The
 * no-argument constructor selects mode 1 and leaves target and payload for the caller to assign
 * before run().
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public Object target;
    public Object payload;

    public TaskRunnable() {
        this.taskType = 1;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The monitor of the reference is held here because notify() requires it. Without
                // the monitor, notify() throws IllegalMonitorStateException.
                synchronized (this.target) {
                    try {
                        AppMeasurement appMeasurement = (AppMeasurement) ((EventSink) this.payload).context;
                        String identifier = appMeasurement.getMetadataHelper().getAppId();
                        ((AtomicReference) this.target).set(appMeasurement.eventStore.evalInt(identifier, SettingsRegistry.lookupSetting));
                    } finally {
                        // Wakes the thread waiting on the reference
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                ((app.listeners.Listener) this.target).onResult((String) this.payload);
                return;
        }
    }

    public TaskRunnable(EventSink eventManager, AtomicReference atomicReference) {
        this.taskType = 0;
        this.target = atomicReference;
        this.payload = eventManager;
    }
}
