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

// Field numbers 1..7 in the order app.measurement.NetworkCodec reads them (the original numbers are not readable in the code).
public final class VisualArea extends GeneratedMessageLite<VisualArea, VisualArea.Builder> implements VisualAreaOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 2;
    public static final int ISWRAPPER_FIELD_NUMBER = 3;
    public static final int ORIENTATION_FIELD_NUMBER = 4;
    public static final int DISTRIBUTION_FIELD_NUMBER = 5;
    public static final int VISUALAREAS_FIELD_NUMBER = 6;
    public static final int ATTRIBUTES_FIELD_NUMBER = 7;
    private static final VisualArea DEFAULT_INSTANCE;
    private static volatile Parser<VisualArea> PARSER;
    private String name_ = "";
    private float size_;
    private boolean isWrapper_;
    private String orientation_ = "";
    private String distribution_ = "";
    private Internal.ProtobufList<VisualArea> visualAreas_ = emptyProtobufList();
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();

    private VisualArea() {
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

    public float getSize() {
        return size_;
    }

    private void setSize(float value) {
        size_ = value;
    }

    public boolean getIsWrapper() {
        return isWrapper_;
    }

    private void setIsWrapper(boolean value) {
        isWrapper_ = value;
    }

    public String getOrientation() {
        return orientation_;
    }

    public ByteString getOrientationBytes() {
        return ByteString.copyFromUtf8(orientation_);
    }

    private void setOrientation(String value) {
        value.getClass();
        orientation_ = value;
    }

    public String getDistribution() {
        return distribution_;
    }

    public ByteString getDistributionBytes() {
        return ByteString.copyFromUtf8(distribution_);
    }

    private void setDistribution(String value) {
        value.getClass();
        distribution_ = value;
    }

    public List<VisualArea> getVisualAreasList() {
        return visualAreas_;
    }

    public int getVisualAreasCount() {
        return visualAreas_.size();
    }

    public VisualArea getVisualAreas(int index) {
        return visualAreas_.get(index);
    }

    private void addVisualAreas(VisualArea value) {
        value.getClass();
        if (!visualAreas_.isModifiable()) {
            visualAreas_ = GeneratedMessageLite.mutableCopy(visualAreas_);
        }
        visualAreas_.add(value);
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

    public static VisualArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VisualArea getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VisualArea> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VisualArea, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setSize(float value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        public Builder setIsWrapper(boolean value) {
            copyOnWrite();
            instance.setIsWrapper(value);
            return this;
        }

        public Builder setOrientation(String value) {
            copyOnWrite();
            instance.setOrientation(value);
            return this;
        }

        public Builder setDistribution(String value) {
            copyOnWrite();
            instance.setDistribution(value);
            return this;
        }

        public Builder addVisualAreas(VisualArea value) {
            copyOnWrite();
            instance.addVisualAreas(value);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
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
                return new VisualArea();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // protobuf-lite layout: syntax, field count, counts, then (number, type) per field
                Object[] objects = new Object[] {"name_", "size_", "isWrapper_", "orientation_", "distribution_", "visualAreas_", VisualArea.class, "attributes_", AttributesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0001\u0000\u0001\u0208\u0002\u0001\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u001b\u0007\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VisualArea> parser = PARSER;
                if (parser == null) {
                    synchronized (VisualArea.class) {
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
        VisualArea defaultInstance = new VisualArea();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VisualArea.class, defaultInstance);
    }
}
