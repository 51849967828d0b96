package app.messages;

/**
 * Hidden-string helper for error messages: appends the text it is given (blanked at the call sites, appended as
 * given) and then the value to the builder, and returns the whole.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String build(int key, String text, String value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
