package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..4 in the order config.messaging.mapper.ProtoEventMapper reads them (types as the Event interface gives them) (the original numbers are not readable in the code).
public final class ProtoEvent extends GeneratedMessageLite<ProtoEvent, ProtoEvent.Builder> implements Event {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int EVENTPARAMETERS_FIELD_NUMBER = 3;
    public static final int ASSOCIATEDCOMPONENTS_FIELD_NUMBER = 4;
    private static final ProtoEvent DEFAULT_INSTANCE;
    private static volatile Parser<ProtoEvent> PARSER;
    private int id_;
    private String name_ = "";
    private Internal.ProtobufList<EventParameter> eventParameters_ = emptyProtobufList();
    private Internal.ProtobufList<FlagFactory> associatedComponents_ = emptyProtobufList();

    private ProtoEvent() {
    }

    @Override
    public int getId() {
        return id_;
    }

    private void setId(int value) {
        id_ = value;
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    @Override
    public List<EventParameter> getEventParametersList() {
        return eventParameters_;
    }

    @Override
    public int getEventParametersCount() {
        return eventParameters_.size();
    }

    @Override
    public EventParameter getEventParameters(int index) {
        return eventParameters_.get(index);
    }

    private void addEventParameters(EventParameter value) {
        value.getClass();
        if (!eventParameters_.isModifiable()) {
            eventParameters_ = GeneratedMessageLite.mutableCopy(eventParameters_);
        }
        eventParameters_.add(value);
    }

    @Override
    public List<FlagFactory> getAssociatedComponentsList() {
        return associatedComponents_;
    }

    @Override
    public int getAssociatedComponentsCount() {
        return associatedComponents_.size();
    }

    @Override
    public FlagFactory getAssociatedComponents(int index) {
        return associatedComponents_.get(index);
    }

    private void addAssociatedComponents(FlagFactory value) {
        value.getClass();
        if (!associatedComponents_.isModifiable()) {
            associatedComponents_ = GeneratedMessageLite.mutableCopy(associatedComponents_);
        }
        associatedComponents_.add(value);
    }

    public static ProtoEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProtoEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder addEventParameters(EventParameter value) {
            copyOnWrite();
            instance.addEventParameters(value);
            return this;
        }

        public Builder addAssociatedComponents(FlagFactory value) {
            copyOnWrite();
            instance.addAssociatedComponents(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"id_", "name_", "eventParameters_", EventParameter.class, "associatedComponents_", FlagFactory.class};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoEvent.class) {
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
        ProtoEvent defaultInstance = new ProtoEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoEvent.class, defaultInstance);
    }
}
