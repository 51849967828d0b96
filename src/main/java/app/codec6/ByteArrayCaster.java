package app.codec6;

import app.transport.Mapper;

public final class ByteArrayCaster implements Mapper {
    @Override // app.transport.Mapper
    public final Object apply(Object body) {
        return (byte[]) body;
    }

    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();
}
