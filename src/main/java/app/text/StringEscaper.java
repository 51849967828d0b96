package app.text;

import app.messaging.MessageCodec;

/** Escapes a value for the text forms of the messages: the sanitizing of MessageCodec. */
public final class StringEscaper {

    private StringEscaper() {
    }

    public static String escape(String value) {
        return MessageCodec.sanitize(value);
    }
}
