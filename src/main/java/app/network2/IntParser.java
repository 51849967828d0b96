package app.network2;

import app.measurement.ValueProvider;
import com.google.android.gms.internal.measurement.r5_2;

/** Reads a whole number written in a command or a placeholder (surrounding blanks allowed). */
public final class IntParser implements ValueProvider {
    public final int kind;

    public IntParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 2:
                return r5_2.b.get().enabledFlag();
            default:
                return r5_2.b.get().intParserAltEnabled();
        }
    }

    /** The number the text holds; NumberFormatException when it holds none. */
    public static int parse(String text) {
        return Integer.parseInt(text.trim());
    }
}
