package org.spongycastle.asn1.cmc;

import java.util.Random;

/**
 * Hidden-string helper called throughout the app. The strings at the call sites are blanked,
 * so it hands back the text it is given; the seed is a non-zero int that callers divide by.
 */
public final class BodyPartReference$1 {

    private BodyPartReference$1() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int startsWith() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String startsWith(int key, String text) {
        return text;
    }
}
