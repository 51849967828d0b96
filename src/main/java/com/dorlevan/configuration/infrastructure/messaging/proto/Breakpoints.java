package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order app.measurement.MessageDecoder reads them; the element type is this package's id + attributes message (the original numbers are not readable in the code).
public final class Breakpoints extends GeneratedMessageLite<Breakpoints, Breakpoints.Builder> {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int BREAKPOINTS_FIELD_NUMBER = 2;
    private static final Breakpoints DEFAULT_INSTANCE;
    private static volatile Parser<Breakpoints> PARSER;
    private String type_ = "";
    private Internal.ProtobufList<AnnotationMessage> breakpoints_ = emptyProtobufList();

    private Breakpoints() {
    }

    public String getType() {
        return type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    private void setType(String value) {
        value.getClass();
        type_ = value;
    }

    public List<AnnotationMessage> getBreakpointsList() {
        return breakpoints_;
    }

    public int getBreakpointsCount() {
        return breakpoints_.size();
    }

    public AnnotationMessage getBreakpoints(int index) {
        return breakpoints_.get(index);
    }

    private void addBreakpoints(AnnotationMessage value) {
        value.getClass();
        if (!breakpoints_.isModifiable()) {
            breakpoints_ = GeneratedMessageLite.mutableCopy(breakpoints_);
        }
        breakpoints_.add(value);
    }

    public static Breakpoints parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Breakpoints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Breakpoints> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Breakpoints, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setType(String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder addBreakpoints(AnnotationMessage value) {
            copyOnWrite();
            instance.addBreakpoints(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Breakpoints();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"type_", "breakpoints_", AnnotationMessage.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Breakpoints> parser = PARSER;
                if (parser == null) {
                    synchronized (Breakpoints.class) {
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
        Breakpoints defaultInstance = new Breakpoints();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Breakpoints.class, defaultInstance);
    }
}
