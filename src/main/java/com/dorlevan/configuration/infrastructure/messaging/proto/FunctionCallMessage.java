package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

// Field numbers 1..3 in the order app.measurement.PushMessageHandler reads them (the original numbers are not readable in the code).
public final class FunctionCallMessage extends GeneratedMessageLite<FunctionCallMessage, FunctionCallMessage.Builder> {
    public static final int FUNCTIONCLASS_FIELD_NUMBER = 1;
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    private static final FunctionCallMessage DEFAULT_INSTANCE;
    private static volatile Parser<FunctionCallMessage> PARSER;
    private String functionClass_ = "";
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<ParameterDto> parameters_ = emptyProtobufList();

    private FunctionCallMessage() {
    }

    public String getFunctionClass() {
        return functionClass_;
    }

    public ByteString getFunctionClassBytes() {
        return ByteString.copyFromUtf8(functionClass_);
    }

    private void setFunctionClass(String value) {
        value.getClass();
        functionClass_ = value;
    }

    public int getAttributesCount() {
        return attributes_.size();
    }

    public boolean containsAttributes(String key) {
        key.getClass();
        return attributes_.containsKey(key);
    }

    public Map<String, String> getAttributesMap() {
        return Collections.unmodifiableMap(attributes_);
    }

    public String getAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        return attributes_.containsKey(key) ? attributes_.get(key) : defaultValue;
    }

    public String getAttributesOrThrow(String key) {
        key.getClass();
        if (!attributes_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return attributes_.get(key);
    }

    private Map<String, String> getMutableAttributesMap() {
        if (!attributes_.isMutable()) {
            attributes_ = attributes_.mutableCopy();
        }
        return attributes_;
    }

    public List<ParameterDto> getParametersList() {
        return parameters_;
    }

    public int getParametersCount() {
        return parameters_.size();
    }

    public ParameterDto getParameters(int index) {
        return parameters_.get(index);
    }

    private void addParameters(ParameterDto value) {
        value.getClass();
        if (!parameters_.isModifiable()) {
            parameters_ = GeneratedMessageLite.mutableCopy(parameters_);
        }
        parameters_.add(value);
    }

    public static FunctionCallMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FunctionCallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FunctionCallMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FunctionCallMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFunctionClass(String value) {
            copyOnWrite();
            instance.setFunctionClass(value);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
            return this;
        }

        public Builder addParameters(ParameterDto value) {
            copyOnWrite();
            instance.addParameters(value);
            return this;
        }
    }

    private static final class AttributesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FunctionCallMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"functionClass_", "attributes_", AttributesDefaultEntryHolder.defaultEntry, "parameters_", ParameterDto.class};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u0208\u0002\u0032\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FunctionCallMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FunctionCallMessage.class) {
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
        FunctionCallMessage defaultInstance = new FunctionCallMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FunctionCallMessage.class, defaultInstance);
    }
}
