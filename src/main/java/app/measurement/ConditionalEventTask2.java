/*
 * Carries one event's arguments from the calling thread to the measurement worker. The constructor
 * captures the origin, name, time, parameters and three flags, and run() passes them unchanged to
 * EventSink.dispatchEvent.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Logs an event on the worker thread.
 */
public final class ConditionalEventTask2 implements Runnable {
    public final EventSink sink;
    public final String origin;
    public final String name;
    public final long time;
    public final Bundle params;
    public final boolean fromApp;
    public final boolean skipInterceptor;
    public final boolean trustedName;

    public ConditionalEventTask2(EventSink sink, String origin, String name, long time, Bundle params, boolean fromApp,
                                 boolean skipInterceptor, boolean trustedName) {
        this.sink = sink;
        this.origin = origin;
        this.name = name;
        this.time = time;
        this.params = params;
        this.fromApp = fromApp;
        this.skipInterceptor = skipInterceptor;
        this.trustedName = trustedName;
    }

    @Override
    public final void run() {
        // The params bundle is held by reference, not copied. Changes the caller makes to it
        // before this runs are seen by dispatchEvent.
        this.sink.dispatchEvent(this.origin, this.name, this.time, this.params, this.fromApp, this.skipInterceptor,
                this.trustedName);
    }
}
