package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

/** The read side of a ModuleConfig message, shared by the message and its builder. */
public interface ModuleConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsProperties(String key);

    Aliases getAliases();

    String getApplicationTheme();

    com.google.protobuf.ByteString getApplicationThemeBytes();

    Breakpoints getBreakpoints();

    ErrorBranch getErrorBranch();

    String getInstitutionCode();

    com.google.protobuf.ByteString getInstitutionCodeBytes();

    boolean getIsMainModule();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    Map<String, String> getProperties();

    int getPropertiesCount();

    Map<String, String> getPropertiesMap();

    String getPropertiesOrDefault(String key, String defaultValue);

    String getPropertiesOrThrow(String key);

    String getPushStartView();

    com.google.protobuf.ByteString getPushStartViewBytes();

    ConfigEntryMessage getSdks(int index);

    int getSdksCount();

    List<ConfigEntryMessage> getSdksList();

    String getStartView();

    com.google.protobuf.ByteString getStartViewBytes();

    TrackingMetadata getTrackingMetadata();

    String getVersion();

    com.google.protobuf.ByteString getVersionBytes();

    boolean hasAliases();

    boolean hasBreakpoints();

    boolean hasErrorBranch();

    boolean hasTrackingMetadata();
}
