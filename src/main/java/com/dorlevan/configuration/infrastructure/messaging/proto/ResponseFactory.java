package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

// Field numbers 1..3 in the order app.config6.ResourceParser reads them; elements are visual areas (mapped to ConfigItem) (the original numbers are not readable in the code).
public final class ResponseFactory extends GeneratedMessageLite<ResponseFactory, ResponseFactory.Builder> {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ELEMENTS_FIELD_NUMBER = 2;
    public static final int ATTRIBUTES_FIELD_NUMBER = 3;
    private static final ResponseFactory DEFAULT_INSTANCE;
    private static volatile Parser<ResponseFactory> PARSER;
    private String name_ = "";
    private Internal.ProtobufList<VisualArea> elements_ = emptyProtobufList();
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();

    private ResponseFactory() {
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    public List<VisualArea> getElementsList() {
        return elements_;
    }

    public int getElementsCount() {
        return elements_.size();
    }

    public VisualArea getElements(int index) {
        return elements_.get(index);
    }

    private void addElements(VisualArea value) {
        value.getClass();
        if (!elements_.isModifiable()) {
            elements_ = GeneratedMessageLite.mutableCopy(elements_);
        }
        elements_.add(value);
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

    public static ResponseFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResponseFactory> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResponseFactory, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder addElements(VisualArea value) {
            copyOnWrite();
            instance.addElements(value);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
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
                return new ResponseFactory();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"name_", "elements_", VisualArea.class, "attributes_", AttributesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u0208\u0002\u001b\u0003\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResponseFactory> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseFactory.class) {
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
        ResponseFactory defaultInstance = new ResponseFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseFactory.class, defaultInstance);
    }
}
