package app.text;

import app.messaging.MessageCodec;

/** Sanitizes a value for the text forms of the messages: the sanitizing of MessageCodec. */
public final class Sanitizer {

    private Sanitizer() {
    }

    public static String sanitize(String value) {
        return MessageCodec.sanitize(value);
    }
}
