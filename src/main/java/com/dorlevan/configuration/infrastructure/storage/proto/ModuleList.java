/*
 * Wraps a repeated field of Module messages (field 1, modules) as one protobuf-lite message, so a
 * whole set of modules is written and read back as a single value through the static parse
 * methods. Parsing, serialization and builder creation are driven by the GeneratedMessageLite
 * runtime through dynamicMethod, starting from DEFAULT_INSTANCE. The list's mutators are private
 * and reached only via ModuleListBuilder, which calls copyOnWrite before forwarding. Each private
 * add, set or remove makes modules_ writable with ensureModulesIsMutable before touching it.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.security.AppConfigUtils;
import app.codec6.Codec;

public final class ModuleList extends GeneratedMessageLite<ModuleList, ModuleList.ModuleListBuilder> implements ModuleListOrBuilder {
  /**
   * Public constant holding the numeric tag of the modules field.
   */
  public static final int MODULES_FIELD_NUMBER = 1;
  /**
   * Empty template used by every parse method and builder; assigned and registered with the
   * runtime in the static block.
   */
  private static final ModuleList DEFAULT_INSTANCE;
  /**
   * Filled on first use by GET_PARSER and then reused; volatile so other threads see the finished
   * parser.
   */
  private static volatile Parser<ModuleList> PARSER;

  static {
    ModuleList moduleList = new ModuleList();
    DEFAULT_INSTANCE = moduleList;
    GeneratedMessageLite.registerDefaultInstance(ModuleList.class, moduleList);
  }

  /**
   * Begins as the shared immutable empty list; the first add, set or remove gives this message its
   * own mutable copy.
   */
  private Internal.ProtobufList<Module> modules_ = emptyProtobufList();

  private ModuleList() {
  }

  private void addAllModules(Iterable<? extends Module> values) {
    ensureModulesIsMutable();
    // addAll writes into modules_ directly, so the list must already be writable.
    addAll(values, modules_);
  }

  private void addModules(Module value) {
    // A null Module fails here with NullPointerException, before the list changes.
    value.getClass();
    ensureModulesIsMutable();
    modules_.add(value);
  }

  private void addModules(int index, Module value) {
    value.getClass();
    ensureModulesIsMutable();
    // Positions 0 through the current count are accepted; inserting at the count appends to the
    // end.
    modules_.add(index, value);
  }

  private void clearModules() {
    // Replaces the list with the shared empty one, so no copy is made just to clear it.
    modules_ = emptyProtobufList();
  }

  private void ensureModulesIsMutable() {
    Internal.ProtobufList<Module> tmp = modules_;
    // Only an unmodifiable list is copied. The first add on a fresh message copies the shared
    // empty list, and every later add writes into that copy.
    if (!tmp.isModifiable()) {
      modules_ = mutableCopy(tmp);
    }
  }

  public static ModuleList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ModuleListBuilder newBuilder() {
    // The NEW_BUILDER case of dynamicMethod returns a ModuleListBuilder, which is what makes this
    // cast hold.
    return (ModuleListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ModuleList parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    // Expects a varint length prefix before the message bytes; returns null when the stream has
    // nothing left to read.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<ModuleList> parser() {
    // The same parser object comes back on every call once GET_PARSER has created it.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeModules(int index) {
    ensureModulesIsMutable();
    // Later elements move down one place after the removal.
    modules_.remove(index);
  }

  private void setModules(int index, Module value) {
    // Null is refused before the list is made writable.
    value.getClass();
    ensureModulesIsMutable();
    modules_.set(index, value);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModuleList();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always counts as initialized; the SET case stores nothing.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO: {
        // Gives the runtime the field layout as an info string plus an object array. The array's
        // last entry, Module.class, tells the runtime which message type fills the repeated field,
        // and the runtime reads the entries in order against the info string. Each string comes
        // from a helper call picked by a ternary on a freshly read value.
        int check = BodyPartReference$1.startsWith();
        Object[] arr = {BodyPartReference$1.startsWith(3,
            check * 3 % check != 0 ? AppConfigUtils.xorShiftText(44, 16, "") : ""), Module.class};
        int check2 = BodyPartReference$1.startsWith();
        String info = BodyPartReference$1.startsWith(5,
            check2 * 4 % check2 == 0 ? "" : Codec.decode(70, 20, ""));
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            arr
        );
      }
      case NEW_BUILDER: {
        return new ModuleListBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The local copy avoids a second volatile read on the fast path. The check repeated under
        // the class lock keeps concurrent first callers from each creating a parser.
        Parser<ModuleList> localParser = PARSER;
        if (localParser == null) {
          synchronized (ModuleList.class) {
            localParser = PARSER;
            if (localParser == null) {
              localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      default:
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public Module getModules(int index) {
    // Throws for an index outside 0 to count minus one, as List.get does.
    return this.modules_.get(index);
  }

  @Override
  public int getModulesCount() {
    return this.modules_.size();
  }

  @Override
  public List<Module> getModulesList() {
    // The backing list itself is returned, not a copy.
    return this.modules_;
  }

  public ModuleOrBuilder getModulesOrBuilder(int index) {
    // Same element as getModules, returned under the ModuleOrBuilder type.
    return this.modules_.get(index);
  }

  public List<? extends ModuleOrBuilder> getModulesOrBuilderList() {
    return this.modules_;
  }

  public static ModuleListBuilder newBuilder(ModuleList prototype) {
    // The builder begins with a copy of prototype's modules merged into its own instance.
    return (ModuleListBuilder) ((ModuleListBuilder) ModuleList.DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static ModuleList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModuleList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModuleList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builder for ModuleList. Each mutator calls copyOnWrite before changing the list, so a
   * ModuleList already returned by build() keeps its contents, and returns this so calls can be
   * chained.
   */
  public static final class ModuleListBuilder extends GeneratedMessageLite.Builder<ModuleList, ModuleListBuilder>
      implements ModuleListOrBuilder {

    public ModuleListBuilder addAllModules(Iterable<? extends Module> values) {
      copyOnWrite();
      ((ModuleList) this.instance).addAllModules(values);
      return this;
    }

    public ModuleListBuilder addModules(Module value) {
      copyOnWrite();
      ((ModuleList) this.instance).addModules(value);
      return this;
    }

    public ModuleListBuilder addModules(int index, Module value) {
      copyOnWrite();
      ((ModuleList) this.instance).addModules(index, value);
      return this;
    }

    public ModuleListBuilder addModules(int index, Module.ModuleBuilder builderForValue) {
      copyOnWrite();
      ((ModuleList) this.instance).addModules(index, (Module) builderForValue.build());
      return this;
    }

    public ModuleListBuilder addModules(Module.ModuleBuilder builderForValue) {
      copyOnWrite();
      ((ModuleList) this.instance).addModules((Module) builderForValue.build());
      return this;
    }

    public ModuleListBuilder clearModules() {
      copyOnWrite();
      ((ModuleList) this.instance).clearModules();
      return this;
    }

    @Override
    public Module getModules(int index) {
      return ((ModuleList) this.instance).getModules(index);
    }

    @Override
    public int getModulesCount() {
      return ((ModuleList) this.instance).getModulesCount();
    }

    @Override
    public List<Module> getModulesList() {
      // Wrapped read-only so that callers can only edit the list through builder methods, which
      // all call copyOnWrite first.
      return Collections.unmodifiableList(((ModuleList) this.instance).getModulesList());
    }

    public ModuleListBuilder removeModules(int index) {
      copyOnWrite();
      ((ModuleList) this.instance).removeModules(index);
      return this;
    }

    public ModuleListBuilder setModules(int index, Module value) {
      // Replaces the element at an existing position; index must be below the current count.
      copyOnWrite();
      ((ModuleList) this.instance).setModules(index, value);
      return this;
    }

    public ModuleListBuilder setModules(int index, Module.ModuleBuilder builderForValue) {
      copyOnWrite();
      ((ModuleList) this.instance).setModules(index, (Module) builderForValue.build());
      return this;
    }

    private ModuleListBuilder() {
      // Hands the runtime the default instance as the template for this builder's working
      // instance.
      super(ModuleList.DEFAULT_INSTANCE);
    }
  }
}
