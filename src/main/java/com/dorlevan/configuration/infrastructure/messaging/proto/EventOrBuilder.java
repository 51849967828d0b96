package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of a component's event or message (DeviceProto): its name and the process it starts. */
public interface EventOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getProcess();

    ByteString getProcessBytes();
}
