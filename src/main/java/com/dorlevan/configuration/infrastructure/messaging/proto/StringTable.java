package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class StringTable {

    private StringTable() {
    }

    /** Returns the given text unchanged. */
    public static String valueOf(String text, int key, int step) {
        return text;
    }
}
