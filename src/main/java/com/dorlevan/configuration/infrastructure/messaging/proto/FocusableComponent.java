package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..2 in the order app.config6.DigestAdapter reads them; an attribute is a label + attributes message (AnnotationMessage) (the original numbers are not readable in the code).
public final class FocusableComponent extends GeneratedMessageLite<FocusableComponent, FocusableComponent.Builder> {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    private static final FocusableComponent DEFAULT_INSTANCE;
    private static volatile Parser<FocusableComponent> PARSER;
    private String name_ = "";
    private Internal.ProtobufList<AnnotationMessage> attributes_ = emptyProtobufList();

    private FocusableComponent() {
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

    public List<AnnotationMessage> getAttributesList() {
        return attributes_;
    }

    public int getAttributesCount() {
        return attributes_.size();
    }

    public AnnotationMessage getAttributes(int index) {
        return attributes_.get(index);
    }

    private void addAttributes(AnnotationMessage value) {
        value.getClass();
        if (!attributes_.isModifiable()) {
            attributes_ = GeneratedMessageLite.mutableCopy(attributes_);
        }
        attributes_.add(value);
    }

    public static FocusableComponent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FocusableComponent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FocusableComponent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FocusableComponent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder addAttributes(AnnotationMessage value) {
            copyOnWrite();
            instance.addAttributes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FocusableComponent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"name_", "attributes_", AnnotationMessage.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FocusableComponent> parser = PARSER;
                if (parser == null) {
                    synchronized (FocusableComponent.class) {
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
        FocusableComponent defaultInstance = new FocusableComponent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FocusableComponent.class, defaultInstance);
    }
}
