package app.codec6;

import app.mapping.Converter;

public final class ByteArrayMapper implements Converter {

    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

}
