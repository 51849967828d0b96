package app.util;

/** Finishes a text with a hidden string (blanked at the call sites, appended as given). */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String finish(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }
}
