package app.json;

import com.zenratro.config.parser.BooleanParser;

/**
 * Argument checks and hidden-string finishing of the configuration readers. The names at the call sites are
 * blanked: they are used as given.
 */
public final class Checker {

    private Checker() {
    }

    /** The value must be given: a NullPointerException naming the parameter otherwise. */
    public static void check(int key, String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Whether the configured text reads as true (yes/no, true/false). */
    public static boolean isTrue(String value) {
        return new BooleanParser().parse(value);
    }

    /** Appends the text, then the value; returns the whole message. */
    public static String appendDecoded(int key, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
