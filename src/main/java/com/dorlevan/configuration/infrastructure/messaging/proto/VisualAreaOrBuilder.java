package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of a screen profile's VisualArea. */
public interface VisualAreaOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    float getSize();

    boolean getIsWrapper();

    String getOrientation();

    ByteString getOrientationBytes();

    String getDistribution();

    ByteString getDistributionBytes();

    List<VisualArea> getVisualAreasList();

    int getVisualAreasCount();

    VisualArea getVisualAreas(int index);

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String key, String defaultValue);

    String getAttributesOrThrow(String key);
}
