package app.codec6;

import com.google.android.datatransport.Transformer;

/** Hands the encoded module event to the transport as it is. */
public final class PayloadMapper implements Transformer {

    public static final PayloadMapper INSTANCE = new PayloadMapper();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
