package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

// Field numbers 1..2 in the order app.codec3.MessageConverter reads them; elements are annotations (ProtoParser maps them) (the original numbers are not readable in the code).
public final class PrimeFinder extends GeneratedMessageLite<PrimeFinder, PrimeFinder.Builder> {
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    public static final int ELEMENTS_FIELD_NUMBER = 2;
    private static final PrimeFinder DEFAULT_INSTANCE;
    private static volatile Parser<PrimeFinder> PARSER;
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<AnnotationMessage> elements_ = emptyProtobufList();

    private PrimeFinder() {
    }

    public int getAttributesCount() {
        return attributes_.size();
    }

    public boolean containsAttributes(String key) {
        key.getClass();
        return attributes_.containsKey(key);
    }

    public Map<String, String> getAttributesMap() {
        return Collections.unmodifiableMap(attributes_);
    }

    public String getAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        return attributes_.containsKey(key) ? attributes_.get(key) : defaultValue;
    }

    public String getAttributesOrThrow(String key) {
        key.getClass();
        if (!attributes_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return attributes_.get(key);
    }

    private Map<String, String> getMutableAttributesMap() {
        if (!attributes_.isMutable()) {
            attributes_ = attributes_.mutableCopy();
        }
        return attributes_;
    }

    public List<AnnotationMessage> getElementsList() {
        return elements_;
    }

    public int getElementsCount() {
        return elements_.size();
    }

    public AnnotationMessage getElements(int index) {
        return elements_.get(index);
    }

    private void addElements(AnnotationMessage value) {
        value.getClass();
        if (!elements_.isModifiable()) {
            elements_ = GeneratedMessageLite.mutableCopy(elements_);
        }
        elements_.add(value);
    }

    public static PrimeFinder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrimeFinder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrimeFinder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrimeFinder, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
            return this;
        }

        public Builder addElements(AnnotationMessage value) {
            copyOnWrite();
            instance.addElements(value);
            return this;
        }
    }

    private static final class AttributesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrimeFinder();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"attributes_", AttributesDefaultEntryHolder.defaultEntry, "elements_", AnnotationMessage.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u0032\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrimeFinder> parser = PARSER;
                if (parser == null) {
                    synchronized (PrimeFinder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PrimeFinder defaultInstance = new PrimeFinder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrimeFinder.class, defaultInstance);
    }
}
