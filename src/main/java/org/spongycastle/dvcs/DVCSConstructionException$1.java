package org.spongycastle.dvcs;

import java.util.Random;

/**
 * Hidden-string helper called throughout the app. The strings at the call sites are blanked,
 * so it hands back the text it is given; the seed is a non-zero int that callers divide by.
 */
public final class DVCSConstructionException$1 {

    private DVCSConstructionException$1() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int toString_2() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String toString(int key, String text) {
        return text;
    }
}
