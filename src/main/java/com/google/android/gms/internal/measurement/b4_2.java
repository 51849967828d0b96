/*
 * Field storage, wire-format sizing, writing and parsing shared by the measurement messages.
 * Subclasses only map field numbers to kinds and supply new instances, nested messages and
 * builders. Values sit in a TreeMap keyed by field number, so the wire form lists fields in
 * ascending number order. g() sizes a byte array with a() and fills it with writeTo, which
 * requires the two to agree byte for byte. The mutable flag gates every change; freeze() clears it
 * for the message, its lists and nested messages held directly, and copy() gives builders a
 * changeable message again.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the measurement protobuf-lite messages. Each type names its fields (number and kind); the values are kept by
 * field number and read and written in the protobuf wire format through protobuf-lite's coded streams. A message is
 * changed only through its builder ({@link W3_2}) and is read-only once built.
 */
public abstract class b4_2 {
    /**
     * Kinds 1 to 7 fit in the low three bits. REPEATED (16) is OR-ed on top and removed with &
     * ~REPEATED without clashing. Kind 0 marks an unknown field.
     */
    static final int INT32 = 1;
    static final int INT64 = 2;
    static final int BOOL = 3;
    static final int STRING = 4;
    static final int DOUBLE = 5;
    static final int FLOAT = 6;
    static final int MESSAGE = 7;
    static final int REPEATED = 16;

    /**
     * Keyed by field number, holding only fields that were set. has() checks this map and writeTo
     * walks it. Repeated fields hold an h4_2 list.
     */
    final TreeMap<Integer, Object> values = new TreeMap<>();
    /**
     * Cleared by freeze() and never set back; copy() makes a new changeable message instead.
     */
    boolean mutable = true;
    /**
     * The cached wire size, -1 until computed. a() stores it only on a frozen message.
     */
    private int size = -1;

    /** The kind of field {@code number} (INT32 ... MESSAGE, with REPEATED), or 0 when the type has no such field. */
    abstract int kind(int number);

    /** A new empty message of this type. */
    abstract b4_2 create();

    /** A new builder holding {@code instance}. */
    abstract W3_2 builderOf(b4_2 instance);

    /** A new empty message of the type of message field {@code number}. */
    b4_2 message(int number) {
        // Subclasses with message fields override this for their field numbers.
        throw new IllegalArgumentException("no message field " + number);
    }

    // ---- reading fields

    final boolean has(int number) {
        // Also true for a field set to its default. For example, after set(1, 0), has(1) is true
        // while getInt(1) still gives 0.
        return this.values.containsKey(number);
    }

    final int getInt(int number) {
        Object value = this.values.get(number);
        return value == null ? 0 : (Integer) value;
    }

    final long getLong(int number) {
        Object value = this.values.get(number);
        return value == null ? 0L : (Long) value;
    }

    final boolean getBool(int number) {
        Object value = this.values.get(number);
        return value != null && (Boolean) value;
    }

    final String getString(int number) {
        Object value = this.values.get(number);
        return value == null ? "" : (String) value;
    }

    final double getDouble(int number) {
        Object value = this.values.get(number);
        return value == null ? 0.0d : (Double) value;
    }

    final float getFloat(int number) {
        Object value = this.values.get(number);
        return value == null ? 0.0f : (Float) value;
    }

    final b4_2 getMessage(int number) {
        Object value = this.values.get(number);
        if (value == null) {
            // An unset nested message yields a new empty one on each call. It is frozen and not
            // stored, so has() stays false.
            b4_2 empty = message(number);
            empty.freeze();
            return empty;
        }
        return (b4_2) value;
    }

    /** The values of repeated field {@code number}; changeable while the message is. */
    final h4_2 list(int number) {
        h4_2 list = (h4_2) this.values.get(number);
        if (list == null) {
            // Only INT64 repeated fields get s4_2. Every other kind, including strings and
            // messages, gets ProtoList.
            list = (kind(number) & ~REPEATED) == INT64 ? new s4_2() : new ProtoList();
            // On a built message, the empty list is handed out frozen and not stored, so reading
            // never changes a read-only message.
            if (!this.mutable) {
                list.b();
                return list;
            }
            this.values.put(number, list);
        }
        return list;
    }

    final int count(int number) {
        h4_2 list = (h4_2) this.values.get(number);
        return list == null ? 0 : list.size();
    }

    // ---- changing fields (through a builder only)

    final void set(int number, Object value) {
        // Every change checks the flag first, so changing a built message throws
        // UnsupportedOperationException.
        checkMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces any earlier value. The boxed type must match the field's kind, because a() and
        // writeTo cast by kind.
        this.values.put(number, value);
    }

    final void clear(int number) {
        checkMutable();
        this.values.remove(number);
    }

    final void add(int number, Object value) {
        checkMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        // Because this message is changeable, list(number) creates and stores the list the first
        // time.
        list(number).add(value);
    }

    final void addAll(int number, Iterable values) {
        checkMutable();
        h4_2 list = list(number);
        // Values added before a null is met stay in the list.
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }

    final void setAt(int number, int index, Object value) {
        checkMutable();
        if (value == null) {
            throw new NullPointerException();
        }
        list(number).set(index, value);
    }

    final void removeAt(int number, int index) {
        checkMutable();
        list(number).remove(index);
    }

    private void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException("message is built");
        }
    }

    /** Makes the message and its lists read-only. */
    final void freeze() {
        // Returning early stops a second freeze from walking nested messages again.
        if (!this.mutable) {
            return;
        }
        this.mutable = false;
        for (Object value : this.values.values()) {
            if (value instanceof h4_2) {
                ((h4_2) value).b();
            } else if (value instanceof b4_2) {
                ((b4_2) value).freeze();
            }
        }
    }

    /** A changeable copy: lists are copied, nested messages (read-only) are shared. */
    final b4_2 copy() {
        // create() gives a changeable empty message, so copy.list stores the new lists it makes.
        b4_2 copy = create();
        for (Map.Entry<Integer, Object> entry : this.values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof h4_2) {
                h4_2 list = copy.list(entry.getKey());
                // Copies the list element by element, so edits to the copy's list leave this
                // message's list unchanged. The elements themselves are shared.
                list.addAll((Collection) value);
            } else {
                // Boxed scalars and nested messages are shared by reference.
                copy.values.put(entry.getKey(), value);
            }
        }
        return copy;
    }

    // ---- the message as a whole

    /** A builder holding a changeable copy of this message. */
    public final W3_2 i() {
        // Works on a built message too, since the builder gets the copy.
        return builderOf(copy());
    }

    /** The message in the protobuf wire format. */
    public final byte[] g() {
        try {
            // checkNoSpaceLeft confirms that writeTo filled exactly the a() bytes allocated.
            byte[] bytes = new byte[a()];
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            writeTo(output);
            output.checkNoSpaceLeft();
            return bytes;
        } catch (IOException e) {
            // If writeTo needs more bytes than a() counted, the stream's out-of-space IOException
            // is wrapped here.
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    /** The message in the protobuf wire format (as {@link #g()}). */
    public final byte[] toByteArray() {
        return g();
    }

    /** The size of the message in the wire format. */
    public final int a() {
        // A frozen message reuses its cached size. Frozen nested messages cache theirs too, so a
        // built tree is measured once.
        if (!this.mutable && this.size >= 0) {
            return this.size;
        }
        int total = 0;
        // Example: field 1 STRING "ab" counts 1 tag byte + 1 length byte + 2 = 4. Field 4 INT64
        // 300 counts 1 + 2 = 3. The total is 7.
        for (Map.Entry<Integer, Object> entry : this.values.entrySet()) {
            int number = entry.getKey();
            int kind = kind(number);
            Object value = entry.getValue();
            if ((kind & REPEATED) != 0) {
                for (Object item : (List) value) {
                    // Each repeated value is counted as its own tagged entry, matching the
                    // unpacked form that writeTo emits.
                    total += sizeOf(number, kind & ~REPEATED, item);
                }
            } else {
                total += sizeOf(number, kind, value);
            }
        }
        // Only a frozen message keeps the total, because a changeable one may still change.
        if (!this.mutable) {
            this.size = total;
        }
        return total;
    }

    private static int sizeOf(int number, int kind, Object value) {
        switch (kind) {
            case INT32:
                return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case INT64:
                return CodedOutputStream.computeInt64Size(number, (Long) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            case STRING:
                return CodedOutputStream.computeStringSize(number, (String) value);
            case DOUBLE:
                return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT:
                return CodedOutputStream.computeFloatSize(number, (Float) value);
            default:
                // A nested message counts its tag, its length as a varint, then its body. Example:
                // a 4-byte body under field 3 takes 1 + 1 + 4 = 6 bytes.
                int length = ((b4_2) value).a();
                return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
        }
    }

    final void writeTo(CodedOutputStream output) throws IOException {
        for (Map.Entry<Integer, Object> entry : this.values.entrySet()) {
            int number = entry.getKey();
            int kind = kind(number);
            Object value = entry.getValue();
            if ((kind & REPEATED) != 0) {
                for (Object item : (List) value) {
                    // Repeated values are written one tag per item, even though mergeFrom also
                    // accepts the packed form.
                    write(output, number, kind & ~REPEATED, item);
                }
            } else {
                write(output, number, kind, value);
            }
        }
    }

    private static void write(CodedOutputStream output, int number, int kind, Object value) throws IOException {
        switch (kind) {
            case INT32:
                output.writeInt32(number, (Integer) value);
                break;
            case INT64:
                output.writeInt64(number, (Long) value);
                break;
            case BOOL:
                output.writeBool(number, (Boolean) value);
                break;
            case STRING:
                output.writeString(number, (String) value);
                break;
            case DOUBLE:
                output.writeDouble(number, (Double) value);
                break;
            case FLOAT:
                output.writeFloat(number, (Float) value);
                break;
            default:
                b4_2 message = (b4_2) value;
                output.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                // The length comes from a(), the same figure sizeOf counted, so the prefix and the
                // bytes that follow agree.
                output.writeUInt32NoTag(message.a());
                message.writeTo(output);
                break;
        }
    }

    /** Reads fields from {@code input} into this (changeable) message; unknown fields are skipped. */
    final void mergeFrom(CodedInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, or at a limit pushed by a nested or packed
            // read, which ends this loop.
            if (tag == 0) {
                return;
            }
            int number = WireFormat.getTagFieldNumber(tag);
            int kind = kind(number);
            // Unknown numbers are skipped, so they appear neither in values nor in the bytes g()
            // writes.
            if (kind == 0) {
                if (!input.skipField(tag)) {
                    // skipField returns false on an end-group tag. Parsing stops there, and the
                    // caller's checkLastTagWas(0) then fails.
                    return;
                }
                continue;
            }
            boolean repeated = (kind & REPEATED) != 0;
            int base = kind & ~REPEATED;
            // A repeated scalar may arrive packed, as one length-delimited run of values under a
            // single tag. Strings and messages are excluded because each of their items is
            // length-delimited on its own.
            if (repeated && base != STRING && base != MESSAGE
                    && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                // packed values
                int limit = input.pushLimit(input.readRawVarint32());
                // The pushed limit confines this loop to the run, and popLimit restores the outer
                // limit.
                while (input.getBytesUntilLimit() > 0) {
                    list(number).add(read(input, number, base));
                }
                input.popLimit(limit);
                continue;
            }
            Object value = read(input, number, base);
            // Unpacked items append, so packed and unpacked runs can mix in one input.
            if (repeated) {
                list(number).add(value);
            } else if (base == MESSAGE && this.values.get(number) instanceof b4_2) {
                // a message field given twice is merged
                b4_2 merged = ((b4_2) this.values.get(number)).copy();
                // The later occurrence's set fields replace the earlier one's, field by field.
                // This is done on a copy because the stored message is frozen.
                merged.values.putAll(((b4_2) value).values);
                merged.freeze();
                this.values.put(number, merged);
            } else {
                // For a scalar field given twice, the last value read wins.
                this.values.put(number, value);
            }
        }
    }

    private Object read(CodedInputStream input, int number, int kind) throws IOException {
        switch (kind) {
            case INT32:
                return input.readInt32();
            case INT64:
                return input.readInt64();
            case BOOL:
                return input.readBool();
            case STRING:
                // Invalid UTF-8 throws here rather than storing a damaged string.
                return input.readStringRequireUtf8();
            case DOUBLE:
                return input.readDouble();
            case FLOAT:
                return input.readFloat();
            default:
                b4_2 message = message(number);
                // The length prefix bounds the nested parse. The nested mergeFrom ends when
                // readTag reaches the limit.
                int limit = input.pushLimit(input.readRawVarint32());
                message.mergeFrom(input);
                // Confirms the nested parse ended at the limit rather than on an end-group tag.
                input.checkLastTagWas(0);
                input.popLimit(limit);
                // Stored frozen, which is why the merge above copies before writing.
                message.freeze();
                return message;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        // Compares stored field values only; the mutable flag and cached size are ignored, so
        // freezing doesn't change equality.
        return this.values.equals(((b4_2) other).values);
    }

    @Override
    public int hashCode() {
        // Built from the same map as equals, so equal messages hash alike.
        return getClass().hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + this.values;
    }
}
