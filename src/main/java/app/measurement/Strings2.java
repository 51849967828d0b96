package app.measurement;

import java.util.Random;

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it hands back the text it is
 * given; the seeds are non-zero ints that callers divide by.
 */
public final class Strings2 {

    private Strings2() {
    }

    /** Returns the given text unchanged. */
    public static String StringForm(int key, int step, String text) {
        return text;
    }

    /** Returns the given text unchanged. */
    public static String decode(int key, int step, String text) {
        return text;
    }

    /** Seed for the callers' guard expressions: a random int from 1 to 75. */
    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    /** Returns the given text unchanged. */
    public static String transform(int key, int step, String text) {
        return text;
    }

    /** Hidden-string helper reached as Strings2.ConfigurationProcessor. */
    public static final class ConfigurationProcessor {

        private ConfigurationProcessor() {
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
        public static int seed() {
            return new Random().nextInt(75) + 1;
        }

        /** Returns the given text unchanged. */
        public static String xorChars(int key, int step, String text) {
            return text;
        }
    }

    /** Hidden-string helper reached as Strings2.StringDecoder. */
    public static final class StringDecoder {

        private StringDecoder() {
        }

        /** Returns the given text unchanged. */
        public static String decode(int key, int step, String text) {
            return text;
        }

        /** Returns the given text unchanged. */
        public static String decodeText(int key, int step, String text) {
            return text;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int guard() {
            return new Random().nextInt(75) + 1;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int nextGaussianKey() {
            return new Random().nextInt(75) + 1;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int nextKey() {
            return new Random().nextInt(75) + 1;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int randomSeed() {
            return new Random().nextInt(75) + 1;
        }
    }

    /** Hidden-string helper reached as Strings2.TextDecoder. */
    public static final class TextDecoder {

        private TextDecoder() {
        }

        /** Returns the given text unchanged. */
        public static String decodeText(int key, int step, String text) {
            return text;
        }

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        public static int nextKey() {
            return new Random().nextInt(75) + 1;
        }
    }

    /** Takes from a TLS session the certificate that the peer presented for itself (null when it presented none). */
    public static final class ChannelSecretType {

        public java.security.cert.Certificate sessionInfo(javax.net.ssl.SSLSession session) {
            try {
                java.security.cert.Certificate[] chain = session.getPeerCertificates();
                return chain.length == 0 ? null : chain[0];
            } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                return null;
            }
        }
    }
}
