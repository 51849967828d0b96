package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * The configuration's message for an event that triggers a user property: its id (field 1) and its name
 * (field 2), read from the protobuf wire form by app.messaging.MessageCodec. Unknown fields are skipped.
 */
public final class EventMessage {
    private int eventId;
    private String eventName = "";

    private EventMessage() {
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public static EventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        EventMessage message = new EventMessage();
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1:
                        message.eventId = input.readInt32();
                        break;
                    case 2:
                        message.eventName = input.readStringRequireUtf8();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return message;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }
}
