package app.validation;

import java.util.Random;

/**
 * Hidden-string helper called by app.messaging.MessageCodec.sanitize. The strings at the call site are blanked and
 * nothing is decoded: it only hands back a seed, a non-zero int that the caller divides by.
 */
public final class ParamCheck {

    private ParamCheck() {
    }

    /** Seed for the caller's guard expressions: a random int from 1 to 75. */
    public static int checkedSeed(int key, String text, String value) {
        return new Random().nextInt(75) + 1;
    }
}
