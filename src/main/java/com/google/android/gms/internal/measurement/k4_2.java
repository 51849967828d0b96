package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a well-formed measurement message. Unchecked, since the parse helpers that pass it
 * on to their callers' catch blocks declare no exceptions.
 */
public class k4_2 extends RuntimeException {
    public k4_2(String message) {
        super(message);
    }

    public k4_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
