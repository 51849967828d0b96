package android.support.v4.media;

/** Finishes a message with a hidden string (blanked at the call sites, appended as given). */
public final class b_2 {

    private b_2() {
    }

    public static String b(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
