/*
 * Captures a user property's arguments at construction and, when run, hands client.c a callback
 * that passes them unchanged to sink.setUserProperty.
 */
package com.google.android.gms.internal.measurement;

/** The client's task that sets a user property from the app. */
public final class q0_2 implements Runnable {
    private final Y0_2 client;
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean internal;

    public q0_2(Y0_2 client, String origin, String name, Object value, boolean internal) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.internal = internal;
    }

    @Override
    public final void run() {
        // now is whatever client.c supplies when it calls the callback, not a time taken when this
        // task was built.
        this.client.c((sink, now) -> sink.setUserProperty(this.origin, this.name, this.value, this.internal, now));
    }
}
