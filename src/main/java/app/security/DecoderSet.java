package app.security;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class DecoderSet {

    private DecoderSet() {
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int a() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String apply(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String b(int key, int step, String text) {
        return text;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int checkValue() {
        return new Random().nextInt(75) + 1;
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

    /** Hidden-string helper reached as DecoderSet.AppConfigUtils. */
    public static final class AppConfigUtils {

        private AppConfigUtils() {
        }

        /** Returns the given text unchanged. */
        public static String decode(int key, int step, String text) {
            return text;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int generateSecureKey() {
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
}
