package android.support.v4.media;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Appends a hidden string (blanked at the call sites, appended as given) and a value; returns a seed. */
public final class a_2 {

    private a_2() {
    }

    public static int b(int key, String text, Object value, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return DVCSConstructionException$1.toString_2();
    }
}
