package app.json;

import app.attributes.Codec;
import app.attributes.ValueVisitor;

import java.util.HashMap;
import java.util.Map;

/**
 * What the JSON encoder writes objects with: the encoder of each object class, the encoder of each class written as
 * a single value, the encoder of the classes that have neither, and whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, Codec> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueVisitor> valueEncoders = new HashMap<>();
    public Codec fallbackEncoder;
    public boolean ignoreNullValues;
}
