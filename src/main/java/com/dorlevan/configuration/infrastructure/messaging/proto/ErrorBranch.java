package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order of app.messaging3.ErrorBranchData, the model it is mapped to (ModuleConfig and StepMessage name the type) (the original numbers are not readable in the code).
public final class ErrorBranch extends GeneratedMessageLite<ErrorBranch, ErrorBranch.Builder> {
    public static final int NEXT_FIELD_NUMBER = 1;
    public static final int ERRORS_FIELD_NUMBER = 2;
    private static final ErrorBranch DEFAULT_INSTANCE;
    private static volatile Parser<ErrorBranch> PARSER;
    private String next_ = "";
    private Internal.ProtobufList<ProcessStepProto> errors_ = emptyProtobufList();

    private ErrorBranch() {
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

    public List<ProcessStepProto> getErrorsList() {
        return errors_;
    }

    public int getErrorsCount() {
        return errors_.size();
    }

    public ProcessStepProto getErrors(int index) {
        return errors_.get(index);
    }

    private void addErrors(ProcessStepProto value) {
        value.getClass();
        if (!errors_.isModifiable()) {
            errors_ = GeneratedMessageLite.mutableCopy(errors_);
        }
        errors_.add(value);
    }

    public static ErrorBranch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorBranch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ErrorBranch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorBranch, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNext(String value) {
            copyOnWrite();
            instance.setNext(value);
            return this;
        }

        public Builder addErrors(ProcessStepProto value) {
            copyOnWrite();
            instance.addErrors(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorBranch();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"next_", "errors_", ProcessStepProto.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ErrorBranch> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorBranch.class) {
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
        ErrorBranch defaultInstance = new ErrorBranch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ErrorBranch.class, defaultInstance);
    }
}
