package com.google.android.gms.internal.measurement;

/** The registry of message schemas: {@code K4_2.c} is the one every message type shares (each type carries its own field table). */
public final class K4_2 {
    public static final K4_2 c = new K4_2();

    private K4_2() {
    }
}
