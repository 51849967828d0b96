package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order app.codec.Poly1305MessageAdapter reads them (the original numbers are not readable in the code).
public final class DeviceProto extends GeneratedMessageLite<DeviceProto, DeviceProto.Builder> implements EventOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PROCESS_FIELD_NUMBER = 2;
    private static final DeviceProto DEFAULT_INSTANCE;
    private static volatile Parser<DeviceProto> PARSER;
    private String name_ = "";
    private String process_ = "";

    private DeviceProto() {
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

    public String getProcess() {
        return process_;
    }

    public ByteString getProcessBytes() {
        return ByteString.copyFromUtf8(process_);
    }

    private void setProcess(String value) {
        value.getClass();
        process_ = value;
    }

    public static DeviceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setProcess(String value) {
            copyOnWrite();
            instance.setProcess(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"name_", "process_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceProto.class) {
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
        DeviceProto defaultInstance = new DeviceProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceProto.class, defaultInstance);
    }
}
