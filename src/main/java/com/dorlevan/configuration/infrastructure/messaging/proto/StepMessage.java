package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..5 in the order app.config6.StepParser reads them (the original numbers are not readable in the code).
public final class StepMessage extends GeneratedMessageLite<StepMessage, StepMessage.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FUNCTIONTYPE_FIELD_NUMBER = 2;
    public static final int FUNCTION_FIELD_NUMBER = 3;
    public static final int NEXTSTEP_FIELD_NUMBER = 4;
    public static final int ONERROR_FIELD_NUMBER = 5;
    private static final StepMessage DEFAULT_INSTANCE;
    private static volatile Parser<StepMessage> PARSER;
    private String id_ = "";
    private String functionType_ = "";
    private FunctionCallMessage function_;
    private String nextStep_ = "";
    private ErrorBranch onError_;

    private StepMessage() {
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

    public String getFunctionType() {
        return functionType_;
    }

    public ByteString getFunctionTypeBytes() {
        return ByteString.copyFromUtf8(functionType_);
    }

    private void setFunctionType(String value) {
        value.getClass();
        functionType_ = value;
    }

    public boolean hasFunction() {
        return function_ != null;
    }

    public FunctionCallMessage getFunction() {
        return function_ == null ? FunctionCallMessage.getDefaultInstance() : function_;
    }

    private void setFunction(FunctionCallMessage value) {
        value.getClass();
        function_ = value;
    }

    public String getNextStep() {
        return nextStep_;
    }

    public ByteString getNextStepBytes() {
        return ByteString.copyFromUtf8(nextStep_);
    }

    private void setNextStep(String value) {
        value.getClass();
        nextStep_ = value;
    }

    public boolean hasOnError() {
        return onError_ != null;
    }

    public ErrorBranch getOnError() {
        return onError_ == null ? ErrorBranch.getDefaultInstance() : onError_;
    }

    private void setOnError(ErrorBranch value) {
        value.getClass();
        onError_ = value;
    }

    public static StepMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StepMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StepMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StepMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setFunctionType(String value) {
            copyOnWrite();
            instance.setFunctionType(value);
            return this;
        }

        public Builder setFunction(FunctionCallMessage value) {
            copyOnWrite();
            instance.setFunction(value);
            return this;
        }

        public Builder setNextStep(String value) {
            copyOnWrite();
            instance.setNextStep(value);
            return this;
        }

        public Builder setOnError(ErrorBranch value) {
            copyOnWrite();
            instance.setOnError(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StepMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"id_", "functionType_", "function_", "nextStep_", "onError_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0009\u0004\u0208\u0005\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StepMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StepMessage.class) {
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
        StepMessage defaultInstance = new StepMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StepMessage.class, defaultInstance);
    }
}
