package format;

/** Formats a value for a record's text: the value wrapped in quotes. */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(String value) {
        return "\"" + value + "\"";
    }
}
