package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..7 in the order of app.messaging3.AssociatedComponentData, the model it is mapped to (the Event interface names the type) (the original numbers are not readable in the code).
public final class FlagFactory extends GeneratedMessageLite<FlagFactory, FlagFactory.Builder> {
    public static final int COMPONENTID_FIELD_NUMBER = 1;
    public static final int COMPONENTTAG_FIELD_NUMBER = 2;
    public static final int CONTEXTID_FIELD_NUMBER = 3;
    public static final int EVENTTYPE_FIELD_NUMBER = 4;
    public static final int SEQUENCEID_FIELD_NUMBER = 5;
    public static final int VIEWID_FIELD_NUMBER = 6;
    public static final int VISUALAREA_FIELD_NUMBER = 7;
    private static final FlagFactory DEFAULT_INSTANCE;
    private static volatile Parser<FlagFactory> PARSER;
    private String componentId_ = "";
    private String componentTag_ = "";
    private String contextId_ = "";
    private String eventType_ = "";
    private String sequenceId_ = "";
    private String viewId_ = "";
    private String visualArea_ = "";

    private FlagFactory() {
    }

    public String getComponentId() {
        return componentId_;
    }

    public ByteString getComponentIdBytes() {
        return ByteString.copyFromUtf8(componentId_);
    }

    private void setComponentId(String value) {
        value.getClass();
        componentId_ = value;
    }

    public String getComponentTag() {
        return componentTag_;
    }

    public ByteString getComponentTagBytes() {
        return ByteString.copyFromUtf8(componentTag_);
    }

    private void setComponentTag(String value) {
        value.getClass();
        componentTag_ = value;
    }

    public String getContextId() {
        return contextId_;
    }

    public ByteString getContextIdBytes() {
        return ByteString.copyFromUtf8(contextId_);
    }

    private void setContextId(String value) {
        value.getClass();
        contextId_ = value;
    }

    public String getEventType() {
        return eventType_;
    }

    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(eventType_);
    }

    private void setEventType(String value) {
        value.getClass();
        eventType_ = value;
    }

    public String getSequenceId() {
        return sequenceId_;
    }

    public ByteString getSequenceIdBytes() {
        return ByteString.copyFromUtf8(sequenceId_);
    }

    private void setSequenceId(String value) {
        value.getClass();
        sequenceId_ = value;
    }

    public String getViewId() {
        return viewId_;
    }

    public ByteString getViewIdBytes() {
        return ByteString.copyFromUtf8(viewId_);
    }

    private void setViewId(String value) {
        value.getClass();
        viewId_ = value;
    }

    public String getVisualArea() {
        return visualArea_;
    }

    public ByteString getVisualAreaBytes() {
        return ByteString.copyFromUtf8(visualArea_);
    }

    private void setVisualArea(String value) {
        value.getClass();
        visualArea_ = value;
    }

    public static FlagFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FlagFactory> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlagFactory, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setComponentId(String value) {
            copyOnWrite();
            instance.setComponentId(value);
            return this;
        }

        public Builder setComponentTag(String value) {
            copyOnWrite();
            instance.setComponentTag(value);
            return this;
        }

        public Builder setContextId(String value) {
            copyOnWrite();
            instance.setContextId(value);
            return this;
        }

        public Builder setEventType(String value) {
            copyOnWrite();
            instance.setEventType(value);
            return this;
        }

        public Builder setSequenceId(String value) {
            copyOnWrite();
            instance.setSequenceId(value);
            return this;
        }

        public Builder setViewId(String value) {
            copyOnWrite();
            instance.setViewId(value);
            return this;
        }

        public Builder setVisualArea(String value) {
            copyOnWrite();
            instance.setVisualArea(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlagFactory();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"componentId_", "componentTag_", "contextId_", "eventType_", "sequenceId_", "viewId_", "visualArea_"};
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlagFactory> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagFactory.class) {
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
        FlagFactory defaultInstance = new FlagFactory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagFactory.class, defaultInstance);
    }
}
