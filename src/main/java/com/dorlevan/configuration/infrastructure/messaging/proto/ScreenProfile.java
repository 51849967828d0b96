/*
 * Holds a screen profile as a protobuf-lite message with a name, landscape and portrait
 * orientation strings, landscape and portrait lists of VisualArea, and a string-to-string
 * attributes map. The message's private mutators do the real writes, switching shared immutable
 * empty lists and maps to mutable copies on first use. The nested Builder calls copyOnWrite and
 * then forwards each change to those mutators, while its getters read straight from its current
 * instance. Parsing and serialization run through the protobuf runtime, which calls dynamicMethod
 * to get the field layout, new instances, builders, the default instance and a lazily built
 * parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import strings.StringComposer;
import text.TextGenerator;
import app.codec6.StringGenerator;

/**
 * The *_FIELD_NUMBER constants are the wire tags of the six fields, so changing one breaks
 * compatibility with data already encoded under the old number.
 */
public final class ScreenProfile extends GeneratedMessageLite<ScreenProfile, ScreenProfile.Builder> implements ScreenProfileOrBuilder {
    public static final int ATTRIBUTES_FIELD_NUMBER = 6;
    /**
     * Assigned once in the static block. Every parse method and newBuilder use it as the
     * prototype, and the clear methods read their empty values from it.
     */
    private static final ScreenProfile DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ORIENTATIONLANDSCAPE_FIELD_NUMBER = 2;
    public static final int ORIENTATIONPORTRAIT_FIELD_NUMBER = 3;
    /**
     * Written at most once, under the class lock in dynamicMethod. It is volatile so that a thread
     * which reads a non-null value also sees a fully constructed parser.
     */
    private static volatile Parser<ScreenProfile> PARSER = null;
    public static final int VISUALAREASLANDSCAPE_FIELD_NUMBER = 4;
    public static final int VISUALAREASPORTRAIT_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty MapFieldLite and is replaced by a mutable copy on the first write
     * through internalGetMutableAttributes.
     */
    private MapFieldLite<String, String> attributes_;
    private String name_;
    private String orientationLandscape_;
    private String orientationPortrait_;
    /**
     * Both lists start as the shared empty protobuf list. The matching ensure...IsMutable method
     * swaps in a mutable copy before any add, set or remove.
     */
    private Internal.ProtobufList<VisualArea> visualAreasLandscape_;
    private Internal.ProtobufList<VisualArea> visualAreasPortrait_;

    /**
     * Every mutator calls copyOnWrite before touching instance, so changes land in the builder's
     * own copy and not in a message already returned by build. The getters skip that step and read
     * instance as it stands.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ScreenProfile, Builder> implements ScreenProfileOrBuilder {
        /**
         * Ignores its argument and delegates to the private constructor; dynamicMethod passes null
         * here when the runtime asks for a new builder.
         */
        public Builder(MethodToInvokeSwitchMap switchMap) {
            this();
        }

        private Builder() {
            // Seeds the builder from the default instance, so a fresh builder starts with empty
            // strings, empty lists and an empty map.
            super(ScreenProfile.DEFAULT_INSTANCE);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public boolean containsAttributes(String key) {
            // Calling getClass on key throws NullPointerException for a null key before the map is
            // consulted.
            key.getClass();
            return ((ScreenProfile) this.instance).getAttributesMap().containsKey(key);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public int getAttributesCount() {
            return ((ScreenProfile) this.instance).getAttributesMap().size();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public Map<String, String> getAttributesMap() {
            // Adds a second read-only layer over the view the instance already returns, so callers
            // cannot write to the map without going through the builder.
            return Collections.unmodifiableMap(((ScreenProfile) this.instance).getAttributesMap());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public String getAttributesOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> attributesMap = ((ScreenProfile) this.instance).getAttributesMap();
            // Returns defaultValue only when the key is absent. With attributes {mode=dark}, key
            // "mode" yields "dark" and key "size" yields whatever default was passed in.
            return attributesMap.containsKey(key) ? attributesMap.get(key) : defaultValue;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public String getAttributesOrThrow(String key) {
            key.getClass();
            Map<String, String> attributesMap = ((ScreenProfile) this.instance).getAttributesMap();
            if (attributesMap.containsKey(key)) {
                return attributesMap.get(key);
            }
            // An absent key throws an IllegalArgumentException with no message instead of
            // returning null.
            throw new IllegalArgumentException();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public String getName() {
            // Reads the current instance without copyOnWrite, so the result reflects every change
            // made through this builder so far.
            return this.instance.getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public String getOrientationLandscape() {
            return this.instance.getOrientationLandscape();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public ByteString getOrientationLandscapeBytes() {
            return this.instance.getOrientationLandscapeBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public String getOrientationPortrait() {
            return this.instance.getOrientationPortrait();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public ByteString getOrientationPortraitBytes() {
            return this.instance.getOrientationPortraitBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public VisualArea getVisualAreasLandscape(int index) {
            return this.instance.getVisualAreasLandscape(index);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public int getVisualAreasLandscapeCount() {
            return this.instance.getVisualAreasLandscapeCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public List<VisualArea> getVisualAreasLandscapeList() {
            // Wraps the list read-only, unlike the message's own getter, which returns its
            // internal list directly.
            return Collections.unmodifiableList(((ScreenProfile) this.instance).getVisualAreasLandscapeList());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public VisualArea getVisualAreasPortrait(int index) {
            return this.instance.getVisualAreasPortrait(index);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public int getVisualAreasPortraitCount() {
            return this.instance.getVisualAreasPortraitCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
        public List<VisualArea> getVisualAreasPortraitList() {
            return Collections.unmodifiableList(((ScreenProfile) this.instance).getVisualAreasPortraitList());
        }

        public Builder putAllAttributes(Map<String, String> map) {
            // Unlike putAttributes, no null checks run here before the entries reach putAll on the
            // mutable map.
            copyOnWrite();
            ((ScreenProfile) this.instance).getMutableAttributesMap().putAll(map);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            // Both key and value are null-checked before copyOnWrite, so a rejected call never
            // triggers the copy.
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((ScreenProfile) this.instance).getMutableAttributesMap().put(key, value);
            return this;
        }

        public Builder removeAttributes(String key) {
            // Removing a key that is not present leaves the map unchanged, but the copy-on-write
            // still happens.
            key.getClass();
            copyOnWrite();
            ((ScreenProfile) this.instance).getMutableAttributesMap().remove(key);
            return this;
        }

        public Builder setVisualAreasLandscape(int index, VisualArea.Builder builder) {
            // builder.build() is taken once here, so later edits to that VisualArea.Builder do not
            // reach this list. The index must already exist in the list.
            copyOnWrite();
            ((ScreenProfile) this.instance).setVisualAreasLandscape(index, builder.build());
            return this;
        }

        public Builder setVisualAreasPortrait(int index, VisualArea.Builder builder) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setVisualAreasPortrait(index, builder.build());
            return this;
        }

        public Builder addAllVisualAreasLandscape(Iterable<? extends VisualArea> iterable) {
            // Appends the elements in iteration order after any existing entries; the message-side
            // method makes the list mutable first.
            copyOnWrite();
            ((ScreenProfile) this.instance).addAllVisualAreasLandscape(iterable);
            return this;
        }

        public Builder addAllVisualAreasPortrait(Iterable<? extends VisualArea> iterable) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addAllVisualAreasPortrait(iterable);
            return this;
        }

        /**
         * The builder is built at call time, and a snapshot of its current state is appended to
         * the end of the landscape list.
         */
        public Builder addVisualAreasLandscape(VisualArea.Builder builder) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasLandscape(builder.build());
            return this;
        }

        public Builder addVisualAreasPortrait(VisualArea.Builder builder) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasPortrait(builder.build());
            return this;
        }

        /**
         * Inserts at index and shifts later elements right. The index may equal the current count,
         * which appends.
         */
        public Builder addVisualAreasLandscape(int index, VisualArea.Builder builder) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasLandscape(index, builder.build());
            return this;
        }

        public Builder addVisualAreasPortrait(int index, VisualArea.Builder builder) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasPortrait(index, builder.build());
            return this;
        }

        /**
         * A null visualArea throws NullPointerException in the message-side add, before the list
         * is touched.
         */
        public Builder addVisualAreasLandscape(VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasLandscape(visualArea);
            return this;
        }

        public Builder addVisualAreasPortrait(VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasPortrait(visualArea);
            return this;
        }

        public Builder addVisualAreasLandscape(int index, VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasLandscape(index, visualArea);
            return this;
        }

        public Builder addVisualAreasPortrait(int index, VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).addVisualAreasPortrait(index, visualArea);
            return this;
        }

        /**
         * Clears the mutable map in place, unlike clearVisualAreasLandscape and
         * clearVisualAreasPortrait, which swap in a fresh empty list.
         */
        public Builder clearAttributes() {
            copyOnWrite();
            ((ScreenProfile) this.instance).getMutableAttributesMap().clear();
            return this;
        }

        /**
         * Resets the name to the default instance's empty string rather than to null.
         */
        public Builder clearName() {
            copyOnWrite();
            ((ScreenProfile) this.instance).clearName();
            return this;
        }

        public Builder clearOrientationLandscape() {
            copyOnWrite();
            ((ScreenProfile) this.instance).clearOrientationLandscape();
            return this;
        }

        public Builder clearOrientationPortrait() {
            copyOnWrite();
            ((ScreenProfile) this.instance).clearOrientationPortrait();
            return this;
        }

        public Builder clearVisualAreasLandscape() {
            copyOnWrite();
            ((ScreenProfile) this.instance).clearVisualAreasLandscape();
            return this;
        }

        public Builder clearVisualAreasPortrait() {
            copyOnWrite();
            ((ScreenProfile) this.instance).clearVisualAreasPortrait();
            return this;
        }

        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
         */
        public Builder removeVisualAreasLandscape(int index) {
            copyOnWrite();
            ((ScreenProfile) this.instance).removeVisualAreasLandscape(index);
            return this;
        }

        public Builder removeVisualAreasPortrait(int index) {
            copyOnWrite();
            ((ScreenProfile) this.instance).removeVisualAreasPortrait(index);
            return this;
        }

        /**
         * A null value throws NullPointerException from the message's setName.
         */
        public Builder setName(String value) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setName(value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8, or checkByteStringIsUtf8 rejects them. The field then
         * stores the decoded String, not the bytes.
         */
        public Builder setNameBytes(ByteString bytes) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setNameBytes(bytes);
            return this;
        }

        public Builder setOrientationLandscape(String value) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setOrientationLandscape(value);
            return this;
        }

        public Builder setOrientationLandscapeBytes(ByteString bytes) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setOrientationLandscapeBytes(bytes);
            return this;
        }

        public Builder setOrientationPortrait(String value) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setOrientationPortrait(value);
            return this;
        }

        public Builder setOrientationPortraitBytes(ByteString bytes) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setOrientationPortraitBytes(bytes);
            return this;
        }

        /**
         * Replaces the element at index, which must lie in 0 to count minus 1; a null visualArea
         * is rejected before the list is copied.
         */
        public Builder setVisualAreasLandscape(int index, VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setVisualAreasLandscape(index, visualArea);
            return this;
        }

        public Builder setVisualAreasPortrait(int index, VisualArea visualArea) {
            copyOnWrite();
            ((ScreenProfile) this.instance).setVisualAreasPortrait(index, visualArea);
            return this;
        }
    }

    public static final class DefaultEntryHolder {
        /**
         * Both key and value are strings that default to empty. dynamicMethod passes this entry in
         * the message info, which tells the runtime how to encode and decode attributes entries.
         */
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private DefaultEntryHolder() {}
    }

    static {
        // Builds the one default instance and registers it with GeneratedMessageLite so the
        // runtime can look it up by class. This runs during class initialization, before
        // newBuilder or any parse method can use DEFAULT_INSTANCE.
        ScreenProfile screenProfile = new ScreenProfile();
        DEFAULT_INSTANCE = screenProfile;
        GeneratedMessageLite.registerDefaultInstance(ScreenProfile.class, screenProfile);
    }

    /**
     * Every field starts at its default: empty strings, plus the shared immutable empty lists and
     * map. An unwritten message therefore allocates no collections of its own.
     */
    private ScreenProfile() {
        this.attributes_ = MapFieldLite.emptyMapField();
        this.name_ = "";
        this.orientationLandscape_ = "";
        this.orientationPortrait_ = "";
        this.visualAreasLandscape_ = GeneratedMessageLite.emptyProtobufList();
        this.visualAreasPortrait_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllVisualAreasLandscape(Iterable<? extends VisualArea> iterable) {
        ensureVisualAreasLandscapeIsMutable();
        // AbstractMessageLite.addAll appends each element to the list, which has been made mutable
        // one step earlier.
        AbstractMessageLite.addAll(iterable, this.visualAreasLandscape_);
    }

    private void addAllVisualAreasPortrait(Iterable<? extends VisualArea> iterable) {
        ensureVisualAreasPortraitIsMutable();
        AbstractMessageLite.addAll(iterable, this.visualAreasPortrait_);
    }

    private void addVisualAreasLandscape(VisualArea visualArea) {
        // Rejects null before the list is copied, so a failed add leaves the field untouched.
        visualArea.getClass();
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.add(visualArea);
    }

    private void addVisualAreasPortrait(VisualArea visualArea) {
        visualArea.getClass();
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.add(visualArea);
    }

    private void clearName() {
        // Takes the value from the default instance, which the constructor set to an empty string.
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOrientationLandscape() {
        this.orientationLandscape_ = getDefaultInstance().getOrientationLandscape();
    }

    private void clearOrientationPortrait() {
        this.orientationPortrait_ = getDefaultInstance().getOrientationPortrait();
    }

    private void clearVisualAreasLandscape() {
        // Swaps in the shared empty list instead of clearing, so a list returned earlier by
        // getVisualAreasLandscapeList keeps its elements.
        this.visualAreasLandscape_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVisualAreasPortrait() {
        this.visualAreasPortrait_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVisualAreasLandscapeIsMutable() {
        Internal.ProtobufList<VisualArea> list = this.visualAreasLandscape_;
        // Copies only when the current list is not modifiable. For example, a new message holds
        // the shared empty list, so the first add copies it and the list then reports size 1.
        // Later adds reuse that copy without copying again.
        if (!list.isModifiable()) {
            this.visualAreasLandscape_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureVisualAreasPortraitIsMutable() {
        Internal.ProtobufList<VisualArea> list = this.visualAreasPortrait_;
        if (!list.isModifiable()) {
            this.visualAreasPortrait_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static ScreenProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the writable map. The Builder calls it only after copyOnWrite, so writes never reach
     * a shared empty map.
     */
    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    private MapFieldLite<String, String> internalGetMutableAttributes() {
        MapFieldLite<String, String> map = this.attributes_;
        // Copies the map once while it is immutable, as the shared empty map from the constructor
        // is; every later call returns the same mutable map.
        if (!map.isMutable()) {
            this.attributes_ = map.mutableCopy();
        }
        return this.attributes_;
    }

    public static Builder newBuilder() {
        // Returns a builder that starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScreenProfile parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes as one message. Malformed
        // input throws InvalidProtocolBufferException.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScreenProfile parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ScreenProfile> parser() {
        // Returns the same parser that dynamicMethod builds lazily and caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVisualAreasLandscape(int index) {
        ensureVisualAreasLandscapeIsMutable();
        // Makes the list mutable before removing, since the shared empty list cannot be changed in
        // place.
        this.visualAreasLandscape_.remove(index);
    }

    private void removeVisualAreasPortrait(int index) {
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.remove(index);
    }

    private void setName(String value) {
        // getClass throws NullPointerException for null before the field changes.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString bytes) {
        // Checks the bytes before decoding, so invalid UTF-8 never reaches name_.
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setOrientationLandscape(String value) {
        value.getClass();
        this.orientationLandscape_ = value;
    }

    private void setOrientationLandscapeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orientationLandscape_ = bytes.toStringUtf8();
    }

    private void setOrientationPortrait(String value) {
        value.getClass();
        this.orientationPortrait_ = value;
    }

    private void setOrientationPortraitBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orientationPortrait_ = bytes.toStringUtf8();
    }

    private void setVisualAreasLandscape(int index, VisualArea visualArea) {
        // Rejects null first, then copies the list if needed and replaces the element at index,
        // which must lie in 0 to count minus 1.
        visualArea.getClass();
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.set(index, visualArea);
    }

    private void setVisualAreasPortrait(int index, VisualArea visualArea) {
        visualArea.getClass();
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.set(index, visualArea);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public boolean containsAttributes(String key) {
        key.getClass();
        // Reads the current map without copying it, whether that is the shared empty map or this
        // message's own.
        return internalGetAttributes().containsKey(key);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime passes a MethodToInvoke, and this switch picks a branch by its ordinal. No
        // case reads arg0 or arg1.
        switch (method.ordinal()) {
            case 0:
                // Reports the memoized initialized state as 1 without computing it.
                return (byte) 1;
            case 1:
                // Nothing is stored for this request, so it returns null.
                return null;
            case 2: {
                // The message info strings are assembled at runtime.
                int guard0 = SecP192K1Field$1.endsWith();
                String part0 = SecP192K1Field$1.endsWith(guard0 * 2 % guard0 == 0 ? ""
                        : StringGenerator.generate(95, 125, ""), 3, 65);
                int guard1 = SecP192K1Field$1.endsWith();
                String part1 = SecP192K1Field$1.endsWith(guard1 * 5 % guard1 == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 116), 4, 93);
                int guard2 = SecP192K1Field$1.endsWith();
                String part2 = SecP192K1Field$1.endsWith(guard2 * 2 % guard2 != 0
                        ? BodyPartReference$1.startsWith(82, "")
                        : "", 3, 90);
                int guard3 = SecP192K1Field$1.endsWith();
                String part3 = SecP192K1Field$1.endsWith(guard3 * 5 % guard3 != 0
                        ? StringComposer.compose(84, 74, "") : "", 1, 46);
                int guard4 = SecP192K1Field$1.endsWith();
                String part4 = SecP192K1Field$1.endsWith(guard4 * 4 % guard4 != 0
                        ? SignerLocation$1.lastIndexOf("", 93) : "", 3, 121);
                int guard5 = SecP192K1Field$1.endsWith();
                String rawPart5 = guard5 * 4 % guard5 != 0 ? TextGenerator.generate(57, 95, "") : "";
                // The nine slots are read together with info in this order. Strings sit at 0 to 3,
                // 5 and 7, VisualArea.class sits at 4 and 6 beside the two repeated VisualArea
                // fields, and the default map entry sits at 8 for attributes.
                Object[] objects = new Object[9];
                objects[0] = part0;
                objects[1] = part1;
                String part5 = SecP192K1Field$1.endsWith(rawPart5, 5, 126);
                MapEntryLite<String, String> defaultEntry = DefaultEntryHolder.defaultEntry;
                objects[2] = part2;
                objects[3] = part3;
                objects[4] = VisualArea.class;
                objects[5] = part4;
                objects[6] = VisualArea.class;
                objects[7] = part5;
                objects[8] = defaultEntry;
                int guard6 = SecP192K1Field$1.endsWith();
                String info = SecP192K1Field$1.endsWith(guard6 * 5 % guard6 != 0
                        ? StringProvider.valueOf("", 123, 65)
                        : "", 3, 86);
                // The info string and objects describe every field to the runtime, which uses them
                // to parse and serialize this class.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // A fresh empty message that the runtime fills, for example while parsing.
                return new ScreenProfile();
            case 4:
                // The null argument is ignored by the public Builder constructor.
                return new Builder(null);
            case 5:
                // Hands back the one registered default instance rather than a new object.
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation reads PARSER once without the lock and again inside it.
                // Two threads that both see null therefore still create and publish only one
                // parser.
                Parser<ScreenProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal is rejected, since this message has no behaviour for it.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public int getAttributesCount() {
        return internalGetAttributes().size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public Map<String, String> getAttributesMap() {
        // Returns a read-only view over the live map, so writes must go through the Builder.
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public String getAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        // Checks containsKey before get, so defaultValue is returned only for a missing key and
        // never for a stored value.
        return internalGetAttributes.containsKey(key) ? internalGetAttributes.get(key) : defaultValue;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public String getAttributesOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        if (internalGetAttributes.containsKey(key)) {
            return internalGetAttributes.get(key);
        }
        // A missing key is an error here, so callers that may look up absent keys should use
        // getAttributesOrDefault.
        throw new IllegalArgumentException();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public ByteString getNameBytes() {
        // Encodes the String to UTF-8 on each call; the field stores only the String.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public String getOrientationLandscape() {
        return this.orientationLandscape_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public ByteString getOrientationLandscapeBytes() {
        return ByteString.copyFromUtf8(this.orientationLandscape_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public String getOrientationPortrait() {
        return this.orientationPortrait_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public ByteString getOrientationPortraitBytes() {
        return ByteString.copyFromUtf8(this.orientationPortrait_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public VisualArea getVisualAreasLandscape(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return this.visualAreasLandscape_.get(index);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public int getVisualAreasLandscapeCount() {
        return this.visualAreasLandscape_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public List<VisualArea> getVisualAreasLandscapeList() {
        // Returns the internal list itself, with no copy or read-only wrapper. It may be the
        // shared empty list or this message's own mutable list.
        return this.visualAreasLandscape_;
    }

    public VisualAreaOrBuilder getVisualAreasLandscapeOrBuilder(int index) {
        // Returns the same element as getVisualAreasLandscape, typed as VisualAreaOrBuilder.
        return this.visualAreasLandscape_.get(index);
    }

    public List<? extends VisualAreaOrBuilder> getVisualAreasLandscapeOrBuilderList() {
        return this.visualAreasLandscape_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public VisualArea getVisualAreasPortrait(int index) {
        return this.visualAreasPortrait_.get(index);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public int getVisualAreasPortraitCount() {
        return this.visualAreasPortrait_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProfileOrBuilder
    public List<VisualArea> getVisualAreasPortraitList() {
        // Returns the internal portrait list itself, like the landscape getter, with no copy or
        // wrapper.
        return this.visualAreasPortrait_;
    }

    public VisualAreaOrBuilder getVisualAreasPortraitOrBuilder(int index) {
        return this.visualAreasPortrait_.get(index);
    }

    public List<? extends VisualAreaOrBuilder> getVisualAreasPortraitOrBuilderList() {
        return this.visualAreasPortrait_;
    }

    public static Builder newBuilder(ScreenProfile screenProfile) {
        // Starts a new builder and merges the fields of screenProfile into it. Later builder
        // changes do not touch screenProfile.
        return (Builder) DEFAULT_INSTANCE.createBuilder(screenProfile);
    }

    public static ScreenProfile parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Does the same as the single-argument form, but resolves extensions through
        // extensionRegistry.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScreenProfile parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ScreenProfile parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addVisualAreasLandscape(int index, VisualArea visualArea) {
        visualArea.getClass();
        ensureVisualAreasLandscapeIsMutable();
        // Inserts at index and shifts later elements right. The index must lie in 0 to count,
        // where count appends.
        this.visualAreasLandscape_.add(index, visualArea);
    }

    private void addVisualAreasPortrait(int index, VisualArea visualArea) {
        visualArea.getClass();
        ensureVisualAreasPortraitIsMutable();
        // Rejects null first, then copies the list if it is still shared and inserts at index in 0
        // to count.
        this.visualAreasPortrait_.add(index, visualArea);
    }

    public static ScreenProfile parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Parses the whole array as one message. Malformed or truncated data throws
     * InvalidProtocolBufferException.
     */
    public static ScreenProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenProfile parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        // Reads the stream to its end as one message, with no length prefix, unlike
        // parseDelimitedFrom.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScreenProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenProfile parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScreenProfile parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        // Parses from the stream's current position using DEFAULT_INSTANCE as the prototype.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
