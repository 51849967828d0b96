package android.support.v4.media;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/** String helpers the compiler outlined: joins two strings; appends a hidden string and a value. */
public final class c_2 {

    private c_2() {
    }

    /** first followed by second. */
    public static String b(String first, String second) {
        return first + second;
    }

    /** Appends a hidden string (blanked at the call sites, appended as given) and a value; returns a seed. */
    public static int a(int key, int step, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return DVCSConstructionException$1.toString_2();
    }
}
