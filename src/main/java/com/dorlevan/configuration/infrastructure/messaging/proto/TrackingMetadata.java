package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

// Field numbers 1..5 in the order app.config6.RemoteConfigParser reads them (the original numbers are not readable in the code).
public final class TrackingMetadata extends GeneratedMessageLite<TrackingMetadata, TrackingMetadata.Builder> {
    public static final int GENERALPARAMETERS_FIELD_NUMBER = 1;
    public static final int EVENTS_FIELD_NUMBER = 2;
    public static final int ENABLED_FIELD_NUMBER = 3;
    public static final int GTMKEY_FIELD_NUMBER = 4;
    public static final int USERPROPERTIES_FIELD_NUMBER = 5;
    private static final TrackingMetadata DEFAULT_INSTANCE;
    private static volatile Parser<TrackingMetadata> PARSER;
    private Internal.ProtobufList<ConfigParameterMessage> generalParameters_ = emptyProtobufList();
    private Internal.ProtobufList<ProtoEvent> events_ = emptyProtobufList();
    private boolean enabled_;
    private String gtmKey_ = "";
    private Internal.ProtobufList<UserPropertyMessage> userProperties_ = emptyProtobufList();

    private TrackingMetadata() {
    }

    public List<ConfigParameterMessage> getGeneralParametersList() {
        return generalParameters_;
    }

    public int getGeneralParametersCount() {
        return generalParameters_.size();
    }

    public ConfigParameterMessage getGeneralParameters(int index) {
        return generalParameters_.get(index);
    }

    private void addGeneralParameters(ConfigParameterMessage value) {
        value.getClass();
        if (!generalParameters_.isModifiable()) {
            generalParameters_ = GeneratedMessageLite.mutableCopy(generalParameters_);
        }
        generalParameters_.add(value);
    }

    public List<ProtoEvent> getEventsList() {
        return events_;
    }

    public int getEventsCount() {
        return events_.size();
    }

    public ProtoEvent getEvents(int index) {
        return events_.get(index);
    }

    private void addEvents(ProtoEvent value) {
        value.getClass();
        if (!events_.isModifiable()) {
            events_ = GeneratedMessageLite.mutableCopy(events_);
        }
        events_.add(value);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public String getGtmKey() {
        return gtmKey_;
    }

    public ByteString getGtmKeyBytes() {
        return ByteString.copyFromUtf8(gtmKey_);
    }

    private void setGtmKey(String value) {
        value.getClass();
        gtmKey_ = value;
    }

    public List<UserPropertyMessage> getUserPropertiesList() {
        return userProperties_;
    }

    public int getUserPropertiesCount() {
        return userProperties_.size();
    }

    public UserPropertyMessage getUserProperties(int index) {
        return userProperties_.get(index);
    }

    private void addUserProperties(UserPropertyMessage value) {
        value.getClass();
        if (!userProperties_.isModifiable()) {
            userProperties_ = GeneratedMessageLite.mutableCopy(userProperties_);
        }
        userProperties_.add(value);
    }

    public static TrackingMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrackingMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrackingMetadata, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addGeneralParameters(ConfigParameterMessage value) {
            copyOnWrite();
            instance.addGeneralParameters(value);
            return this;
        }

        public Builder addEvents(ProtoEvent value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public Builder setGtmKey(String value) {
            copyOnWrite();
            instance.setGtmKey(value);
            return this;
        }

        public Builder addUserProperties(UserPropertyMessage value) {
            copyOnWrite();
            instance.addUserProperties(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackingMetadata();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"generalParameters_", ConfigParameterMessage.class, "events_", ProtoEvent.class, "enabled_", "gtmKey_", "userProperties_", UserPropertyMessage.class};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u0007\u0004\u0208\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrackingMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (TrackingMetadata.class) {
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
        TrackingMetadata defaultInstance = new TrackingMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrackingMetadata.class, defaultInstance);
    }
}
