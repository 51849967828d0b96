package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.Random;

/** Seed for the hidden field names of the encoder descriptors; its callers divide by it, so it is never zero. */
public final class x3_2 {
    private x3_2() {
    }

    public static int c(Map properties) {
        return new Random().nextInt(75) + 1;
    }
}
