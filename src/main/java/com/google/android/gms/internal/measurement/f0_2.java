package com.google.android.gms.internal.measurement;

/** Thrown when the event rules engine cannot load its program or evaluate an event with it. */
public class f0_2 extends Exception {
    public f0_2(String message) {
        super(message);
    }

    public f0_2(Throwable cause) {
        super(cause);
    }
}
