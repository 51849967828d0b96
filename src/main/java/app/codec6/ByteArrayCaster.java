package app.codec6;

import com.google.android.datatransport.Transformer;

public final class ByteArrayCaster implements Transformer {
    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object body) {
        return (byte[]) body;
    }

    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();
}
