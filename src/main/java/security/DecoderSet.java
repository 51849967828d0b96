package security;

import android.content.Context;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class DecoderSet {

    /** The application context, when the set is made for one. */
    public final Context context;

    private DecoderSet() {
        this.context = null;
    }

    public DecoderSet(Context context) {
        this.context = context;
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int key() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextRandomKey() {
        return new Random().nextInt(75) + 1;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String xorShiftText(int key, int step, String text) {
        return text;
    }
}
