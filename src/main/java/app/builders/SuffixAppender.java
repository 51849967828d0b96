package app.builders;

import app.payload.MapUtils;

/** Appends a sanitized value and the closing character. */
public final class SuffixAppender {

    private SuffixAppender() {
    }

    public static String finish(char suffix, String value, StringBuilder builder) {
        return MapUtils.appendChar(suffix, value, builder);
    }
}
