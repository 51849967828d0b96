package app.codec;

import app.measurement.ValueProvider;
import com.google.android.gms.internal.measurement.r5_2;

public final class BlockParser implements ValueProvider {
    public final int kind;

    public BlockParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 1:
                return r5_2.b.get().blockParserEnabled();
            default:
                return r5_2.b.get().blockParserAltEnabled();
        }
    }
}
