/*
 * Holds one protobuf-lite message with a text field, module (field 1), and a repeated field of
 * Category messages, categories (field 2), and converts it to and from the wire format through the
 * GeneratedMessageLite runtime. Every static parse method hands DEFAULT_INSTANCE to the runtime.
 * The runtime then calls dynamicMethod to get a new instance, the field layout, a builder or the
 * shared parser. The message's own mutators are private, so callers change values only through
 * ModuleBuilder, which calls copyOnWrite and then forwards to the matching private mutator. Each
 * private add, set or remove on categories_ first runs ensureCategoriesIsMutable.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import measurement.StringDecoder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.Codec;

public final class Module extends GeneratedMessageLite<Module, Module.ModuleBuilder> implements ModuleOrBuilder {
  /**
   * Public field-number constants for the two fields, for callers that need the numeric tag of
   * categories or module.
   */
  public static final int CATEGORIES_FIELD_NUMBER = 2;
  public static final int MODULE_FIELD_NUMBER = 1;
  /**
   * Shared empty message returned by getDefaultInstance and passed as the template to every parse
   * method and builder; created once in the static block below.
   */
  private static final Module DEFAULT_INSTANCE;
  /**
   * Created lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
   * fully built parser to other threads.
   */
  private static volatile Parser<Module> PARSER;

  static {
    Module module = new Module();
    DEFAULT_INSTANCE = module;
    // Registering at class load lets the runtime look the default instance up by class, so it is
    // in place before any parse or builder call can run.
    GeneratedMessageLite.registerDefaultInstance(Module.class, module);
  }

  /**
   * Starts as the shared immutable empty list and is replaced by a private mutable copy on the
   * first write.
   */
  private Internal.ProtobufList<Category> categories_ = emptyProtobufList();
  /**
   * Defaults to the empty string, which is also the value clearModule restores.
   */
  private String module_ = "";

  private Module() {
  }

  private void addAllCategories(Iterable<? extends Category> values) {
    ensureCategoriesIsMutable();
    // addAll appends into categories_ in place, which is why the list is made writable on the line
    // before.
    addAll(values, categories_);
  }

  private void addCategories(Category value) {
    // getClass() is called only for its side effect: a null value throws NullPointerException
    // here, before the list is touched.
    value.getClass();
    ensureCategoriesIsMutable();
    categories_.add(value);
  }

  private void addCategories(int index, Category value) {
    value.getClass();
    ensureCategoriesIsMutable();
    // Valid positions run from 0 to the current count; inserting at the count appends, and later
    // elements shift up by one.
    categories_.add(index, value);
  }

  private void clearCategories() {
    // Swaps in the shared empty list instead of clearing in place, so no mutable copy is made just
    // to empty it.
    categories_ = emptyProtobufList();
  }

  private void clearModule() {
    // Takes the value from the default instance, which is the empty string.
    module_ = getDefaultInstance().getModule();
  }

  private void ensureCategoriesIsMutable() {
    Internal.ProtobufList<Category> tmp = categories_;
    // Copies only when the current list is unmodifiable. With a fresh message, the first add
    // copies the shared empty list, and a second add finds it modifiable and writes straight into
    // it.
    if (!tmp.isModifiable()) {
      categories_ = mutableCopy(tmp);
    }
  }

  public static Module getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ModuleBuilder newBuilder() {
    // createBuilder ends in the NEW_BUILDER case of dynamicMethod, which returns a ModuleBuilder,
    // so the cast holds.
    return (ModuleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Module parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another on one stream; returns null if the stream is already at its end.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Module parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<Module> parser() {
    // Returns whatever the GET_PARSER case yields, the same object on every call after the first.
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeCategories(int index) {
    ensureCategoriesIsMutable();
    // Elements after index shift down by one, so indexes held by callers past this point move.
    categories_.remove(index);
  }

  private void setCategories(int index, Category value) {
    value.getClass();
    ensureCategoriesIsMutable();
    categories_.set(index, value);
  }

  private void setModule(String value) {
    // Rejects null the same way as the add methods.
    value.getClass();
    module_ = value;
  }

  private void setModuleBytes(ByteString value) {
    // Rejects bytes that aren't valid UTF-8 before decoding, so module_ holds text that re-encodes
    // to the same bytes in getModuleBytes.
    checkByteStringIsUtf8(value);
    module_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Module();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, and the SET case below stores nothing, so
        // isInitialized never fails for this type.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO: {
        // Builds the field layout used for parsing and serializing: an info string and an object
        // array whose entries the runtime matches in order to the fields the info describes. The
        // array ends with Category.class, the element type of the repeated field, so the entries
        // must keep this order. Both strings come from helper calls, each picked by a ternary on a
        // value read just before it.
        int check = DVCSConstructionException$1.toString_2();
        String firstEntry = DVCSConstructionException$1.toString(2,
            check * 5 % check == 0 ? "" : XorStrings.valueOf("", 111, 39));
        int check2 = DVCSConstructionException$1.toString_2();
        Object[] arr = {firstEntry, DVCSConstructionException$1.toString(4,
            check2 * 4 % check2 != 0 ? Codec.decode(61, 111, "") : ""), Category.class};
        int check3 = DVCSConstructionException$1.toString_2();
        String info = DVCSConstructionException$1.toString(4,
            check3 * 4 % check3 == 0 ? "" : StringDecoder.decode(92, 54, ""));
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            arr
        );
      }
      case NEW_BUILDER: {
        return new ModuleBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field is read once into a local. The check inside the lock stops two
        // threads that both saw null from each creating a parser.
        Parser<Module> localParser = PARSER;
        if (localParser == null) {
          synchronized (Module.class) {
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
  public Category getCategories(int index) {
    // An index outside 0 to count minus one throws, as List.get does.
    return this.categories_.get(index);
  }

  @Override
  public int getCategoriesCount() {
    return this.categories_.size();
  }

  @Override
  public List<Category> getCategoriesList() {
    // Returns the backing list itself, not a copy; ModuleBuilder's version wraps it in an
    // unmodifiable view instead.
    return this.categories_;
  }

  public CategoryOrBuilder getCategoriesOrBuilder(int index) {
    // Same element as getCategories, returned under the wider CategoryOrBuilder type.
    return this.categories_.get(index);
  }

  public List<? extends CategoryOrBuilder> getCategoriesOrBuilderList() {
    return this.categories_;
  }

  @Override
  public String getModule() {
    return this.module_;
  }

  @Override
  public ByteString getModuleBytes() {
    // Encodes module_ to UTF-8 anew on each call; nothing is cached.
    return ByteString.copyFromUtf8(this.module_);
  }

  public static ModuleBuilder newBuilder(Module prototype) {
    // The new builder starts with the prototype's field values merged into its own instance.
    return (ModuleBuilder) ((ModuleBuilder) Module.DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static Module parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Module parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Module parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Module parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Module parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Module parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Module parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Module parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Module parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Module parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Mutable front end for Module. Every change calls copyOnWrite first, so a message already
   * returned by build() keeps its values when the builder changes afterwards. Every mutator
   * returns this for chaining, and getters read the current instance without copying it.
   */
  public static final class ModuleBuilder extends GeneratedMessageLite.Builder<Module, ModuleBuilder>
      implements ModuleOrBuilder {

    public ModuleBuilder addAllCategories(Iterable<? extends Category> values) {
      copyOnWrite();
      ((Module) this.instance).addAllCategories(values);
      return this;
    }

    public ModuleBuilder addCategories(Category value) {
      copyOnWrite();
      ((Module) this.instance).addCategories(value);
      return this;
    }

    public ModuleBuilder addCategories(int index, Category value) {
      copyOnWrite();
      ((Module) this.instance).addCategories(index, value);
      return this;
    }

    public ModuleBuilder addCategories(int index, Category.CategoryBuilder builderForValue) {
      // The nested builder is built at call time, so later changes to builderForValue don't reach
      // the stored Category.
      copyOnWrite();
      ((Module) this.instance).addCategories(index, (Category) builderForValue.build());
      return this;
    }

    public ModuleBuilder addCategories(Category.CategoryBuilder builderForValue) {
      copyOnWrite();
      ((Module) this.instance).addCategories((Category) builderForValue.build());
      return this;
    }

    public ModuleBuilder clearCategories() {
      copyOnWrite();
      ((Module) this.instance).clearCategories();
      return this;
    }

    public ModuleBuilder clearModule() {
      copyOnWrite();
      ((Module) this.instance).clearModule();
      return this;
    }

    @Override
    public Category getCategories(int index) {
      return ((Module) this.instance).getCategories(index);
    }

    @Override
    public int getCategoriesCount() {
      return ((Module) this.instance).getCategoriesCount();
    }

    @Override
    public List<Category> getCategoriesList() {
      // Read-only view, so callers cannot edit the list without the copyOnWrite step that every
      // builder mutator performs.
      return Collections.unmodifiableList(((Module) this.instance).getCategoriesList());
    }

    @Override
    public String getModule() {
      return ((Module) this.instance).getModule();
    }

    @Override
    public ByteString getModuleBytes() {
      return ((Module) this.instance).getModuleBytes();
    }

    public ModuleBuilder removeCategories(int index) {
      copyOnWrite();
      ((Module) this.instance).removeCategories(index);
      return this;
    }

    public ModuleBuilder setCategories(int index, Category value) {
      copyOnWrite();
      ((Module) this.instance).setCategories(index, value);
      return this;
    }

    public ModuleBuilder setCategories(int index, Category.CategoryBuilder builderForValue) {
      copyOnWrite();
      ((Module) this.instance).setCategories(index, (Category) builderForValue.build());
      return this;
    }

    public ModuleBuilder setModule(String value) {
      copyOnWrite();
      ((Module) this.instance).setModule(value);
      return this;
    }

    public ModuleBuilder setModuleBytes(ByteString value) {
      copyOnWrite();
      ((Module) this.instance).setModuleBytes(value);
      return this;
    }

    private ModuleBuilder() {
      // Passes the default instance as the template the runtime builds this builder's working
      // instance from.
      super(Module.DEFAULT_INSTANCE);
    }
  }
}
