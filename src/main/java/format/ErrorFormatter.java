package format;

/** Finishes a message: appends a hidden string (blanked at the call sites, appended as given). */
public final class ErrorFormatter {

    private ErrorFormatter() {
    }

    public static String appendText(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }
}
