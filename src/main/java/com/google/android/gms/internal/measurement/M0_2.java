/*
 * A queued task that forwards one event to the engine's event sink. Y0_2.c runs it on the engine's
 * worker thread.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The client's task that logs an event (name and parameters) from the app. */
public final class M0_2 implements Runnable {
    private final Y0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean internal;

    public M0_2(Y0_2 client, String origin, String name, Bundle params, boolean internal) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.internal = internal;
    }

    @Override
    public final void run() {
        // The fifth argument is always true here. `now` is read from the engine's clock when the
        // worker runs the call, not when this task was made.
        this.client.c((sink, now) -> sink.logEventInternal(this.origin, this.name, this.params, this.internal, true, now));
    }
}
