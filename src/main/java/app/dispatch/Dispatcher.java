package app.dispatch;

/** Finishes a text: appends a hidden string (blanked at the call sites, appended as given) and a value. */
public final class Dispatcher {

    private Dispatcher() {
    }

    public static String appendAndBuild(int key, int step, int value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
