/*
 * Holds one module's configuration as an immutable protocol-buffers lite message. It has string
 * fields, a boolean, a string-to-string properties map, a repeated list of ConfigEntryMessage and
 * four optional nested messages. Instances come from the parseFrom/parser entry points or from
 * ModuleConfigBuilder. Each builder mutator calls copyOnWrite and then a private mutator on the
 * wrapped instance. The static DEFAULT_INSTANCE is registered at class load and acts as the
 * prototype for builders, parsers and cleared values, next to a lazily created PARSER.
 * Serialization is table-driven: dynamicMethod hands the library a message-info string and an
 * object array that describe every field.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import strutil.StringConverter;
import strutil.StringTransform;
import textutil.TextTransform;

/**
 * Final message type bound to its own builder through the GeneratedMessageLite generics. It
 * implements ModuleConfigOrBuilder, as the builder does, so code can read either one through the
 * same getters.
 */
public final class ModuleConfig extends
        com.google.protobuf.GeneratedMessageLite<ModuleConfig, ModuleConfig.ModuleConfigBuilder> implements
        ModuleConfigOrBuilder {
    /**
     * Field numbers 1 through 13, one per field in declaration order. They identify each field on
     * the wire, so changing any of them breaks reading of data already serialized with the old
     * numbers.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int ISMAINMODULE_FIELD_NUMBER = 3;
    public static final int INSTITUTIONCODE_FIELD_NUMBER = 4;
    public static final int APPLICATIONTHEME_FIELD_NUMBER = 5;
    public static final int STARTVIEW_FIELD_NUMBER = 6;
    public static final int PUSHSTARTVIEW_FIELD_NUMBER = 7;
    public static final int PROPERTIES_FIELD_NUMBER = 8;
    public static final int SDKS_FIELD_NUMBER = 9;
    public static final int ERRORBRANCH_FIELD_NUMBER = 10;
    public static final int ALIASES_FIELD_NUMBER = 11;
    public static final int TRACKINGMETADATA_FIELD_NUMBER = 12;
    public static final int BREAKPOINTS_FIELD_NUMBER = 13;
    /**
     * Shared prototype with every field at its default. It is returned by getDefaultInstance, is
     * the starting point for newBuilder, is the source for the parser, and supplies the values
     * that the string clear methods restore.
     */
    private static final ModuleConfig DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod case 6. It is volatile so the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<ModuleConfig> PARSER;

    static {
        // Runs once at class load, before any builder or parse can ask for the default.
        // Registration lets the library find this instance by class alone.
        DEFAULT_INSTANCE = new ModuleConfig();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ModuleConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the library's shared empty map, which is not mutable. internalGetMutableProperties
     * swaps in a private mutable copy before the first write.
     */
    private com.google.protobuf.MapFieldLite<String, String>
            properties_ = com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * String fields start empty and cannot become null, because the String setters reject null and
     * the Bytes setters always decode a value.
     */
    private String name_ = "";
    private String version_ = "";
    /**
     * Proto boolean default; clearIsMainModule restores the same false.
     */
    private boolean isMainModule_;
    private String institutionCode_ = "";
    private String applicationTheme_ = "";
    private String startView_ = "";
    private String pushStartView_ = "";
    /**
     * Starts as a shared empty list that cannot be modified. Every add, set or remove goes through
     * ensureSdksIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<ConfigEntryMessage> sdks_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * The nested message fields are null while unset. The has methods test for null, and the
     * getters substitute the type's default instance, so readers never see null.
     */
    private ErrorBranch errorBranch_;
    private Aliases aliases_;
    private TrackingMetadata trackingMetadata_;
    private Breakpoints breakpoints_;

    /**
     * Private, so instances come only from the static initializer, dynamicMethod case 3 or the
     * parse paths that go through the default instance.
     */
    private ModuleConfig() {
    }

    /**
     * Appends every element of values in iteration order after the list has been made mutable.
     * Private, like every mutator here, so outside callers go through ModuleConfigBuilder.
     */
    private void addAllSdks(
            Iterable<? extends ConfigEntryMessage> values) {
        ensureSdksIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, sdks_);
    }

    private void addSdks(
            ConfigEntryMessage value) {
        // Calling getClass on a null value throws NullPointerException before the list is touched,
        // so a null never enters sdks_.
        value.getClass();
        ensureSdksIsMutable();
        sdks_.add(value);
    }

    /**
     * Insert positions run from 0 to the current size inclusive. With two elements, index 2
     * appends, while index 3 or -1 throws IndexOutOfBoundsException from List.add.
     */
    private void addSdks(
            int index, ConfigEntryMessage value) {
        value.getClass();
        ensureSdksIsMutable();
        sdks_.add(index, value);
    }

    /**
     * Setting the field to null makes hasAliases false and getAliases return
     * Aliases.getDefaultInstance(); the same pattern holds for the other nested-message clears.
     */
    private void clearAliases() {
        aliases_ = null;
    }

    /**
     * Reads the value back from the default instance instead of writing a literal, so a cleared
     * field always matches what the prototype holds; the other string clears work the same way.
     */
    private void clearApplicationTheme() {
        applicationTheme_ = getDefaultInstance().getApplicationTheme();
    }

    private void clearBreakpoints() {
        breakpoints_ = null;
    }

    private void clearErrorBranch() {
        errorBranch_ = null;
    }

    private void clearInstitutionCode() {
        institutionCode_ = getDefaultInstance().getInstitutionCode();
    }

    /**
     * A primitive has no default instance to consult, so false is written directly.
     */
    private void clearIsMainModule() {

        isMainModule_ = false;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void clearPushStartView() {
        pushStartView_ = getDefaultInstance().getPushStartView();
    }

    /**
     * Replaces the list rather than clearing it in place, which leaves the previous list object
     * untouched. The new empty list is unmodifiable, so the next add makes a fresh copy.
     */
    private void clearSdks() {
        sdks_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStartView() {
        startView_ = getDefaultInstance().getStartView();
    }

    private void clearTrackingMetadata() {
        trackingMetadata_ = null;
    }

    private void clearVersion() {
        version_ = getDefaultInstance().getVersion();
    }

    @Override
    public boolean containsProperties(
            String key) {
        // A null key fails here with NullPointerException instead of reaching the map lookup.
        key.getClass();
        return internalGetProperties().containsKey(key);
    }

    /**
     * Copy-on-first-write for the repeated field. A parsed or freshly cleared message holds an
     * unmodifiable list: the first addSdks replaces it with a mutable copy, and later calls reuse
     * that copy.
     */
    private void ensureSdksIsMutable() {

        com.google.protobuf.Internal.ProtobufList<ConfigEntryMessage> tmp = sdks_;
        if (!tmp.isModifiable()) {
            sdks_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * Every unset message of this type can be compared against this single instance, which the
     * merge methods of the nested types rely on.
     */
    public static ModuleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Used only by the builder's put, putAll, remove and clear on properties, so every map write
     * goes through the mutable-copy step below.
     */
    private Map<String, String> getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    /**
     * If the current map is the shared immutable one, for example the empty default, it is
     * replaced with a mutable copy. Later calls find it mutable and return the same map, so writes
     * are never lost to repeated copying.
     */
    private com.google.protobuf.MapFieldLite<String, String> internalGetMutableProperties() {
        com.google.protobuf.MapFieldLite<String, String> tmp = properties_;
        if (!tmp.isMutable()) {
            properties_ = tmp.mutableCopy();
        }
        return properties_;
    }

    /**
     * Read path with no copy; callers that expose it outside the class wrap it read-only.
     */
    private com.google.protobuf.MapFieldLite<String, String> internalGetProperties() {
        return properties_;
    }

    /**
     * Merge rule: if aliases is already set to something other than the default instance, the
     * incoming fields are merged into it through a builder, and buildPartial skips the
     * required-field check. Otherwise the argument is stored as it is. For example, on an unset
     * field mergeAliases(x) leaves aliases_ holding the very object x.
     */
    private void mergeAliases(Aliases aliases) {
        aliases.getClass();
        // The local copy is only for the test; the assignments below write the field through this.
        Aliases aliases_ = this.aliases_;
        if (aliases_ != null
                && aliases_
                != Aliases.getDefaultInstance()) {
            this.aliases_ =
                    Aliases.newBuilder(this.aliases_).mergeFrom(aliases)
                            .buildPartial();
        } else {
            this.aliases_ = aliases;
        }
    }

    /**
     * Same rule as mergeAliases, except the merge starts from the current value's toBuilder. A
     * null argument throws before any state changes.
     */
    private void mergeBreakpoints(Breakpoints breakpoints) {
        breakpoints.getClass();
        Breakpoints breakpoints_ = this.breakpoints_;
        if (breakpoints_ != null
                && breakpoints_
                != Breakpoints.getDefaultInstance()) {
            this.breakpoints_ =
                    this.breakpoints_.toBuilder().mergeFrom(breakpoints)
                            .buildPartial();
        } else {
            this.breakpoints_ = breakpoints;
        }
    }

    /**
     * A current value that is null or identical to ErrorBranch's default instance is replaced
     * outright rather than merged.
     */
    private void mergeErrorBranch(ErrorBranch errorBranch) {
        errorBranch.getClass();
        ErrorBranch errorBranch_ = this.errorBranch_;
        if (errorBranch_ != null
                && errorBranch_
                != ErrorBranch.getDefaultInstance()) {
            this.errorBranch_ =
                    this.errorBranch_.toBuilder().mergeFrom(errorBranch)
                            .buildPartial();
        } else {
            this.errorBranch_ = errorBranch;
        }
    }

    /**
     * Merging into an existing non-default value yields a new object from buildPartial; the
     * previous object is left as it was.
     */
    private void mergeTrackingMetadata(TrackingMetadata trackingMetadata) {
        trackingMetadata.getClass();
        TrackingMetadata trackingMetadata_ = this.trackingMetadata_;
        if (trackingMetadata_ != null
                && trackingMetadata_
                != TrackingMetadata.getDefaultInstance()) {
            this.trackingMetadata_ =
                    this.trackingMetadata_.toBuilder().mergeFrom(trackingMetadata)
                            .buildPartial();
        } else {
            this.trackingMetadata_ = trackingMetadata;
        }
    }

    /**
     * A fresh builder whose wrapped instance starts from the default values.
     */
    public static ModuleConfig.ModuleConfigBuilder newBuilder() {
        return (ModuleConfig.ModuleConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A builder preloaded with the given message's field values, so that chained setters only
     * override what they touch.
     */
    public static ModuleConfig.ModuleConfigBuilder newBuilder(ModuleConfig moduleConfig) {
        return DEFAULT_INSTANCE.createBuilder(moduleConfig);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static ModuleConfig parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Same framing as above; the registry is consulted for extensions while parsing.
     */
    public static ModuleConfig parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses the buffer's remaining bytes. Malformed input raises InvalidProtocolBufferException
     * rather than returning a partial message.
     */
    public static ModuleConfig parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleConfig parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which uses it to obtain the
     * schema and a fresh instance to fill.
     */
    public static ModuleConfig parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleConfig parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Whole-array form: the entire array must be one message, with no length prefix.
     */
    public static ModuleConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleConfig parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, unlike parseDelimitedFrom, which stops after the
     * prefixed length.
     */
    public static ModuleConfig parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleConfig parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream, so the caller controls buffering and limits.
     */
    public static ModuleConfig parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleConfig parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through getParserForType, which reaches dynamicMethod case 6 and so shares the lazily
     * created PARSER.
     */
    public static com.google.protobuf.Parser<ModuleConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Later elements shift down by one. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException after the list has already been made mutable.
     */
    private void removeSdks(int index) {
        ensureSdksIsMutable();
        sdks_.remove(index);
    }

    /**
     * Replaces without merging, unlike mergeAliases. Passing Aliases.getDefaultInstance() still
     * makes hasAliases true, because only null counts as unset.
     */
    private void setAliases(Aliases value) {
        value.getClass();
        this.aliases_ = value;
    }

    private void setApplicationTheme(
            String value) {
        value.getClass();
        applicationTheme_ = value;
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before the field
     * changes. Valid bytes are then decoded into the stored String.
     */
    private void setApplicationThemeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        applicationTheme_ = value.toStringUtf8();
    }

    private void setBreakpoints(Breakpoints value) {
        value.getClass();
        this.breakpoints_ = value;
    }

    private void setErrorBranch(ErrorBranch value) {
        value.getClass();
        this.errorBranch_ = value;
    }

    private void setInstitutionCode(
            String value) {
        value.getClass();
        institutionCode_ = value;
    }

    private void setInstitutionCodeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        institutionCode_ = value.toStringUtf8();
    }

    /**
     * No null check is needed for a primitive. Setting false is indistinguishable from clearing,
     * since the field has no presence flag.
     */
    private void setIsMainModule(boolean value) {

        isMainModule_ = value;
    }

    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void setPushStartView(
            String value) {
        value.getClass();
        pushStartView_ = value;
    }

    private void setPushStartViewBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        pushStartView_ = value.toStringUtf8();
    }

    /**
     * Replaces the element at index, which must be below the current size; unlike addSdks, index
     * equal to size throws.
     */
    private void setSdks(
            int index, ConfigEntryMessage value) {
        value.getClass();
        ensureSdksIsMutable();
        sdks_.set(index, value);
    }

    private void setStartView(
            String value) {
        value.getClass();
        startView_ = value;
    }

    private void setStartViewBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        startView_ = value.toStringUtf8();
    }

    private void setTrackingMetadata(TrackingMetadata value) {
        value.getClass();
        this.trackingMetadata_ = value;
    }

    private void setVersion(
            String value) {
        value.getClass();
        version_ = value;
    }

    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    /**
     * The library calls this with each MethodToInvoke constant. The case numbers follow that
     * enum's declaration order, so they are tied to the library's constant order.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested MethodToInvoke
        switch (method.ordinal()) {
            // Memoized is-initialized query: the byte 1 reports the message as always initialized,
            // with no required-field check.
            case 0:
                return (byte) 1;
            // Request to store the initialized flag; nothing is kept, because case 0 always
            // answers 1.
            case 1:
                return null;
            // Builds the schema table for table-driven parsing and writing. Each entry takes a
            // source string, chosen by a divisibility test on a value from
            // EncodedStrings.valueOf() as either the empty string or another helper's result, and
            // passes it with two integers to EncodedStrings.valueOf.
            case 2: {
                int guard = EncodedStrings.valueOf();
                String entry1 = EncodedStrings.valueOf(guard * 3 % guard == 0 ? ""
                        : EncodedStrings.valueOf("", 70, 103), 26, 3);
                int guard1 = EncodedStrings.valueOf();
                String entry2 = EncodedStrings.valueOf(guard1 * 4 % guard1 == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 13), 13, 2);
                int guard2 = EncodedStrings.valueOf();
                String entry3 = EncodedStrings.valueOf(guard2 * 2 % guard2 != 0
                        ? SecP192K1Field$1.endsWith("", 120, 55)
                        : "", 16, 4);
                int guard3 = EncodedStrings.valueOf();
                String entry4 = EncodedStrings.valueOf(guard3 * 2 % guard3 == 0 ? ""
                        : TextTransform.apply(36, 25, ""), 109, 5);
                int guard4 = EncodedStrings.valueOf();
                String entry5 = EncodedStrings.valueOf(guard4 * 5 % guard4 == 0 ? ""
                        : StringTransform.apply(9, 21, ""), 84, 5);
                int guard5 = EncodedStrings.valueOf();
                String entry6 = EncodedStrings.valueOf(guard5 * 2 % guard5 == 0 ? ""
                        : HashSP800DRBG$1.split("", 116), 79, 4);
                int guard6 = EncodedStrings.valueOf();
                String entry7 = EncodedStrings.valueOf(guard6 * 4 % guard6 == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 1), 39, 4);
                int guard7 = EncodedStrings.valueOf();
                String entry8 = EncodedStrings.valueOf(guard7 * 4 % guard7 != 0
                        ? SignerLocation$1.lastIndexOf("", 52)
                        : "", 27, 1);
                // Map field descriptor: the library reads the key and value wire types and
                // defaults of the properties map from this entry.
                com.google.protobuf.MapEntryLite<String, String> defaultEntry =
                        ModuleConfig.DefaultEntryHolder.defaultEntry;
                int guard8 = EncodedStrings.valueOf();
                String entry9 = EncodedStrings.valueOf(guard8 * 3 % guard8 != 0
                        ? HashSP800DRBG$1.split("", 92)
                        : "", 14, 1);
                int guard9 = EncodedStrings.valueOf();
                String entry10 = EncodedStrings.valueOf(guard9 * 2 % guard9 != 0
                        ? StringConverter.convert(46, 4, "")
                        : "", 119, 2);
                int guard10 = EncodedStrings.valueOf();
                String entry11 = EncodedStrings.valueOf(guard10 * 5 % guard10 == 0 ? ""
                        : BodyPartReference$1.startsWith(16, ""), 21, 5);
                int guard11 = EncodedStrings.valueOf();
                String entry12 = EncodedStrings.valueOf(guard11 * 5 % guard11 != 0
                        ? TextTransform.apply(98, 67, "")
                        : "", 87, 2);
                int guard12 = EncodedStrings.valueOf();
                String entry13Source = guard12 * 2 % guard12 == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 118, 120);
                // The slot order is significant: the library consumes these objects in the order
                // the message-info string describes the fields. entry13 is computed after slots 0
                // and 1 are filled but stored last, so moving statements is harmless while
                // changing indices is not.
                Object[] objects = new Object[15];
                objects[0] = entry1;
                objects[1] = entry2;
                String entry13 = EncodedStrings.valueOf(entry13Source, 9, 4);
                objects[2] = entry3;
                objects[3] = entry4;
                objects[4] = entry5;
                objects[5] = entry6;
                objects[6] = entry7;
                objects[7] = entry8;
                // The map's default entry sits in the slot right after the string entries that
                // precede it, next to the properties field's position.
                objects[8] = defaultEntry;
                objects[9] = entry9;
                // Element class for the repeated sdks field, so the parser knows which message
                // type to create for each list item.
                objects[10] = ConfigEntryMessage.class;
                objects[11] = entry10;
                objects[12] = entry11;
                objects[13] = entry12;
                objects[14] = entry13;
                int guard13 = EncodedStrings.valueOf();
                String messageInfo = EncodedStrings.valueOf(guard13 * 5 % guard13 == 0 ? ""
                        : TextTransform.apply(95, 11, ""), 102, 1);
                // Pairs the default instance with the info string and object table. The library
                // caches the result and reuses it for later serialization of this type.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        messageInfo,
                        objects);
            }
            // Fresh mutable instance that the library fills while parsing and that builders use as
            // their working copy.
            case 3: {
                return new ModuleConfig();
            }
            // Builder request from createBuilder; the builder's constructor wraps
            // DEFAULT_INSTANCE.
            case 4: {
                return new ModuleConfig.ModuleConfigBuilder();
            }
            // Default-instance request; the same shared object is returned every time.
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: if two threads both see null, only the one holding the class
            // lock creates the parser. The other rereads PARSER inside the lock and reuses it, so
            // at most one parser is ever stored.
            case 6: {
                com.google.protobuf.Parser<ModuleConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other ordinal is refused with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Aliases getAliases() {
        // Never returns null: an unset field yields the shared default, so use hasAliases to tell
        // unset from set.
        return aliases_ == null ? Aliases.getDefaultInstance() : aliases_;
    }

    @Override
    public String getApplicationTheme() {
        return applicationTheme_;
    }

    /**
     * Encodes on every call, so each call builds a new ByteString from the stored String.
     */
    @Override
    public com.google.protobuf.ByteString
    getApplicationThemeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(applicationTheme_);
    }

    @Override
    public Breakpoints getBreakpoints() {
        // Same substitution as getAliases; the result is non-null whether or not breakpoints were
        // set.
        return breakpoints_ == null ? Breakpoints.getDefaultInstance() : breakpoints_;
    }

    @Override
    public ErrorBranch getErrorBranch() {
        return errorBranch_ == null ? ErrorBranch.getDefaultInstance()
                : errorBranch_;
    }

    @Override
    public String getInstitutionCode() {
        return institutionCode_;
    }

    @Override
    public com.google.protobuf.ByteString
    getInstitutionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(institutionCode_);
    }

    @Override
    public boolean getIsMainModule() {
        return isMainModule_;
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * Use {@link #getPropertiesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getProperties() {
        return getPropertiesMap();
    }

    /**
     * Counts entries without wrapping the map.
     */
    @Override
    public int getPropertiesCount() {
        return internalGetProperties().size();
    }

    /**
     * A read-only view: put or remove on it throws UnsupportedOperationException, and the
     * message's own map is never exposed for writing.
     */
    @Override
    public Map<String, String> getPropertiesMap() {
        return Collections.unmodifiableMap(
                internalGetProperties());
    }

    /**
     * A null key throws NullPointerException. A missing key returns defaultValue unchanged, even
     * null. For example, with {a=1}, asking for a with default x gives 1, and asking for b gives
     * x.
     */
    @Override
    public String getPropertiesOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetProperties();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException with no message, so check containsProperties
     * first when absence is expected.
     */
    @Override
    public String getPropertiesOrThrow(
            String key) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetProperties();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public String getPushStartView() {
        return pushStartView_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPushStartViewBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pushStartView_);
    }

    @Override
    public ConfigEntryMessage getSdks(int index) {
        return sdks_.get(index);
    }

    @Override
    public int getSdksCount() {
        return sdks_.size();
    }

    /**
     * Returns the field itself; a parsed message's list is unmodifiable, while the builder view
     * below adds its own unmodifiable wrapper.
     */
    @Override
    public List<ConfigEntryMessage> getSdksList() {
        return sdks_;
    }

    /**
     * Lite messages have no separate or-builder element type, so this returns the same element as
     * getSdks.
     */
    public ConfigEntryMessage getSdksOrBuilder(
            int index) {
        return sdks_.get(index);
    }

    /**
     * Returns the same list object as getSdksList, typed with a wildcard.
     */
    public List<? extends ConfigEntryMessage>
    getSdksOrBuilderList() {
        return sdks_;
    }

    @Override
    public String getStartView() {
        return startView_;
    }

    @Override
    public com.google.protobuf.ByteString
    getStartViewBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(startView_);
    }

    @Override
    public TrackingMetadata getTrackingMetadata() {
        return trackingMetadata_ == null ? TrackingMetadata.getDefaultInstance()
                : trackingMetadata_;
    }

    @Override
    public String getVersion() {
        return version_;
    }

    @Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }

    /**
     * Presence is just non-null: a field set to the default instance reports true, and a cleared
     * field reports false.
     */
    @Override
    public boolean hasAliases() {
        return aliases_ != null;
    }

    @Override
    public boolean hasBreakpoints() {
        return breakpoints_ != null;
    }

    @Override
    public boolean hasErrorBranch() {
        return errorBranch_ != null;
    }

    @Override
    public boolean hasTrackingMetadata() {
        return trackingMetadata_ != null;
    }

    /**
     * Every mutator calls copyOnWrite before touching the wrapped instance, so a message already
     * built from this builder keeps its values. Getters read the instance directly and return
     * results the same way the message does.
     */
    public static final class ModuleConfigBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ModuleConfig, ModuleConfig.ModuleConfigBuilder> implements
            ModuleConfigOrBuilder {
        // Construct using ModuleConfig.newBuilder()
        private ModuleConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each mutator returns this so calls can be chained; the actual change happens in the
         * instance's private method.
         */
        public ModuleConfig.ModuleConfigBuilder addAllSdks(
                Iterable<? extends ConfigEntryMessage> values) {
            copyOnWrite();
            ((ModuleConfig) instance).addAllSdks(values);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder addSdks(ConfigEntryMessage value) {
            // copyOnWrite runs before the null check inside addSdks, so a null argument can still
            // trigger the copy even though the list stays unchanged.
            copyOnWrite();
            ((ModuleConfig) instance).addSdks(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder addSdks(
                int index, ConfigEntryMessage value) {
            copyOnWrite();
            ((ModuleConfig) instance).addSdks(index, value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearAliases() {
            copyOnWrite();
            ((ModuleConfig) instance).clearAliases();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearApplicationTheme() {
            copyOnWrite();
            ((ModuleConfig) instance).clearApplicationTheme();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearBreakpoints() {
            copyOnWrite();
            ((ModuleConfig) instance).clearBreakpoints();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearErrorBranch() {
            copyOnWrite();
            ((ModuleConfig) instance).clearErrorBranch();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearInstitutionCode() {
            copyOnWrite();
            ((ModuleConfig) instance).clearInstitutionCode();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearIsMainModule() {
            copyOnWrite();
            ((ModuleConfig) instance).clearIsMainModule();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearName() {
            copyOnWrite();
            ((ModuleConfig) instance).clearName();
            return this;
        }

        /**
         * Clears through the mutable map instead of a private clear method, so the instance ends
         * up holding an empty mutable copy rather than the shared empty map.
         */
        public ModuleConfig.ModuleConfigBuilder clearProperties() {
            copyOnWrite();
            ((ModuleConfig) instance).getMutablePropertiesMap()
                    .clear();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearPushStartView() {
            copyOnWrite();
            ((ModuleConfig) instance).clearPushStartView();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearSdks() {
            copyOnWrite();
            ((ModuleConfig) instance).clearSdks();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearStartView() {
            copyOnWrite();
            ((ModuleConfig) instance).clearStartView();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearTrackingMetadata() {
            copyOnWrite();
            ((ModuleConfig) instance).clearTrackingMetadata();
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder clearVersion() {
            copyOnWrite();
            ((ModuleConfig) instance).clearVersion();
            return this;
        }

        /**
         * Throws on a null key before the map lookup, matching the message's containsProperties.
         */
        @Override
        public boolean containsProperties(
                String key) {
            key.getClass();
            return ((ModuleConfig) instance).getPropertiesMap()
                    .containsKey(key);
        }

        /**
         * Reads the wrapped instance without copyOnWrite, so reads never trigger a copy.
         */
        @Override
        public Aliases getAliases() {
            return instance.getAliases();
        }

        @Override
        public String getApplicationTheme() {
            return instance.getApplicationTheme();
        }

        @Override
        public com.google.protobuf.ByteString
        getApplicationThemeBytes() {
            return instance.getApplicationThemeBytes();
        }

        @Override
        public Breakpoints getBreakpoints() {
            return instance.getBreakpoints();
        }

        @Override
        public ErrorBranch getErrorBranch() {
            return instance.getErrorBranch();
        }

        @Override
        public String getInstitutionCode() {
            return instance.getInstitutionCode();
        }

        @Override
        public com.google.protobuf.ByteString
        getInstitutionCodeBytes() {
            return instance.getInstitutionCodeBytes();
        }

        @Override
        public boolean getIsMainModule() {
            return instance.getIsMainModule();
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * Use {@link #getPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getProperties() {
            return getPropertiesMap();
        }

        /**
         * Counts through the read-only view returned by the instance, so nothing is copied.
         */
        @Override
        public int getPropertiesCount() {
            return ((ModuleConfig) instance).getPropertiesMap()
                    .size();
        }

        @Override
        public Map<String, String> getPropertiesMap() {
            // Wraps the instance's read-only view a second time; writes through either view throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(((ModuleConfig) instance).getPropertiesMap());
        }

        @Override
        public String getPropertiesOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            // Reads through the read-only view; the default is returned only when the key is
            // absent, not when it maps to an empty string.
            Map<String, String> map = ((ModuleConfig) instance).getPropertiesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getPropertiesOrThrow(
                String key) {
            key.getClass();
            // Same contract as the message's getPropertiesOrThrow: an absent key throws
            // IllegalArgumentException.
            Map<String, String> map = ((ModuleConfig) instance).getPropertiesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public String getPushStartView() {
            return instance.getPushStartView();
        }

        @Override
        public com.google.protobuf.ByteString
        getPushStartViewBytes() {
            return instance.getPushStartViewBytes();
        }

        @Override
        public ConfigEntryMessage getSdks(int index) {
            return instance.getSdks(index);
        }

        @Override
        public int getSdksCount() {
            return instance.getSdksCount();
        }

        /**
         * The read-only wrapper stops callers from editing the builder's list without going
         * through copyOnWrite.
         */
        @Override
        public List<ConfigEntryMessage> getSdksList() {
            return Collections.unmodifiableList(
                    ((ModuleConfig) instance).getSdksList());
        }

        @Override
        public String getStartView() {
            return instance.getStartView();
        }

        @Override
        public com.google.protobuf.ByteString
        getStartViewBytes() {
            return instance.getStartViewBytes();
        }

        @Override
        public TrackingMetadata getTrackingMetadata() {
            return instance.getTrackingMetadata();
        }

        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        @Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

        @Override
        public boolean hasAliases() {
            return instance.hasAliases();
        }

        @Override
        public boolean hasBreakpoints() {
            return instance.hasBreakpoints();
        }

        @Override
        public boolean hasErrorBranch() {
            return instance.hasErrorBranch();
        }

        @Override
        public boolean hasTrackingMetadata() {
            return instance.hasTrackingMetadata();
        }

        /**
         * Applies the message's merge rule: the first merge into an unset field stores the
         * argument, and later ones combine fields.
         */
        public ModuleConfig.ModuleConfigBuilder mergeAliases(Aliases value) {
            copyOnWrite();
            ((ModuleConfig) instance).mergeAliases(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder mergeBreakpoints(Breakpoints value) {
            copyOnWrite();
            ((ModuleConfig) instance).mergeBreakpoints(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder mergeErrorBranch(ErrorBranch value) {
            copyOnWrite();
            ((ModuleConfig) instance).mergeErrorBranch(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder mergeTrackingMetadata(
                TrackingMetadata value) {
            copyOnWrite();
            ((ModuleConfig) instance).mergeTrackingMetadata(value);
            return this;
        }

        /**
         * Keys already present are overwritten. For example, {a=1} merged with {a=2, b=3} gives
         * {a=2, b=3}.
         */
        public ModuleConfig.ModuleConfigBuilder putAllProperties(
                Map<String, String> values) {
            copyOnWrite();
            ((ModuleConfig) instance).getMutablePropertiesMap()
                    .putAll(values);
            return this;
        }

        /**
         * Both null checks run before copyOnWrite, so a null key or value throws without copying
         * or changing the builder. An existing key's value is overwritten.
         */
        public ModuleConfig.ModuleConfigBuilder putProperties(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((ModuleConfig) instance).getMutablePropertiesMap()
                    .put(key, value);
            return this;
        }

        /**
         * Removing an absent key is a no-op for the map, though the copy steps still run.
         */
        public ModuleConfig.ModuleConfigBuilder removeProperties(
                String key) {
            key.getClass();
            copyOnWrite();
            ((ModuleConfig) instance).getMutablePropertiesMap()
                    .remove(key);
            return this;
        }

        /**
         * Indices above the removed one shift down by one. An out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public ModuleConfig.ModuleConfigBuilder removeSdks(int index) {
            copyOnWrite();
            ((ModuleConfig) instance).removeSdks(index);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setAliases(
                Aliases value) {
            copyOnWrite();
            ((ModuleConfig) instance).setAliases(value);
            return this;
        }

        /**
         * Calls build() on the given builder and stores the message it returns. The field is
         * replaced, not merged.
         */
        public ModuleConfig.ModuleConfigBuilder setAliases(
                Aliases.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).setAliases(builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setApplicationTheme(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setApplicationTheme(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setApplicationThemeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setApplicationThemeBytes(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setBreakpoints(
                Breakpoints value) {
            copyOnWrite();
            ((ModuleConfig) instance).setBreakpoints(value);
            return this;
        }

        /**
         * Like setAliases with a builder: build() produces the stored value and any earlier
         * breakpoints are discarded.
         */
        public ModuleConfig.ModuleConfigBuilder setBreakpoints(
                Breakpoints.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).setBreakpoints(builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setErrorBranch(
                ErrorBranch value) {
            copyOnWrite();
            ((ModuleConfig) instance).setErrorBranch(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setErrorBranch(
                ErrorBranch.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).setErrorBranch(builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setInstitutionCode(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setInstitutionCode(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setInstitutionCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setInstitutionCodeBytes(value);
            return this;
        }

        /**
         * Writes the primitive directly; there is no presence to track, so setting false equals
         * clearing.
         */
        public ModuleConfig.ModuleConfigBuilder setIsMainModule(boolean value) {
            copyOnWrite();
            ((ModuleConfig) instance).setIsMainModule(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setName(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setName(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setNameBytes(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setPushStartView(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setPushStartView(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setPushStartViewBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setPushStartViewBytes(value);
            return this;
        }

        /**
         * Replacing an element requires the index to be below the current size; index equal to
         * size throws rather than appending.
         */
        public ModuleConfig.ModuleConfigBuilder setSdks(
                int index,
                ConfigEntryMessage value) {
            copyOnWrite();
            ((ModuleConfig) instance).setSdks(index, value);
            return this;
        }

        /**
         * The given builder is built first, and its result then replaces the element at index.
         */
        public ModuleConfig.ModuleConfigBuilder setSdks(
                int index,
                ConfigEntryMessage.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).setSdks(index, builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setStartView(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setStartView(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setStartViewBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setStartViewBytes(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setTrackingMetadata(TrackingMetadata value) {
            copyOnWrite();
            ((ModuleConfig) instance).setTrackingMetadata(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setTrackingMetadata(
                TrackingMetadata.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).setTrackingMetadata(builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setVersion(
                String value) {
            copyOnWrite();
            ((ModuleConfig) instance).setVersion(value);
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ModuleConfig) instance).setVersionBytes(value);
            return this;
        }

        /**
         * Builds the element from the given builder before appending, so the list only ever holds
         * messages, never builders.
         */
        public ModuleConfig.ModuleConfigBuilder addSdks(
                ConfigEntryMessage.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).addSdks(builderForValue.build());
            return this;
        }

        public ModuleConfig.ModuleConfigBuilder addSdks(
                int index,
                ConfigEntryMessage.Builder builderForValue) {
            copyOnWrite();
            ((ModuleConfig) instance).addSdks(index, builderForValue.build());
            return this;
        }
    }

    /**
     * Holds the prototype entry for the properties map. As a static nested class, it is
     * initialized on first access, which happens when dynamicMethod case 2 reads defaultEntry.
     */
    public static final class DefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry;

        static {
            // Both key and value use the STRING wire type with empty defaults, matching the map's
            // String-to-String types.
            defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                    com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
        }

        /**
         * Private so the holder cannot be instantiated; it only carries the static field.
         */
        private DefaultEntryHolder() {
        }
    }
}
