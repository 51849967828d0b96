package app.json;

import app.attributes.Codec;
import app.attributes.ValueVisitor;
import app.listener.ListenerHost;

import java.util.HashMap;
import java.util.Map;

/**
 * What the JSON encoder writes objects with: the encoder of each object class, the encoder of each class written as
 * a single value, the encoder of the classes that have neither, and whether null fields are left out.
 */
public final class JsonEncoderConfig implements ListenerHost<JsonEncoderConfig> {
    public final Map<Class<?>, Codec> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueVisitor> valueEncoders = new HashMap<>();
    public Codec fallbackEncoder;
    public boolean ignoreNullValues;

    /** Sets the encoder of an object class (written as a JSON object); it replaces a single-value encoder of it. */
    @Override
    public <U> JsonEncoderConfig registerListener(Class<U> cls, Codec<? super U> codec) {
        objectEncoders.put(cls, codec);
        valueEncoders.remove(cls);
        return this;
    }
}
