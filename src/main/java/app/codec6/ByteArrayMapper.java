/*
 * Transformer whose apply returns its argument cast to byte[]; null passes through, and other
 * types throw ClassCastException.
 */
package app.codec6;

import com.google.android.datatransport.Transformer;

public final class ByteArrayMapper implements Transformer {

    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

}
