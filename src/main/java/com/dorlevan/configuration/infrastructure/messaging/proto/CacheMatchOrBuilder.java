package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CacheMatchOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    int getValue();
}
