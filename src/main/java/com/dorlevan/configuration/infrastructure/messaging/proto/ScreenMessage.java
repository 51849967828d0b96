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

// Field numbers 1..4 in the order app.config6.ScreenParser reads them (the original numbers are not readable in the code).
public final class ScreenMessage extends GeneratedMessageLite<ScreenMessage, ScreenMessage.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int ELEMENTS_FIELD_NUMBER = 4;
    private static final ScreenMessage DEFAULT_INSTANCE;
    private static volatile Parser<ScreenMessage> PARSER;
    private String id_ = "";
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<PrimeFinder> items_ = emptyProtobufList();
    private Internal.ProtobufList<AnnotationMessage> elements_ = emptyProtobufList();

    private ScreenMessage() {
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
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

    public List<PrimeFinder> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public PrimeFinder getItems(int index) {
        return items_.get(index);
    }

    private void addItems(PrimeFinder value) {
        value.getClass();
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
        items_.add(value);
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

    public static ScreenMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScreenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScreenMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScreenMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
            return this;
        }

        public Builder addItems(PrimeFinder value) {
            copyOnWrite();
            instance.addItems(value);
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
                return new ScreenMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"id_", "attributes_", AttributesDefaultEntryHolder.defaultEntry, "items_", PrimeFinder.class, "elements_", AnnotationMessage.class};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0002\u0000\u0001\u0208\u0002\u0032\u0003\u001b\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScreenMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenMessage.class) {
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
        ScreenMessage defaultInstance = new ScreenMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScreenMessage.class, defaultInstance);
    }
}
