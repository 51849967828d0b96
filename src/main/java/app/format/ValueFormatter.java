package app.format;

/** Finishes a text: appends the value and the closing character. */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
