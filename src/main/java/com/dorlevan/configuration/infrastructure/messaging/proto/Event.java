/*
 * Declares the read-only view of a protobuf-lite message with an int id, a name, a repeated list
 * of EventParameter entries and a repeated list of FlagFactory entries exposed as associated
 * components. Each list can be read whole, by its count, or by zero-based index.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Event extends MessageLiteOrBuilder {
    EventParameter getEventParameters(int i);

    int getEventParametersCount();

    List<EventParameter> getEventParametersList();

    @Override
    MessageLite getDefaultInstanceForType();

    int getId();

    @Override
    boolean isInitialized();

    String getName();

    ByteString getNameBytes();

    int getAssociatedComponentsCount();

    FlagFactory getAssociatedComponents(int i);

    List<FlagFactory> getAssociatedComponentsList();
}
