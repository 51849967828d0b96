package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..5 in the order of SourceInfoOrBuilder, the existing interface of this message (the original numbers are not readable in the code).
public final class ResourceMessage extends GeneratedMessageLite<ResourceMessage, ResourceMessage.Builder> implements SourceInfoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FORMAT_FIELD_NUMBER = 2;
    public static final int SRCFILE_FIELD_NUMBER = 3;
    public static final int REMOTE_FIELD_NUMBER = 4;
    public static final int HASH_FIELD_NUMBER = 5;
    private static final ResourceMessage DEFAULT_INSTANCE;
    private static volatile Parser<ResourceMessage> PARSER;
    private String id_ = "";
    private String format_ = "";
    private String srcFile_ = "";
    private boolean remote_;
    private String hash_ = "";

    private ResourceMessage() {
    }

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    @Override
    public String getFormat() {
        return format_;
    }

    @Override
    public ByteString getFormatBytes() {
        return ByteString.copyFromUtf8(format_);
    }

    private void setFormat(String value) {
        value.getClass();
        format_ = value;
    }

    @Override
    public String getSrcFile() {
        return srcFile_;
    }

    @Override
    public ByteString getSrcFileBytes() {
        return ByteString.copyFromUtf8(srcFile_);
    }

    private void setSrcFile(String value) {
        value.getClass();
        srcFile_ = value;
    }

    @Override
    public boolean getRemote() {
        return remote_;
    }

    private void setRemote(boolean value) {
        remote_ = value;
    }

    @Override
    public String getHash() {
        return hash_;
    }

    @Override
    public ByteString getHashBytes() {
        return ByteString.copyFromUtf8(hash_);
    }

    private void setHash(String value) {
        value.getClass();
        hash_ = value;
    }

    public static ResourceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResourceMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResourceMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setFormat(String value) {
            copyOnWrite();
            instance.setFormat(value);
            return this;
        }

        public Builder setSrcFile(String value) {
            copyOnWrite();
            instance.setSrcFile(value);
            return this;
        }

        public Builder setRemote(boolean value) {
            copyOnWrite();
            instance.setRemote(value);
            return this;
        }

        public Builder setHash(String value) {
            copyOnWrite();
            instance.setHash(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourceMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"id_", "format_", "srcFile_", "remote_", "hash_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResourceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceMessage.class) {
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
        ResourceMessage defaultInstance = new ResourceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResourceMessage.class, defaultInstance);
    }
}
