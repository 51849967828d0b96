package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..4 in the order app.migrations.ExpressionUtils reads them (the original numbers are not readable in the code).
public final class ProcessStepProto extends GeneratedMessageLite<ProcessStepProto, ProcessStepProto.Builder> {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int NEXT_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int PROCESSPARENTFIRST_FIELD_NUMBER = 4;
    private static final ProcessStepProto DEFAULT_INSTANCE;
    private static volatile Parser<ProcessStepProto> PARSER;
    private String code_ = "";
    private String next_ = "";
    private String type_ = "";
    private boolean processParentFirst_;

    private ProcessStepProto() {
    }

    public String getCode() {
        return code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    private void setCode(String value) {
        value.getClass();
        code_ = value;
    }

    public String getNext() {
        return next_;
    }

    public ByteString getNextBytes() {
        return ByteString.copyFromUtf8(next_);
    }

    private void setNext(String value) {
        value.getClass();
        next_ = value;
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

    public boolean getProcessParentFirst() {
        return processParentFirst_;
    }

    private void setProcessParentFirst(boolean value) {
        processParentFirst_ = value;
    }

    public static ProcessStepProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProcessStepProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProcessStepProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProcessStepProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setNext(String value) {
            copyOnWrite();
            instance.setNext(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setProcessParentFirst(boolean value) {
            copyOnWrite();
            instance.setProcessParentFirst(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProcessStepProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"code_", "next_", "type_", "processParentFirst_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProcessStepProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessStepProto.class) {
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
        ProcessStepProto defaultInstance = new ProcessStepProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProcessStepProto.class, defaultInstance);
    }
}
