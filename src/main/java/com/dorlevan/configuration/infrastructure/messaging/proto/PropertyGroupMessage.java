package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order app.measurement.EventHandler2 reads them (the original numbers are not readable in the code).
public final class PropertyGroupMessage extends GeneratedMessageLite<PropertyGroupMessage, PropertyGroupMessage.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private static final PropertyGroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<PropertyGroupMessage> PARSER;
    private String id_ = "";
    private Internal.ProtobufList<PropertyMessage> properties_ = emptyProtobufList();

    private PropertyGroupMessage() {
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

    public List<PropertyMessage> getPropertiesList() {
        return properties_;
    }

    public int getPropertiesCount() {
        return properties_.size();
    }

    public PropertyMessage getProperties(int index) {
        return properties_.get(index);
    }

    private void addProperties(PropertyMessage value) {
        value.getClass();
        if (!properties_.isModifiable()) {
            properties_ = GeneratedMessageLite.mutableCopy(properties_);
        }
        properties_.add(value);
    }

    public static PropertyGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PropertyGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PropertyGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PropertyGroupMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder addProperties(PropertyMessage value) {
            copyOnWrite();
            instance.addProperties(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PropertyGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"id_", "properties_", PropertyMessage.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PropertyGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyGroupMessage.class) {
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
        PropertyGroupMessage defaultInstance = new PropertyGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PropertyGroupMessage.class, defaultInstance);
    }
}
