package app.codec6;

import app.attributes.Codec;
import app.listener.Registration;

import java.util.HashMap;

public final class EncoderRegistry2 implements Registration.ListenerHost {
    public final HashMap encoders = new HashMap<>();
    public final HashMap removedKeys = new HashMap<>();
    public final ConditionalEvent fallback = ConditionalEvent.INSTANCE;

    @Override
    public Registration.ListenerHost registerListener(Class cls, Codec codec) {
        Class cls2 = cls;
        this.encoders.put(cls2, codec);
        this.removedKeys.remove(cls2);
        return this;
    }
}
