package com.dorlevan.configuration.infrastructure.storage.proto;

import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class StorageRecord extends GeneratedMessageLite<StorageRecord, StorageRecord.Builder> implements StorageRecordOrBuilder {
    private static final StorageRecord DEFAULT_INSTANCE;
    public static final int GROUP_FIELD_NUMBER = 4;
    public static final int HASH_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<StorageRecord> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 5;
    private String group_ = "";
    private String hash_ = "";
    private String id_ = "";
    private String name_ = "";
    private String type_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<StorageRecord, Builder> implements StorageRecordOrBuilder {
        public Builder clearGroup() {
            copyOnWrite();
            ((StorageRecord) this.instance).clearGroup();
            return this;
        }

        public Builder clearHash() {
            copyOnWrite();
            ((StorageRecord) this.instance).clearHash();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((StorageRecord) this.instance).clearId();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((StorageRecord) this.instance).clearName();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((StorageRecord) this.instance).clearType();
            return this;
        }

        @Override
        public String getGroup() {
            return this.instance.getGroup();
        }

        @Override
        public ByteString getGroupBytes() {
            return this.instance.getGroupBytes();
        }

        @Override
        public String getHash() {
            return this.instance.getHash();
        }

        @Override
        public ByteString getHashBytes() {
            return this.instance.getHashBytes();
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public String getType() {
            return this.instance.getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return this.instance.getTypeBytes();
        }

        public Builder setGroup(String value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setGroup(value);
            return this;
        }

        public Builder setGroupBytes(ByteString value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setGroupBytes(value);
            return this;
        }

        public Builder setHash(String value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setHash(value);
            return this;
        }

        public Builder setHashBytes(ByteString value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setHashBytes(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setIdBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setType(value);
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((StorageRecord) this.instance).setTypeBytes(value);
            return this;
        }

        private Builder() {
            super(StorageRecord.DEFAULT_INSTANCE);
        }
    }

    private StorageRecord() {
    }

    private void clearGroup() {
        this.group_ = getDefaultInstance().getGroup();
    }

    private void clearHash() {
        this.hash_ = getDefaultInstance().getHash();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static StorageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StorageRecord parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<StorageRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroup(String value) {
        value.getClass();
        this.group_ = value;
    }

    private void setGroupBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.group_ = value.toStringUtf8();
    }

    private void setHash(String value) {
        value.getClass();
        this.hash_ = value;
    }

    private void setHashBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hash_ = value.toStringUtf8();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<StorageRecord> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                int num = ConfigurationProcessor.randomId();
                String v = ConfigurationProcessor.xorChars(2, 115, (num * 4) % num == 0 ? "" : XorStrings.valueOf("", 75, 30));
                int num2 = ConfigurationProcessor.randomId();
                String v2 = ConfigurationProcessor.xorChars(2, 40, (num2 * 5) % num2 == 0 ? "" : ConfigurationProcessor.xorChars(115, 3, ""));
                int num3 = ConfigurationProcessor.randomId();
                String v3 = ConfigurationProcessor.xorChars(1, 105, (num3 * 3) % num3 == 0 ? "" : XorStrings.valueOf("", 85, 117));
                int num4 = ConfigurationProcessor.randomId();
                String v4 = ConfigurationProcessor.xorChars(4, 57, (num4 * 5) % num4 == 0 ? "" : AppConfigUtils.xorShiftText(106, 4, ""));
                int num5 = ConfigurationProcessor.randomId();
                Object[] objs = {v, v2, v3, v4, ConfigurationProcessor.xorChars(5, 18, (num5 * 3) % num5 == 0 ? "" : XorStrings.valueOf("", 50, 89))};
                int num6 = ConfigurationProcessor.randomId();
                String str = ConfigurationProcessor.xorChars(2, 2, (num6 * 5) % num6 == 0 ? "" : BodyPartReference$1.startsWith(24, ""));
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objs);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StorageRecord> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (StorageRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override
    public String getGroup() {
        return this.group_;
    }

    @Override
    public ByteString getGroupBytes() {
        return ByteString.copyFromUtf8(this.group_);
    }

    @Override
    public String getHash() {
        return this.hash_;
    }

    @Override
    public ByteString getHashBytes() {
        return ByteString.copyFromUtf8(this.hash_);
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public static Builder newBuilder(StorageRecord prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StorageRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageRecord parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageRecord parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageRecord parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    static {
        StorageRecord defaultInstance = new StorageRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageRecord.class, defaultInstance);
    }
}
