package app.measurement;

/**
 * Finishes the text built by toString() methods of the measurement parcels. The hidden strings
 * are blanked at the call sites, so they are appended as given.
 */
final class StringAssembler {

    private StringAssembler() {
    }

    /** Appends the text and the value; returns the whole text. */
    static String appendAndBuild(int key, int step, String text, Object value, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
