package app.codec6;

import app.attributes.Codec;
import app.listener.ListenerHost;

import java.util.HashMap;

public final class EncoderRegistry2 implements ListenerHost {
    public final HashMap encoders = new HashMap<>();
    public final HashMap removedKeys = new HashMap<>();
    public final UnsupportedTypeHandler fallback = UnsupportedTypeHandler.INSTANCE;

    @Override
    public ListenerHost registerListener(Class cls, Codec codec) {
        Class cls2 = cls;
        this.encoders.put(cls2, codec);
        this.removedKeys.remove(cls2);
        return this;
    }
}
