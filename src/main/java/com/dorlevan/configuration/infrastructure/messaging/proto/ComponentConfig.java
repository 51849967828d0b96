/*
 * Holds one component's configuration as a protocol buffer lite message with four string fields
 * and four repeated message fields, two of Port and two of DeviceProto. Callers read values
 * through public getters and make changed copies through the nested Builder. They turn bytes into
 * instances through the static parse methods, all of which start from the shared default instance.
 * Each Builder call first runs copyOnWrite and then forwards to a private mutator on the wrapped
 * message, so a message already handed out keeps its values. The protobuf runtime reaches the type
 * through dynamicMethod, which supplies new instances, builders, the field layout and a parser
 * created on first use.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

/**
 * The setters are private, so outside code sees each instance as read-only, and values are changed
 * only by going through the nested Builder, which calls those setters on its own private copy.
 */
public final class ComponentConfig extends
        com.google.protobuf.GeneratedMessageLite<
                ComponentConfig, ComponentConfig.Builder> implements
        ComponentConfigOrBuilder {
    /**
     * Starts every field at its empty default, so a fresh or default instance returns no null from
     * any getter. The shared emptyProtobufList is unmodifiable, which is why each list mutator
     * first calls its ensure...IsMutable method before writing.
     */
    private ComponentConfig() {
        id_ = "";
        type_ = "";
        action_ = "";
        onload_ = "";
        inputs_ = emptyProtobufList();
        outputs_ = emptyProtobufList();
        events_ = emptyProtobufList();
        messages_ = emptyProtobufList();
    }

    /**
     * Wire tag of id, matching the number in the proto declaration quoted in the doc comments; the
     * other *_FIELD_NUMBER constants follow the same rule for fields 2 to 8.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Stores the decoded text only; the byte form is produced on demand by getIdBytes rather than
     * kept alongside.
     */
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @see #getId()
     */
    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        // Encodes afresh on every call, so repeated calls allocate new ByteStrings; for example
        // "ab" gives two bytes, and a single character outside ASCII gives two or more bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        // Calling getClass on the argument throws NullPointerException for null before the field
        // is touched, so id_ cannot become null through this setter.
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // Resets to whatever the default instance holds, which the private constructor set, so a
        // cleared field and a never-set field compare equal.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the string field
        // never holds undecodable text; only after that check is the value decoded and stored.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;
    /**
     * <code>string type = 2;</code>
     */
    @Override
    public String getType() {
        return type_;
    }
    /**
     * <code>string type = 2;</code>
     * @see #getType()
     */
    @Override
    public com.google.protobuf.ByteString
    getTypeBytes() {
        // Same on-demand UTF-8 encoding as getIdBytes; the result reflects type_ at the moment of
        // the call.
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>string type = 2;</code>
     * @param value The type to set.
     */
    private void setType(
            String value) {
        // Null is rejected by dereference, as in setId, so type_ keeps its previous value when the
        // call throws.
        value.getClass();

        type_ = value;
    }
    /**
     * <code>string type = 2;</code>
     */
    private void clearType() {

        // Same reset rule as clearId: the field takes the default instance's value.
        type_ = getDefaultInstance().getType();
    }
    /**
     * <code>string type = 2;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        // Validation happens before assignment, so on invalid UTF-8 type_ keeps its previous
        // value.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private String action_;
    /**
     * <code>string action = 3;</code>
     */
    @Override
    public String getAction() {
        return action_;
    }
    /**
     * <code>string action = 3;</code>
     * @see #getAction()
     */
    @Override
    public com.google.protobuf.ByteString
    getActionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>string action = 3;</code>
     * @param value The action to set.
     */
    private void setAction(
            String value) {
        // Rejects null the same way; no other check is made, so any non-null string is accepted.
        value.getClass();

        action_ = value;
    }
    /**
     * <code>string action = 3;</code>
     */
    private void clearAction() {

        // Reset comes from the default instance, which keeps cleared and unset action values
        // identical.
        action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>string action = 3;</code>
     * @param value The bytes for action to set.
     */
    private void setActionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Decoding happens only after the UTF-8 check passes.
        action_ = value.toStringUtf8();
    }

    public static final int ONLOAD_FIELD_NUMBER = 4;
    private String onload_;
    /**
     * <code>string onload = 4;</code>
     */
    @Override
    public String getOnload() {
        return onload_;
    }
    /**
     * <code>string onload = 4;</code>
     * @see #getOnload()
     */
    @Override
    public com.google.protobuf.ByteString
    getOnloadBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(onload_);
    }
    /**
     * <code>string onload = 4;</code>
     * @param value The onload to set.
     */
    private void setOnload(
            String value) {
        // Null check by dereference before the assignment, as for the other string fields.
        value.getClass();

        onload_ = value;
    }
    /**
     * <code>string onload = 4;</code>
     */
    private void clearOnload() {

        // Same default-instance reset as the other three string fields.
        onload_ = getDefaultInstance().getOnload();
    }
    /**
     * <code>string onload = 4;</code>
     * @param value The bytes for onload to set.
     */
    private void setOnloadBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Throws on invalid UTF-8 before onload_ is changed.
        onload_ = value.toStringUtf8();
    }

    public static final int INPUTS_FIELD_NUMBER = 5;
    /**
     * Element list for field 5; it starts as the shared unmodifiable empty list and is replaced by
     * a private mutable copy on the first change.
     */
    private com.google.protobuf.Internal.ProtobufList<Port> inputs_;
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    @Override
    public List<Port> getInputsList() {
        // Returns the backing list itself rather than a copy; since a later mutation may swap in a
        // new list, a reference obtained earlier need not show later changes.
        return inputs_;
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    public List<? extends PortOrBuilder>
    getInputsOrBuilderList() {
        // Same list, typed for the OrBuilder view, so each Port is returned as a PortOrBuilder.
        return inputs_;
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    @Override
    public int getInputsCount() {
        // Zero on a default instance, since the list starts empty.
        return inputs_.size();
    }/**
     * <code>repeated Port inputs = 5;</code>
     */
    @Override
    public Port getInputs(int index) {
        // Index checking is left to the list, so an index outside 0 to count minus one throws
        // IndexOutOfBoundsException.
        return inputs_.get(index);
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    public PortOrBuilder getInputsOrBuilder(
            int index) {
        return inputs_.get(index);
    }
    /**
     * Copies the list only when it is not modifiable, such as the shared empty list or the frozen
     * list of a built message; after the first copy further calls only run the check.
     */
    private void ensureInputsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Port> tmp = inputs_;
        if (!tmp.isModifiable()) {
            inputs_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void setInputs(
            int index, Port value) {
        // Null is rejected before any copy is made, so a failed call leaves inputs_ untouched.
        value.getClass();
        ensureInputsIsMutable();
        // Replaces an existing element; for a list of size 2, index 2 is out of range and throws
        // rather than appending.
        inputs_.set(index, value);
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void addInputs(Port value) {
        value.getClass();
        ensureInputsIsMutable();
        // Appends at the end; for a list of size 2 the new Port becomes index 2.
        inputs_.add(value);
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void addInputs(
            int index, Port value) {
        value.getClass();
        ensureInputsIsMutable();
        // Inserts and shifts later elements right; an index equal to the size appends, and a
        // larger one throws.
        inputs_.add(index, value);
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void addAllInputs(
            Iterable<? extends Port> values) {
        // The list must be mutable first because AbstractMessageLite.addAll writes into inputs_
        // directly.
        ensureInputsIsMutable();
        // Copies every element of values into the list; a null element makes the helper throw
        // NullPointerException.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, inputs_);
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void clearInputs() {
        // Swaps in the shared empty list instead of clearing in place, so nothing is copied and
        // the next add triggers a fresh mutable copy.
        inputs_ = emptyProtobufList();
    }
    /**
     * <code>repeated Port inputs = 5;</code>
     */
    private void removeInputs(int index) {
        ensureInputsIsMutable();
        // Removes by position and shifts later elements left; removing index 0 from three Ports
        // moves the former indices 1 and 2 to 0 and 1.
        inputs_.remove(index);
    }

    public static final int OUTPUTS_FIELD_NUMBER = 6;
    /**
     * Element list for field 6, kept apart from inputs_ with its own copy-on-first-change rule.
     */
    private com.google.protobuf.Internal.ProtobufList<Port> outputs_;
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    @Override
    public List<Port> getOutputsList() {
        // Backing list returned directly, as for the inputs.
        return outputs_;
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    public List<? extends PortOrBuilder>
    getOutputsOrBuilderList() {
        return outputs_;
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    @Override
    public int getOutputsCount() {
        return outputs_.size();
    }/**
     * <code>repeated Port outputs = 6;</code>
     */
    @Override
    public Port getOutputs(int index) {
        return outputs_.get(index);
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    public PortOrBuilder getOutputsOrBuilder(
            int index) {
        return outputs_.get(index);
    }
    /**
     * Same lazy-copy guard as ensureInputsIsMutable, applied only to outputs_, so copying one list
     * leaves the other as it was.
     */
    private void ensureOutputsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Port> tmp = outputs_;
        if (!tmp.isModifiable()) {
            outputs_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void setOutputs(
            int index, Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        // The index must lie within the current size; setting does not grow the list.
        outputs_.set(index, value);
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void addOutputs(Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        // Appends after the existing outputs.
        outputs_.add(value);
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void addOutputs(
            int index, Port value) {
        value.getClass();
        ensureOutputsIsMutable();
        // Insertion at index 0 puts the new Port first and moves the rest up by one.
        outputs_.add(index, value);
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void addAllOutputs(
            Iterable<? extends Port> values) {
        ensureOutputsIsMutable();
        // Writes all given ports into outputs_ after it has been made mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, outputs_);
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void clearOutputs() {
        // Resets to the shared empty list without copying.
        outputs_ = emptyProtobufList();
    }
    /**
     * <code>repeated Port outputs = 6;</code>
     */
    private void removeOutputs(int index) {
        ensureOutputsIsMutable();
        // Positional removal after making the list mutable; an out-of-range index throws.
        outputs_.remove(index);
    }

    public static final int EVENTS_FIELD_NUMBER = 7;
    /**
     * Element list for field 7, holding DeviceProto messages.
     */
    private com.google.protobuf.Internal.ProtobufList<DeviceProto> events_;
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    @Override
    public List<DeviceProto> getEventsList() {
        return events_;
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    public List<? extends EventOrBuilder>
    getEventsOrBuilderList() {
        // Exposes the same DeviceProto elements under the EventOrBuilder element type.
        return events_;
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    @Override
    public int getEventsCount() {
        // Size of the current list; zero on a default instance.
        return events_.size();
    }/**
     * <code>repeated DeviceProto events = 7;</code>
     */
    @Override
    public DeviceProto getEvents(int index) {
        return events_.get(index);
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    public EventOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }
    /**
     * Lazy copy for events_, following the same rule as the Port lists.
     */
    private void ensureEventsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DeviceProto> tmp = events_;
        if (!tmp.isModifiable()) {
            events_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void setEvents(
            int index, DeviceProto value) {
        // Null check first, then the copy, then replacement at an existing index.
        value.getClass();
        ensureEventsIsMutable();
        events_.set(index, value);
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void addEvents(DeviceProto value) {
        value.getClass();
        ensureEventsIsMutable();
        // Appends a DeviceProto after the existing events.
        events_.add(value);
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void addEvents(
            int index, DeviceProto value) {
        value.getClass();
        ensureEventsIsMutable();
        // Insertion at index 0 puts the new event first and moves the rest by one.
        events_.add(index, value);
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void addAllEvents(
            Iterable<? extends DeviceProto> values) {
        ensureEventsIsMutable();
        // Bulk append into the now-mutable events_ list, in the iteration order of values.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void clearEvents() {
        // Back to the shared empty list; the next add copies it.
        events_ = emptyProtobufList();
    }
    /**
     * <code>repeated DeviceProto events = 7;</code>
     */
    private void removeEvents(int index) {
        ensureEventsIsMutable();
        // Removes one event by index and shifts the later ones down.
        events_.remove(index);
    }

    public static final int MESSAGES_FIELD_NUMBER = 8;
    /**
     * Element list for field 8; it has the same element type as events_ but is stored in a
     * separate list.
     */
    private com.google.protobuf.Internal.ProtobufList<DeviceProto> messages_;
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    @Override
    public List<DeviceProto> getMessagesList() {
        return messages_;
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    public List<? extends EventOrBuilder>
    getMessagesOrBuilderList() {
        // Same elements as getMessagesList, typed as EventOrBuilder.
        return messages_;
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    @Override
    public int getMessagesCount() {
        // Zero on a default instance.
        return messages_.size();
    }/**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    @Override
    public DeviceProto getMessages(int index) {
        return messages_.get(index);
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    public EventOrBuilder getMessagesOrBuilder(
            int index) {
        return messages_.get(index);
    }
    /**
     * Lazy copy for messages_, independent of the events_ list.
     */
    private void ensureMessagesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DeviceProto> tmp = messages_;
        if (!tmp.isModifiable()) {
            messages_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void setMessages(
            int index, DeviceProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        // Replaces an existing element only; it does not append.
        messages_.set(index, value);
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void addMessages(DeviceProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        // Appends after the existing messages.
        messages_.add(value);
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void addMessages(
            int index, DeviceProto value) {
        value.getClass();
        ensureMessagesIsMutable();
        // Index equal to the size appends; a larger index throws.
        messages_.add(index, value);
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void addAllMessages(
            Iterable<? extends DeviceProto> values) {
        ensureMessagesIsMutable();
        // Bulk append after making messages_ mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, messages_);
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void clearMessages() {
        // Shared empty list again, with no copy made.
        messages_ = emptyProtobufList();
    }
    /**
     * <code>repeated DeviceProto messages = 8;</code>
     */
    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        // Positional removal; later elements move down by one.
        messages_.remove(index);
    }

    /**
     * Parses one complete serialized message; malformed input throws
     * InvalidProtocolBufferException. Every parseFrom overload passes the default instance to the
     * library, which uses it to create the new message.
     */
    public static ComponentConfig parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComponentConfig parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry supplies extension definitions to the parser; callers without extensions
        // use the overload above.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the bytes remaining in the buffer as one message.
     */
    public static ComponentConfig parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComponentConfig parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array is treated as one message.
     */
    public static ComponentConfig parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComponentConfig parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so several messages on one stream need
     * parseDelimitedFrom instead.
     */
    public static ComponentConfig parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ComponentConfig parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an existing coded stream at its current position.
     */
    public static ComponentConfig parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ComponentConfig parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; at end of stream before any byte it returns null instead
     * of throwing.
     */
    public static ComponentConfig parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComponentConfig parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the default instance, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder holding the prototype's field values; the prototype itself is not changed.
     */
    public static Builder newBuilder(ComponentConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Wraps a message instance and forwards each call to it; every mutating call runs copyOnWrite
     * first, so a message returned by an earlier build() stays unchanged.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ComponentConfig, Builder> implements
            ComponentConfigOrBuilder {
        /**
         * Starts by wrapping the default instance; the first mutation copies it, so the shared
         * default is never written to.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            // Reads straight from the wrapped instance without copying.
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         */
        public Builder setId(
                String value) {
            // copyOnWrite must come before the write, or the change would land in the instance
            // that the last build() returned, or in the shared default.
            copyOnWrite();
            // A null value throws NullPointerException from the private setter after the copy has
            // already been made.
            instance.setId(value);
            // Returning the builder lets calls be chained.
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            // Resets the copied instance's id to the default value.
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from the private setter and leaves the previous id in place.
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string type = 2;</code>
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }
        /**
         * <code>string type = 2;</code>
         * @return The bytes for type.
         */
        @Override
        public com.google.protobuf.ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }
        /**
         * <code>string type = 2;</code>
         * @param value The type to set.
         */
        public Builder setType(
                String value) {
            copyOnWrite();
            // Copy first, then the private setter does the null check and assignment.
            instance.setType(value);
            return this;
        }
        /**
         * <code>string type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            // Same copy-then-reset order as clearId.
            instance.clearType();
            return this;
        }
        /**
         * <code>string type = 2;</code>
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // UTF-8 validation happens inside the private setter after copying.
            instance.setTypeBytes(value);
            return this;
        }

        /**
         * <code>string action = 3;</code>
         * @return The action.
         */
        @Override
        public String getAction() {
            return instance.getAction();
        }
        /**
         * <code>string action = 3;</code>
         * @return The bytes for action.
         */
        @Override
        public com.google.protobuf.ByteString
        getActionBytes() {
            return instance.getActionBytes();
        }
        /**
         * <code>string action = 3;</code>
         * @param value The action to set.
         */
        public Builder setAction(
                String value) {
            copyOnWrite();
            // Copy first; null throws from the private setter.
            instance.setAction(value);
            return this;
        }
        /**
         * <code>string action = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }
        /**
         * <code>string action = 3;</code>
         * @param value The bytes for action to set.
         * @return This builder for chaining.
         */
        public Builder setActionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Throws on invalid UTF-8 without changing the stored action.
            instance.setActionBytes(value);
            return this;
        }

        /**
         * <code>string onload = 4;</code>
         * @return The onload.
         */
        @Override
        public String getOnload() {
            return instance.getOnload();
        }
        /**
         * <code>string onload = 4;</code>
         * @return The bytes for onload.
         */
        @Override
        public com.google.protobuf.ByteString
        getOnloadBytes() {
            return instance.getOnloadBytes();
        }
        /**
         * <code>string onload = 4;</code>
         * @param value The onload to set.
         */
        public Builder setOnload(
                String value) {
            copyOnWrite();
            // Copy first, then the private setter assigns onload.
            instance.setOnload(value);
            return this;
        }
        /**
         * <code>string onload = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOnload() {
            copyOnWrite();
            instance.clearOnload();
            return this;
        }
        /**
         * <code>string onload = 4;</code>
         * @param value The bytes for onload to set.
         * @return This builder for chaining.
         */
        public Builder setOnloadBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Same validated byte path as the other string fields.
            instance.setOnloadBytes(value);
            return this;
        }

        /**
         * <code>repeated Port inputs = 5;</code>
         */
        @Override
        public List<Port> getInputsList() {
            // Wraps the list in an unmodifiable view so callers cannot bypass copyOnWrite; the
            // view is over the list held at call time, so it may not show later builder changes.
            return Collections.unmodifiableList(
                    instance.getInputsList());
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        @Override
        public int getInputsCount() {
            // Reads the count from the wrapped instance.
            return instance.getInputsCount();
        }    /**
         * <code>repeated Port inputs = 5;</code>
         */
        @Override
        public Port getInputs(int index) {
            // Out-of-range indices throw from the underlying list.
            return instance.getInputs(index);
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder setInputs(
                int index, Port value) {
            // The null and bounds checks both run in the private setInputs after copying.
            copyOnWrite();
            instance.setInputs(index, value);
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder setInputs(
                int index, Port.Builder builderForValue) {
            copyOnWrite();
            // Builds the nested Port now, so later changes to builderForValue do not reach this
            // list.
            instance.setInputs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder addInputs(Port value) {
            copyOnWrite();
            // Appends to the copy made by copyOnWrite.
            instance.addInputs(value);
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder addInputs(
                int index, Port value) {
            copyOnWrite();
            // Inserts at the index; the shift is done by the private method.
            instance.addInputs(index, value);
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder addInputs(
                Port.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at call time and the result is appended.
            instance.addInputs(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder addInputs(
                int index, Port.Builder builderForValue) {
            copyOnWrite();
            // Builds the Port and inserts it at the given index.
            instance.addInputs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder addAllInputs(
                Iterable<? extends Port> values) {
            copyOnWrite();
            // Copies all values into the wrapped instance's list.
            instance.addAllInputs(values);
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder clearInputs() {
            copyOnWrite();
            // Clearing swaps in the shared empty list on the copied instance.
            instance.clearInputs();
            return this;
        }
        /**
         * <code>repeated Port inputs = 5;</code>
         */
        public Builder removeInputs(int index) {
            copyOnWrite();
            // Removal happens on the copy, so earlier built messages keep their inputs.
            instance.removeInputs(index);
            return this;
        }

        /**
         * <code>repeated Port outputs = 6;</code>
         */
        @Override
        public List<Port> getOutputsList() {
            // Unmodifiable view over the current outputs list, as for the inputs.
            return Collections.unmodifiableList(
                    instance.getOutputsList());
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        @Override
        public int getOutputsCount() {
            return instance.getOutputsCount();
        }    /**
         * <code>repeated Port outputs = 6;</code>
         */
        @Override
        public Port getOutputs(int index) {
            // Reads one Port from the wrapped instance.
            return instance.getOutputs(index);
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder setOutputs(
                int index, Port value) {
            copyOnWrite();
            // Copy, then replace at an existing index.
            instance.setOutputs(index, value);
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder setOutputs(
                int index, Port.Builder builderForValue) {
            copyOnWrite();
            // The nested Port is built immediately, so later builder changes are not seen here.
            instance.setOutputs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder addOutputs(Port value) {
            copyOnWrite();
            // Appends to the copied outputs list.
            instance.addOutputs(value);
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder addOutputs(
                int index, Port value) {
            copyOnWrite();
            instance.addOutputs(index, value);
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder addOutputs(
                Port.Builder builderForValue) {
            copyOnWrite();
            // Builds and appends the nested Port.
            instance.addOutputs(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder addOutputs(
                int index, Port.Builder builderForValue) {
            copyOnWrite();
            instance.addOutputs(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder addAllOutputs(
                Iterable<? extends Port> values) {
            copyOnWrite();
            // Bulk append onto the copy.
            instance.addAllOutputs(values);
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder clearOutputs() {
            copyOnWrite();
            // Resets outputs on the copy only.
            instance.clearOutputs();
            return this;
        }
        /**
         * <code>repeated Port outputs = 6;</code>
         */
        public Builder removeOutputs(int index) {
            copyOnWrite();
            // Removes one output by index from the copy.
            instance.removeOutputs(index);
            return this;
        }

        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        @Override
        public List<DeviceProto> getEventsList() {
            // Read-only view of the events list at call time.
            return Collections.unmodifiableList(
                    instance.getEventsList());
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }    /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        @Override
        public DeviceProto getEvents(int index) {
            return instance.getEvents(index);
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder setEvents(
                int index, DeviceProto value) {
            copyOnWrite();
            // Copy first; the private setter rejects null.
            instance.setEvents(index, value);
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder setEvents(
                int index, DeviceProto.Builder builderForValue) {
            copyOnWrite();
            // Builds the DeviceProto now and stores the built result.
            instance.setEvents(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder addEvents(DeviceProto value) {
            copyOnWrite();
            // Appends to the copied events list.
            instance.addEvents(value);
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder addEvents(
                int index, DeviceProto value) {
            copyOnWrite();
            // Inserts at the given index in the copy.
            instance.addEvents(index, value);
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder addEvents(
                DeviceProto.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder addEvents(
                int index, DeviceProto.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder addAllEvents(
                Iterable<? extends DeviceProto> values) {
            copyOnWrite();
            // Bulk append of events onto the copy.
            instance.addAllEvents(values);
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder clearEvents() {
            copyOnWrite();
            // Resets events to the shared empty list on the copy.
            instance.clearEvents();
            return this;
        }
        /**
         * <code>repeated DeviceProto events = 7;</code>
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            // Removes one event from the copy.
            instance.removeEvents(index);
            return this;
        }

        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        @Override
        public List<DeviceProto> getMessagesList() {
            // Read-only view of the messages list at call time.
            return Collections.unmodifiableList(
                    instance.getMessagesList());
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        @Override
        public int getMessagesCount() {
            return instance.getMessagesCount();
        }    /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        @Override
        public DeviceProto getMessages(int index) {
            return instance.getMessages(index);
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder setMessages(
                int index, DeviceProto value) {
            copyOnWrite();
            // Copy first, then replace one message.
            instance.setMessages(index, value);
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder setMessages(
                int index, DeviceProto.Builder builderForValue) {
            copyOnWrite();
            // The nested DeviceProto is built at call time.
            instance.setMessages(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder addMessages(DeviceProto value) {
            copyOnWrite();
            // Appends to the copied messages list.
            instance.addMessages(value);
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder addMessages(
                int index, DeviceProto value) {
            copyOnWrite();
            instance.addMessages(index, value);
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder addMessages(
                DeviceProto.Builder builderForValue) {
            copyOnWrite();
            // Builds and appends the nested DeviceProto.
            instance.addMessages(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder addMessages(
                int index, DeviceProto.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder addAllMessages(
                Iterable<? extends DeviceProto> values) {
            copyOnWrite();
            // Bulk append of messages onto the copy.
            instance.addAllMessages(values);
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder clearMessages() {
            copyOnWrite();
            // Resets messages on the copy only.
            instance.clearMessages();
            return this;
        }
        /**
         * <code>repeated DeviceProto messages = 8;</code>
         */
        public Builder removeMessages(int index) {
            copyOnWrite();
            // Removes one message from the copy.
            instance.removeMessages(index);
            return this;
        }
    }
    /**
     * Single entry point that the protobuf lite runtime calls for per-type behaviour; each case
     * returns the object for one MethodToInvoke, and any value without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A new empty instance that the runtime fills when parsing or copying.
                return new ComponentConfig();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message reports itself as initialized without
                // checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing needs storing, since the answer above is fixed.
                return null;
            // Builds the layout the runtime uses to read and write fields. The object array
            // follows the lite layout in which each repeated message field's entry is followed by
            // its element class: Port.class twice for the two Port lists and DeviceProto.class
            // twice for the two DeviceProto lists.
            case BUILD_MESSAGE_INFO: {
                // Field names and message info are decoded at runtime
                int seed = BodyPartReference$1.startsWith();
                // Each entry comes from BodyPartReference$1.startsWith, given a small integer and
                // a second argument chosen by the conditional on that entry's own seed; nine
                // entries in all are built this way, the last one passed as the info argument
                // below.
                java.lang.Object value = BodyPartReference$1.startsWith(
                        5, seed * 3 % seed == 0 ? "" : DecryptingIdSource.decode(9, 78, ""));
                int seed1 = BodyPartReference$1.startsWith();
                java.lang.Object value1 = BodyPartReference$1.startsWith(
                        2, seed1 * 5 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(94, ""));
                int seed2 = BodyPartReference$1.startsWith();
                java.lang.Object value2 = BodyPartReference$1.startsWith(
                        5, seed2 * 5 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(111, ""));
                int seed3 = BodyPartReference$1.startsWith();
                java.lang.Object value3 = BodyPartReference$1.startsWith(
                        3, seed3 * 3 % seed3 == 0 ? "" : HashSP800DRBG$1.split("", 36));
                int seed4 = BodyPartReference$1.startsWith();
                java.lang.Object value4 = BodyPartReference$1.startsWith(
                        4, seed4 * 5 % seed4 == 0 ? "" : BodyPartReference$1.startsWith(52, ""));
                int seed5 = BodyPartReference$1.startsWith();
                java.lang.Object value5 = BodyPartReference$1.startsWith(
                        6, seed5 * 4 % seed5 == 0 ? "" : SignerLocation$1.lastIndexOf("", 48));
                int seed6 = BodyPartReference$1.startsWith();
                java.lang.Object value6 = BodyPartReference$1.startsWith(
                        1, seed6 * 2 % seed6 == 0 ? "" : ProtoStrings.valueOf("", 10, 9));
                int seed7 = BodyPartReference$1.startsWith();
                java.lang.Object value7 = BodyPartReference$1.startsWith(
                        3, seed7 * 4 % seed7 == 0 ? "" : DVCSConstructionException$1.toString(72, ""));
                int seed8 = BodyPartReference$1.startsWith();
                // The info argument and the objects array must agree in field order and count;
                // reordering the array entries or the class literals would make the runtime bind
                // fields to the wrong data.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        BodyPartReference$1.startsWith(
                                4, seed8 * 4 % seed8 == 0 ? "" : SecP192K1Field$1.endsWith("", 88, 92)),
                        new java.lang.Object[]{value, value1, value2, value3, value4, Port.class, value5,
                                Port.class, value6, DeviceProto.class, value7, DeviceProto.class,});
            }
            case GET_DEFAULT_INSTANCE:
                // The single shared default built in the static initializer.
                return DEFAULT_INSTANCE;
            // Creates the parser on first use with double-checked locking: the unsynchronized read
            // serves the common case, and the second read inside the lock stops two threads from
            // each installing a parser.
            case GET_PARSER: {
                com.google.protobuf.Parser<ComponentConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ComponentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ComponentConfig>(DEFAULT_INSTANCE);
                            // Writing the volatile field after construction publishes a fully
                            // built parser to other threads.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any method value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared default, returned by getDefaultInstance and used as the starting point for parsing
     * and for new builders.
     */
    private static final ComponentConfig DEFAULT_INSTANCE;
    static {
        // Constructed and registered when the class loads, so the runtime can look up the default
        // by class.
        ComponentConfig defaultInstance = new ComponentConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ComponentConfig.class, defaultInstance);
    }

    /**
     * Every call returns the same object; its fields are all at their defaults.
     */
    public static ComponentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so the double-checked read in
     * dynamicMethod sees a complete parser.
     */
    private static volatile com.google.protobuf.Parser<ComponentConfig> PARSER;

    public static com.google.protobuf.Parser<ComponentConfig> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so every caller
        // shares the same parser once it has been created.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
