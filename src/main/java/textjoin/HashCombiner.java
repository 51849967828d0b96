package textjoin;

/** Hidden-string helper: appends the text it is given to the builder and returns the builder's text. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String combine(StringBuilder builder, int key, int step, String text) {
        return builder.append(text).toString();
    }
}
