package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.measurement.AppMeasurement;
import app.measurement.EventSink;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics client behind FirebaseAnalytics: takes the app's calls as tasks ({@link #b}) and runs them one after
 * the other on its own thread; each task hands its call to the measurement engine of this process on the engine's
 * worker thread.
 */
public final class Y0_2 {
    private static volatile Y0_2 instance;

    public final Context a;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Y0_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The client of this process. */
    public static Y0_2 a(Context context) {
        if (instance == null) {
            synchronized (Y0_2.class) {
                if (instance == null) {
                    instance = new Y0_2(context);
                }
            }
        }
        return instance;
    }

    /** Queues a call. */
    public final void b(Runnable task) {
        this.executor.execute(task);
    }

    /** Runs {@code call} with the engine's event sink on the engine's worker thread. */
    final void c(final SinkCall call) {
        final AppMeasurement measurement = AppMeasurement.getInstance(this.a, null, null);
        AppMeasurement.requireInitialized(measurement.workerPool);
        measurement.workerPool.postToForeground(new Runnable() {
            @Override
            public void run() {
                call.run(measurement.eventProcessor, measurement.clock.currentTimeMillis());
            }
        });
    }

    /** A call on the event sink, given the time it is made. */
    interface SinkCall {
        void run(EventSink sink, long now);
    }
}
