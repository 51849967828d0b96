package com.google.android.gms.internal.measurement;

/** The client's task that turns measurement collection on or off (the choice is kept). */
public final class v0_2 implements Runnable {
    private final Y0_2 client;
    private final Boolean enabled;

    public v0_2(Y0_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.client.c((sink, now) -> sink.setMeasurementEnabled(this.enabled, true));
    }
}
