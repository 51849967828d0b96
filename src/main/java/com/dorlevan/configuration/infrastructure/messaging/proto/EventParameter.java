/*
 * Implements a protobuf-lite message with four scalar fields: id, name, valueType and value.
 * Outside code cannot change an instance: the builder calls the private setters only after
 * copyOnWrite, and build results come from the runtime. All parseFrom overloads and both
 * newBuilder methods start from DEFAULT_INSTANCE. dynamicMethod is the hook the runtime calls to
 * get instances, builders, the schema info and the shared parser. The static initializer must have
 * set DEFAULT_INSTANCE before any of these run, and class initialization ensures that.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

public final class EventParameter extends GeneratedMessageLite<EventParameter, EventParameter.EventParameterBuilder> implements EventParameterOrBuilder {
    /**
     * These are the wire tags for the four fields; data encoded under one numbering does not
     * decode correctly under another.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int VALUETYPE_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 4;
    /**
     * All-default prototype, assigned once in the static block, from which builders and parsers
     * start.
     */
    private static final EventParameter DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 6; volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile Parser<EventParameter> PARSER;
    /**
     * Defaults are 0 and empty strings, and the clear methods reset to exactly these values.
     */
    private int id_;
    private String name_ = "";
    private String valueType_ = "";
    private String value_ = "";

    /**
     * Every mutator calls copyOnWrite before delegating, so a message already returned by build()
     * is copied rather than changed when the builder is reused.
     */
    public static final class EventParameterBuilder extends GeneratedMessageLite.Builder<EventParameter, EventParameterBuilder> implements EventParameterOrBuilder {
        /**
         * Private; builders are obtained through newBuilder, which reaches dynamicMethod case 4.
         */
        private EventParameterBuilder() {
            super(EventParameter.DEFAULT_INSTANCE);
        }

        @Override
        public int getId() {
            // Getters read the builder's current instance directly, with no copy.
            return this.instance.getId();
        }

        public EventParameterBuilder setId(int value) {
            copyOnWrite();
            ((EventParameter) this.instance).setId(value);
            return this;
        }

        public EventParameterBuilder clearId() {
            copyOnWrite();
            ((EventParameter) this.instance).clearId();
            return this;
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public EventParameterBuilder setName(String value) {
            copyOnWrite();
            ((EventParameter) this.instance).setName(value);
            return this;
        }

        public EventParameterBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((EventParameter) this.instance).setNameBytes(value);
            return this;
        }

        public EventParameterBuilder clearName() {
            copyOnWrite();
            ((EventParameter) this.instance).clearName();
            return this;
        }

        @Override
        public String getValueType() {
            return this.instance.getValueType();
        }

        @Override
        public ByteString getValueTypeBytes() {
            return this.instance.getValueTypeBytes();
        }

        public EventParameterBuilder setValueType(String value) {
            copyOnWrite();
            ((EventParameter) this.instance).setValueType(value);
            return this;
        }

        public EventParameterBuilder setValueTypeBytes(ByteString value) {
            copyOnWrite();
            ((EventParameter) this.instance).setValueTypeBytes(value);
            return this;
        }

        public EventParameterBuilder clearValueType() {
            copyOnWrite();
            ((EventParameter) this.instance).clearValueType();
            return this;
        }

        @Override
        public String getValue() {
            return this.instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        public EventParameterBuilder setValue(String value) {
            copyOnWrite();
            ((EventParameter) this.instance).setValue(value);
            return this;
        }

        public EventParameterBuilder setValueBytes(ByteString value) {
            copyOnWrite();
            ((EventParameter) this.instance).setValueBytes(value);
            return this;
        }

        public EventParameterBuilder clearValue() {
            copyOnWrite();
            ((EventParameter) this.instance).clearValue();
            return this;
        }
    }

    private EventParameter() {
    }

    @Override
    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // A new ByteString is encoded from the stored String on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        // value.getClass() throws NullPointerException on null before the assignment, so name_
        // never holds null.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        // Bytes that are not valid UTF-8 throw IllegalArgumentException here, and name_ stays
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        // Resets to the default instance's value, which is the empty string from the field
        // initializer.
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public String getValueType() {
        return this.valueType_;
    }

    @Override
    public ByteString getValueTypeBytes() {
        return ByteString.copyFromUtf8(this.valueType_);
    }

    private void setValueType(String value) {
        // Same null rejection as setName: a null argument throws and leaves valueType_ as it was.
        value.getClass();
        this.valueType_ = value;
    }

    private void setValueTypeBytes(ByteString value) {
        // Invalid UTF-8 throws before valueType_ is touched.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.valueType_ = value.toStringUtf8();
    }

    private void clearValueType() {
        this.valueType_ = getDefaultInstance().getValueType();
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        // Null throws NullPointerException here, so value_ keeps its previous content.
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(ByteString value) {
        // Invalid UTF-8 throws before value_ is assigned.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype; malformed
     * input raises InvalidProtocolBufferException instead of returning a partial message.
     */
    public static EventParameter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventParameter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventParameter parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static EventParameter parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventParameter parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventParameterBuilder newBuilder() {
        // Starts from the default instance; the prototype overload instead copies the given
        // message's fields into the new builder.
        return (EventParameterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventParameterBuilder newBuilder(EventParameter prototype) {
        return (EventParameterBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventParameter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventParameter> parser() {
        // getParserForType goes through dynamicMethod case 6, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch relies on the protobuf-lite MethodToInvoke order: 0 and 1 are the memoized
        // is-initialized get and set, 2 builds message info, 3 is a new instance, 4 a new builder,
        // 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // Always reports 1 (initialized), because the message has no required fields to
                // check.
                return (byte) 1;
            case 1:
                // The memoized set is ignored, since the get above is constant.
                return null;
            case 2:
                // Field names and message layout are decoded at runtime
                Object[] values = new Object[4];
                int split = HashSP800DRBG$1.split();
                values[0] = HashSP800DRBG$1.split((split * 4) % split != 0 ? DVCSConstructionException$1.toString(75, "") : "", 5);
                split = HashSP800DRBG$1.split();
                values[1] = HashSP800DRBG$1.split((split * 2) % split != 0 ? AppConfigUtils.xorShiftText(21, 121, "") : "", 4);
                split = HashSP800DRBG$1.split();
                values[2] = HashSP800DRBG$1.split((split * 4) % split != 0 ? DecryptingIdSource.decryptString(38, 57, "") : "", 5);
                split = HashSP800DRBG$1.split();
                values[3] = HashSP800DRBG$1.split((split * 4) % split != 0 ? DVCSConstructionException$1.toString(4, "j3+&&pmjf6?2") : "", 6);
                split = HashSP800DRBG$1.split();
                // The runtime uses the resulting MessageInfo to parse and serialize all four
                // fields of instances of this class.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, HashSP800DRBG$1.split((split * 4) % split != 0 ? StringDecoder.decode(14, 105, "") : "", 3), values);
            case 3:
                // Fresh mutable instance used by parsing and by copyOnWrite.
                return new EventParameter();
            case 4:
                return new EventParameterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means the fast path reads it only once.
                Parser<EventParameter> parser = PARSER;
                if (parser == null) {
                    synchronized (EventParameter.class) {
                        // Rechecking inside the lock stops two threads that both saw null from
                        // each creating a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering the default instance lets the runtime find it by class; this runs during
        // class initialization, before any builder or parser can use DEFAULT_INSTANCE.
        EventParameter eventParameter = new EventParameter();
        DEFAULT_INSTANCE = eventParameter;
        GeneratedMessageLite.registerDefaultInstance(EventParameter.class, eventParameter);
    }
}
