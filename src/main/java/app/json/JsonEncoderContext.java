package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.BuilderException;
import app.attributes.Codec;
import app.attributes.ValueVisitor;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON: numbers, texts, booleans, bytes (Base64), lists, arrays and maps as they are, other
 * objects through the encoder registered for their class (as a JSON object, or as a single value), else through the
 * fallback encoder. The object encoders write their fields into this context.
 */
public final class JsonEncoderContext implements AttributeWriter {
    public final JsonWriter jsonWriter;
    public final Map<Class<?>, Codec> objectEncoders;
    public final Map<Class<?>, ValueVisitor> valueEncoders;
    public final Codec fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Codec> objectEncoders, Map<Class<?>, ValueVisitor> valueEncoders,
                              Codec fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes the value. */
    public JsonEncoderContext add(Object value) {
        try {
            write(value);
        } catch (IOException e) {
            throw new BuilderException(String.valueOf(e.getMessage()), e);
        }
        return this;
    }

    /** Ends the writing (flushes what is written). */
    public void finish() {
        try {
            jsonWriter.flush();
        } catch (IOException e) {
            throw new BuilderException(String.valueOf(e.getMessage()), e);
        }
    }

    private void write(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof byte[]) {
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object item : (Object[]) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                jsonWriter.name(String.valueOf(entry.getKey()));
                write(entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            Codec objectEncoder = objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
                return;
            }
            ValueVisitor valueEncoder = valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.visit(value, this);
                return;
            }
            if (value instanceof Enum) {
                jsonWriter.value(((Enum<?>) value).name());
                return;
            }
            if (fallbackEncoder == null) {
                throw new BuilderException(value.getClass().getName());
            }
            jsonWriter.beginObject();
            fallbackEncoder.encode(value, this);
            jsonWriter.endObject();
        }
    }

    private AttributeWriter put(AttributeKey key, Object value) {
        if (value == null && ignoreNullValues) {
            return this;
        }
        try {
            jsonWriter.name(key.name);
            write(value);
        } catch (IOException e) {
            throw new BuilderException(String.valueOf(e.getMessage()), e);
        }
        return this;
    }

    @Override
    public AttributeWriter putBoolean(AttributeKey key, boolean value) {
        return put(key, value);
    }

    @Override
    public AttributeWriter putInt(AttributeKey key, int value) {
        return put(key, value);
    }

    @Override
    public AttributeWriter putLong(AttributeKey key, long value) {
        return put(key, value);
    }

    @Override
    public AttributeWriter putDouble(AttributeKey key, double value) {
        return put(key, value);
    }

    @Override
    public AttributeWriter putObject(AttributeKey key, Object value) {
        return put(key, value);
    }
}
