package org.bouncycastle.math.ec.custom.sec;

import java.util.Random;

/**
 * Hidden-string helper called throughout the app. The strings at the call sites are blanked,
 * so it hands back the text it is given; the seed is a non-zero int that callers divide by.
 */
public final class SecP192K1Field$1 {

    private SecP192K1Field$1() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int endsWith() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String endsWith(String text, int key, int step) {
        return text;
    }
}
