package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order app.messaging.MessageCodec reads them (the original numbers are not readable in the code).
public final class EventMessage extends GeneratedMessageLite<EventMessage, EventMessage.Builder> {
    public static final int EVENTID_FIELD_NUMBER = 1;
    public static final int EVENTNAME_FIELD_NUMBER = 2;
    private static final EventMessage DEFAULT_INSTANCE;
    private static volatile Parser<EventMessage> PARSER;
    private int eventId_;
    private String eventName_ = "";

    private EventMessage() {
    }

    public int getEventId() {
        return eventId_;
    }

    private void setEventId(int value) {
        eventId_ = value;
    }

    public String getEventName() {
        return eventName_;
    }

    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(eventName_);
    }

    private void setEventName(String value) {
        value.getClass();
        eventName_ = value;
    }

    public static EventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEventId(int value) {
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            instance.setEventName(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"eventId_", "eventName_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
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
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventMessage.class, defaultInstance);
    }
}
