package format;

/** Finishes a message: appends a hidden string (blanked at the call sites, appended as given). */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String finish(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
