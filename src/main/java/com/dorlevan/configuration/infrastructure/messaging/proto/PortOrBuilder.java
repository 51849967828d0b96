package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of a component's input or output Port. */
public interface PortOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getBindRegister();

    ByteString getBindRegisterBytes();

    String getType();

    ByteString getTypeBytes();
}
