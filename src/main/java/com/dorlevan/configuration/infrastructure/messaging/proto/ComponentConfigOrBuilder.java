package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

/** The read side of a ComponentConfig message, shared by the message and its builder. */
public interface ComponentConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getId();

    com.google.protobuf.ByteString getIdBytes();

    String getType();

    com.google.protobuf.ByteString getTypeBytes();

    String getAction();

    com.google.protobuf.ByteString getActionBytes();

    String getOnload();

    com.google.protobuf.ByteString getOnloadBytes();

    List<Port> getInputsList();

    int getInputsCount();

    Port getInputs(int index);

    List<Port> getOutputsList();

    int getOutputsCount();

    Port getOutputs(int index);

    List<DeviceProto> getEventsList();

    int getEventsCount();

    DeviceProto getEvents(int index);

    List<DeviceProto> getMessagesList();

    int getMessagesCount();

    DeviceProto getMessages(int index);
}
