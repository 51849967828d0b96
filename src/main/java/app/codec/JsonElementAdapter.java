/*
 * Adapts a Gson JsonReader into a single JsonElement, and also serves as a Firebase component
 * factory, value provider and SLF4J logger factory. The constructor's kind only chooses what get3
 * returns. readJsonElement is static and uses no instance state, and create and getLogger ignore
 * kind.
 */
package app.codec;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.measurement.SettingsRegistry;
import app.measurement.ValueProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import logapi.CodecResult;

import app.registry.SetConfig;

import com.google.android.gms.internal.measurement.A6_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import logging2.NopLogger;

import org.slf4j.ILoggerFactory;

public final class JsonElementAdapter
implements ComponentFactory,
ValueProvider,
ILoggerFactory {
    /**
     * Fixed at construction; get3 treats 1 as its own case and every other value, including 0 and
     * negatives, as the default.
     */
    public final int kind;

    public JsonElementAdapter(int n) {
        this.kind = n;
    }

    public static JsonElement readJsonElement(JsonReader reader) {
        // Stays true only if the reader hits EOF before the first token.
        boolean isEmpty = true;
        try {
            // Peeking reads ahead to the first token, so empty input throws EOFException here
            // while isEmpty is still true, and the result is JsonNull rather than an error.
            reader.peek();
            isEmpty = false;
            TypeAdapters.JSON_ELEMENT.getClass();
            return TypeAdapters.JSON_ELEMENT.read(reader);
        }
        catch (EOFException eofException) {
            // EOF after the first token means the value was cut off, so it is a syntax error:
            // input "[1," fails here, while "" returns JsonNull.
            if (!isEmpty) {
                throw new JsonSyntaxException(eofException);
            }
            return JsonNull.INSTANCE;
        }
        catch (MalformedJsonException malformedJsonException) {
            throw new JsonSyntaxException(malformedJsonException);
        }
        catch (IOException ioException) {
            throw new JsonIOException(ioException);
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Gathers every registered SetConfig.SetMarker, the type Preconditions2.create builds, and
        // wraps that set in a new SetConfig.
        Set set = container.setOf(SetConfig.SetMarker.class);
        return new SetConfig(set);
    }

    @Override
    public Object get3() {
        // Only kind 1 reads from A6_2.b; any other kind takes the default branch.
        switch (this.kind) {
            case 1: {
                List entries = SettingsRegistry.registeredFlags;
                return A6_2.b.get().b();
            }
            default: {
                List entries = SettingsRegistry.registeredFlags;
                // The value from r5_2.b is converted to int before it is boxed as the returned
                // Object.
                return (int) r5_2.b.get().m0();
            }
        }
    }

    @Override
    public CodecResult getLogger(String name) {
        // The name is ignored; every caller gets the same shared no-op logger.
        return NopLogger.INSTANCE;
    }
}
