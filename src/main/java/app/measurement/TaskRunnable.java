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
                synchronized (this.target) {
                    try {
                        AppMeasurement appMeasurement = (AppMeasurement) ((EventSink) this.payload).context;
                        String identifier = appMeasurement.getMetadataHelper().getIdentifier();
                        ((AtomicReference) this.target).set(appMeasurement.eventStore.getSetting(identifier, SettingsRegistry.lookupSetting));
                    } finally {
                        // Wakes the thread waiting on the reference
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                ((listeners.Listener) this.target).onResult((String) this.payload);
                return;
        }
    }

    public TaskRunnable(EventSink eventManager, AtomicReference atomicReference) {
        this.taskType = 0;
        this.target = atomicReference;
        this.payload = eventManager;
    }
}
