package app.codec;

import android.util.Log;

import java.util.Random;

import logapi.CodecResult;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class Codec {

    private Codec() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int nextRandomKey() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String xorShiftText(int key, int step, String text) {
        return text;
    }

    /** The parsers' logger of the given name: it reports each parse error to the platform log under that name. */
    public static CodecResult parse(String name) {
        return (message, problem) -> Log.e(name, message, problem);
    }
}
