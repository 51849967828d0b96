package builders;

/** Finishes a builder whose opening (a hidden string) is already in it: appends the value and the closing char. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** Appends the value, then the closing char; returns the whole text. */
    public static String finish(char closing, String value, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }
}
