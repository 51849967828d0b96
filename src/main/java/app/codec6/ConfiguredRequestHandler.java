package app.codec6;

import android.content.Context;

import app.json.JsonEncoderConfig;
import app.json.JsonEncoderContext;
import app.security.AppConfigUtils;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;

public final class ConfiguredRequestHandler implements ResultCallback {
    public Lazy primary;
    public final Lazy fallback;
    public final FieldSpec config;

    public ConfiguredRequestHandler(Context context, FieldSpec spec) {
        this.config = spec;
        CCTDestination region = CCTDestination.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory encoder = TransportRuntime.getInstance().newFactory(region);
        Set<Encoding> supported = region.getSupportedEncodings();
        int seed = AppConfigUtils.nextRandomKey();
        String prefix = AppConfigUtils.xorShiftText(35, 1, ((seed * 3) % seed == 0) ? "" : AppConfigUtils.xorShiftText(5, 27, ""));
        if (supported.contains(Encoding.of(prefix))) {
            this.primary = new Lazy(new LazyStringProvider(encoder));
        }
        this.fallback = new Lazy(new LazyByteProvider(encoder));
    }

    @Override
    public final void accept(SessionHolder response) {
        RecordHolder record = response.source;
        int settingType = this.config.getNumber();
        String result = "";
        EncoderRegistry encoders = EncoderRegistry.INSTANCE;
        if (settingType == 0) {
            Lazy body = this.primary;
            if (body != null) {
                Transport responder = (Transport) body.get();
                int number = this.config.getNumber();
                int flag = number ^ 1;
                MutableSettings buffer = response.buffer;
                boolean bit = false;
                if (1 == flag) {
                    bit = true;
                }
                buffer.locked = bit;
                MutableSettings buffer2 = response.buffer;
                buffer2.enabled = Boolean.FALSE;
                record.primary = new FrozenSettings(buffer2);
                byte[] encoded = null;
                SingletonHolder.ensureInstance();
                if (number == 0) {
                    SessionBundle envelope = new SessionBundle(record);
                    JsonEncoderConfig options = new JsonEncoderConfig();
                    encoders.registerAll(options);
                    options.ignoreNullValues = true;
                    StringWriter stringWriter = new StringWriter();
                    try {
                        JsonEncoderContext textWriter = new JsonEncoderContext(stringWriter, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues);
                        textWriter.add(envelope);
                        textWriter.finish();
                        textWriter.jsonWriter.flush();
                    } catch (IOException e) {
                    }
                    try {
                        String s = stringWriter.toString();
                        int keyR = AppConfigUtils.nextRandomKey();
                        encoded = s.getBytes(AppConfigUtils.xorShiftText(28, 4, ((keyR * 4) % keyR != 0) ? DecryptingIdSource.decryptString(15, 22, "") : result));
                    } catch (UnsupportedEncodingException e2) {
                        int keyB = AppConfigUtils.nextRandomKey();
                        throw new UnsupportedOperationException(AppConfigUtils.xorShiftText(23, 5, (keyB * 2) % keyB != 0 ? XorStrings.valueOf("", 122, 114) : result), e2);
                    }
                } else {
                    SessionBundle envelope2 = new SessionBundle(record);
                    EncoderRegistry2 protoOptions = new EncoderRegistry2();
                    encoders.registerAll(protoOptions);
                    HashMap map = new HashMap(protoOptions.encoders);
                    HashMap map2 = new HashMap(protoOptions.removedKeys);
                    UnsupportedTypeHandler handler = protoOptions.fallback;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        new ProtoWriter(baos, map, map2, handler).writeMessageField(envelope2);
                    } catch (IOException e3) {
                    }
                    encoded = baos.toByteArray();
                }
                responder.send(Event.ofData(encoded));
                return;
            } else {
                return;
            }
        }
        Transport responderFallback = (Transport) this.fallback.get();
        int numberFallback = this.config.getNumber();
        int flagFallback = numberFallback ^ 1;
        MutableSettings bufferFallback = response.buffer;
        boolean bitFallback = false;
        if (1 == flagFallback) {
            bitFallback = true;
        }
        bufferFallback.locked = bitFallback;
        MutableSettings bufferFallback2 = response.buffer;
        bufferFallback2.enabled = Boolean.FALSE;
        record.primary = new FrozenSettings(bufferFallback2);
        byte[] encodedFallback = null;
        SingletonHolder.ensureInstance();
        if (numberFallback == 0) {
            SessionBundle envelopeFallback = new SessionBundle(record);
            JsonEncoderConfig optionsFallback = new JsonEncoderConfig();
            encoders.registerAll(optionsFallback);
            optionsFallback.ignoreNullValues = true;
            StringWriter writerFallback = new StringWriter();
            try {
                JsonEncoderContext textWriterFallback = new JsonEncoderContext(writerFallback, optionsFallback.objectEncoders, optionsFallback.valueEncoders, optionsFallback.fallbackEncoder, optionsFallback.ignoreNullValues);
                textWriterFallback.add(envelopeFallback);
                textWriterFallback.finish();
                textWriterFallback.jsonWriter.flush();
            } catch (IOException e) {
            }
            try {
                String sFallback = writerFallback.toString();
                int keyRFallback = AppConfigUtils.nextRandomKey();
                encodedFallback = sFallback.getBytes(AppConfigUtils.xorShiftText(28, 4, ((keyRFallback * 4) % keyRFallback != 0) ? DecryptingIdSource.decryptString(15, 22, "") : result));
            } catch (UnsupportedEncodingException e2) {
                int keyR2 = AppConfigUtils.nextRandomKey();
                throw new UnsupportedOperationException(AppConfigUtils.xorShiftText(23, 5, (keyR2 * 2) % keyR2 != 0 ? XorStrings.valueOf("", 122, 114) : result), e2);
            }
        } else {
            SessionBundle envelopeFallback2 = new SessionBundle(record);
            EncoderRegistry2 protoOptionsFallback = new EncoderRegistry2();
            encoders.registerAll(protoOptionsFallback);
            HashMap mapFallback = new HashMap(protoOptionsFallback.encoders);
            HashMap mapFallback2 = new HashMap(protoOptionsFallback.removedKeys);
            UnsupportedTypeHandler handlerFallback = protoOptionsFallback.fallback;
            ByteArrayOutputStream baosFallback = new ByteArrayOutputStream();
            try {
                new ProtoWriter(baosFallback, mapFallback, mapFallback2, handlerFallback).writeMessageField(envelopeFallback2);
            } catch (IOException e3) {
            }
            encodedFallback = baosFallback.toByteArray();
        }
        responderFallback.send(Event.ofData(encodedFallback));
    }
}
