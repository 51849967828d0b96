/*
 * Declares the read-only view of a protobuf-lite message that carries a string id, a name, an
 * is-default flag and a string-to-string attribute map. The attributes can be read as a whole map,
 * as a count, or by key with a presence check, a fallback value or a throwing lookup. The string
 * fields also have UTF-8 byte forms.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Component extends MessageLiteOrBuilder {
    boolean containsAttributes(String str);

    @Deprecated
    Map<String, String> getAttributes();

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String str, String str2);

    String getAttributesOrThrow(String str);

    @Override
    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    boolean getIsDefault();

    String getName();

    ByteString getNameBytes();

    @Override
    boolean isInitialized();
}
