package message;

/** Finishes a message: appends a hidden string (blanked at the call sites, appended as given). */
public final class MessageText {

    private MessageText() {
    }

    public static String finish(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
