package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;

/** The read side of a ScreenProfile message, shared by the message and its builder. */
public interface ScreenProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsAttributes(String key);

    Map<String, String> getAttributes();

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String key, String defaultValue);

    String getAttributesOrThrow(String key);

    String getName();

    ByteString getNameBytes();

    String getOrientationLandscape();

    ByteString getOrientationLandscapeBytes();

    String getOrientationPortrait();

    ByteString getOrientationPortraitBytes();

    VisualArea getVisualAreasLandscape(int index);

    int getVisualAreasLandscapeCount();

    List<VisualArea> getVisualAreasLandscapeList();

    VisualArea getVisualAreasPortrait(int index);

    int getVisualAreasPortraitCount();

    List<VisualArea> getVisualAreasPortraitList();
}
