package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..4 in the order of app.messaging3.UserProperty, the model it is mapped to (TrackingMetadata's user properties) (the original numbers are not readable in the code).
public final class UserPropertyMessage extends GeneratedMessageLite<UserPropertyMessage, UserPropertyMessage.Builder> {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int VALUETYPE_FIELD_NUMBER = 3;
    public static final int ASSOCIATEDTRIGGEREVENTS_FIELD_NUMBER = 4;
    private static final UserPropertyMessage DEFAULT_INSTANCE;
    private static volatile Parser<UserPropertyMessage> PARSER;
    private String name_ = "";
    private String value_ = "";
    private String valueType_ = "";
    private Internal.ProtobufList<EventMessage> associatedTriggerEvents_ = emptyProtobufList();

    private UserPropertyMessage() {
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

    public String getValue() {
        return value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    private void setValue(String value) {
        value.getClass();
        value_ = value;
    }

    public String getValueType() {
        return valueType_;
    }

    public ByteString getValueTypeBytes() {
        return ByteString.copyFromUtf8(valueType_);
    }

    private void setValueType(String value) {
        value.getClass();
        valueType_ = value;
    }

    public List<EventMessage> getAssociatedTriggerEventsList() {
        return associatedTriggerEvents_;
    }

    public int getAssociatedTriggerEventsCount() {
        return associatedTriggerEvents_.size();
    }

    public EventMessage getAssociatedTriggerEvents(int index) {
        return associatedTriggerEvents_.get(index);
    }

    private void addAssociatedTriggerEvents(EventMessage value) {
        value.getClass();
        if (!associatedTriggerEvents_.isModifiable()) {
            associatedTriggerEvents_ = GeneratedMessageLite.mutableCopy(associatedTriggerEvents_);
        }
        associatedTriggerEvents_.add(value);
    }

    public static UserPropertyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserPropertyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserPropertyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserPropertyMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder setValueType(String value) {
            copyOnWrite();
            instance.setValueType(value);
            return this;
        }

        public Builder addAssociatedTriggerEvents(EventMessage value) {
            copyOnWrite();
            instance.addAssociatedTriggerEvents(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPropertyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"name_", "value_", "valueType_", "associatedTriggerEvents_", EventMessage.class};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPropertyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPropertyMessage.class) {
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
        UserPropertyMessage defaultInstance = new UserPropertyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserPropertyMessage.class, defaultInstance);
    }
}
