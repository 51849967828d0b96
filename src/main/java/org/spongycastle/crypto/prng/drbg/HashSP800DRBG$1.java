package org.spongycastle.crypto.prng.drbg;

import java.util.Random;

/**
 * Hidden-string helper called throughout the app. The strings at the call sites are blanked,
 * so it hands back the text it is given; the seed is a non-zero int that callers divide by.
 */
public final class HashSP800DRBG$1 {

    private HashSP800DRBG$1() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int split() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String split(String text, int key) {
        return text;
    }
}
