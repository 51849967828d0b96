package app.format;

import app.payload.MapUtils;

/** Appends a sanitized value and its closing quote. */
public final class Quotes {

    private Quotes() {
    }

    public static String wrap(char quote, String value, StringBuilder builder) {
        return MapUtils.appendChar(quote, value, builder);
    }
}
