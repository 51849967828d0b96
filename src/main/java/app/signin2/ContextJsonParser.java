/*
 * Hands all JSON reading and writing to one Gson built with default settings; parse(Class, String)
 * and fromJson do the same thing.
 */
package app.signin2;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Reads and writes JSON through Gson.
 */
public final class ContextJsonParser {
    public final Gson gson = new Gson();

    public final Object parse(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    /**
     * Takes a Type, so a generic target such as a parameterised list keeps its element type; the
     * result is cast unchecked to T.
     */
    public final <T> T parse(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public final Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    public final JsonWriter newJsonWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }
}
