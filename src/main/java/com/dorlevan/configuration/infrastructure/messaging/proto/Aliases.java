package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final  class Aliases extends
    com.google.protobuf.GeneratedMessageLite<
        Aliases, Aliases.Builder> implements
    AliasesOrBuilder {
  private Aliases() {
    registersAliases_ = emptyProtobufList();
    arraysAliases_ = emptyProtobufList();
  }
  public static final int REGISTERSALIASES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> registersAliases_;
  @Override
  public List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> getRegistersAliasesList() {
    return registersAliases_;
  }
  public List<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatchOrBuilder> 
      getRegistersAliasesOrBuilderList() {
    return registersAliases_;
  }
  @Override
  public int getRegistersAliasesCount() {
    return registersAliases_.size();
  }
  @Override
  public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getRegistersAliases(int index) {
    return registersAliases_.get(index);
  }
  public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatchOrBuilder getRegistersAliasesOrBuilder(
      int index) {
    return registersAliases_.get(index);
  }
  private void ensureRegistersAliasesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> tmp = registersAliases_;
    if (!tmp.isModifiable()) {
      registersAliases_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRegistersAliases(
      int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.set(index, value);
  }
  private void addRegistersAliases(com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.add(value);
  }
  private void addRegistersAliases(
      int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.add(index, value);
  }
  private void addAllRegistersAliases(
      Iterable<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> values) {
    ensureRegistersAliasesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, registersAliases_);
  }
  private void clearRegistersAliases() {
    registersAliases_ = emptyProtobufList();
  }
  private void removeRegistersAliases(int index) {
    ensureRegistersAliasesIsMutable();
    registersAliases_.remove(index);
  }

  public static final int ARRAYSALIASES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> arraysAliases_;
  @Override
  public List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> getArraysAliasesList() {
    return arraysAliases_;
  }
  public List<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatchOrBuilder> 
      getArraysAliasesOrBuilderList() {
    return arraysAliases_;
  }
  @Override
  public int getArraysAliasesCount() {
    return arraysAliases_.size();
  }
  @Override
  public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getArraysAliases(int index) {
    return arraysAliases_.get(index);
  }
  public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatchOrBuilder getArraysAliasesOrBuilder(
      int index) {
    return arraysAliases_.get(index);
  }
  private void ensureArraysAliasesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> tmp = arraysAliases_;
    if (!tmp.isModifiable()) {
      arraysAliases_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setArraysAliases(
      int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.set(index, value);
  }
  private void addArraysAliases(com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.add(value);
  }
  private void addArraysAliases(
      int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.add(index, value);
  }
  private void addAllArraysAliases(
      Iterable<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> values) {
    ensureArraysAliasesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, arraysAliases_);
  }
  private void clearArraysAliases() {
    arraysAliases_ = emptyProtobufList();
  }
  private void removeArraysAliases(int index) {
    ensureArraysAliasesIsMutable();
    arraysAliases_.remove(index);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.dorlevan.configuration.infrastructure.messaging.proto.Aliases prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.dorlevan.configuration.infrastructure.messaging.proto.Aliases, Builder> implements
      com.dorlevan.configuration.infrastructure.messaging.proto.AliasesOrBuilder {
    // Construct using com.dorlevan.configuration.infrastructure.messaging.proto.Aliases.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> getRegistersAliasesList() {
      return java.util.Collections.unmodifiableList(
          instance.getRegistersAliasesList());
    }
    @Override
    public int getRegistersAliasesCount() {
      return instance.getRegistersAliasesCount();
    }
    @Override
    public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getRegistersAliases(int index) {
      return instance.getRegistersAliases(index);
    }
    public Builder setRegistersAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.setRegistersAliases(index, value);
      return this;
    }
    public Builder setRegistersAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.setRegistersAliases(index, builderForValue.build());
      return this;
    }
    public Builder addRegistersAliases(com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.addRegistersAliases(value);
      return this;
    }
    public Builder addRegistersAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.addRegistersAliases(index, value);
      return this;
    }
    public Builder addRegistersAliases(
        com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addRegistersAliases(builderForValue.build());
      return this;
    }
    public Builder addRegistersAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addRegistersAliases(index, builderForValue.build());
      return this;
    }
    public Builder addAllRegistersAliases(
        Iterable<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> values) {
      copyOnWrite();
      instance.addAllRegistersAliases(values);
      return this;
    }
    public Builder clearRegistersAliases() {
      copyOnWrite();
      instance.clearRegistersAliases();
      return this;
    }
    public Builder removeRegistersAliases(int index) {
      copyOnWrite();
      instance.removeRegistersAliases(index);
      return this;
    }

    @Override
    public List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> getArraysAliasesList() {
      return java.util.Collections.unmodifiableList(
          instance.getArraysAliasesList());
    }
    @Override
    public int getArraysAliasesCount() {
      return instance.getArraysAliasesCount();
    }
    @Override
    public com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getArraysAliases(int index) {
      return instance.getArraysAliases(index);
    }
    public Builder setArraysAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.setArraysAliases(index, value);
      return this;
    }
    public Builder setArraysAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.setArraysAliases(index, builderForValue.build());
      return this;
    }
    public Builder addArraysAliases(com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.addArraysAliases(value);
      return this;
    }
    public Builder addArraysAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch value) {
      copyOnWrite();
      instance.addArraysAliases(index, value);
      return this;
    }
    public Builder addArraysAliases(
        com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addArraysAliases(builderForValue.build());
      return this;
    }
    public Builder addArraysAliases(
        int index, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.Builder builderForValue) {
      copyOnWrite();
      instance.addArraysAliases(index, builderForValue.build());
      return this;
    }
    public Builder addAllArraysAliases(
        Iterable<? extends com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch> values) {
      copyOnWrite();
      instance.addAllArraysAliases(values);
      return this;
    }
    public Builder clearArraysAliases() {
      copyOnWrite();
      instance.clearArraysAliases();
      return this;
    }
    public Builder removeArraysAliases(int index) {
      copyOnWrite();
      instance.removeArraysAliases(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.dorlevan.configuration.infrastructure.messaging.proto.Aliases();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // the message layout strings are decoded at runtime behind opaque checks
          int guard = HashSP800DRBG$1.split();
          String first = HashSP800DRBG$1.split(guard * 2 % guard != 0 ? XorStrings.valueOf("", 124, 108)
              : "", 4);
          int guard1 = HashSP800DRBG$1.split();
          String second = guard1 * 5 % guard1 == 0 ? "" : XorStrings.valueOf("", 44, 2);
          Object[] objects = new Object[] {
            first, com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.class,
            HashSP800DRBG$1.split(second, 1), com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch.class,
        };
          int guard2 = HashSP800DRBG$1.split();
          String info = HashSP800DRBG$1.split(guard2 * 2 % guard2 == 0
              ? ""
              : SecP192K1Field$1.endsWith("", 110, 66), 5);
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.dorlevan.configuration.infrastructure.messaging.proto.Aliases> parser = PARSER;
        if (parser == null) {
          synchronized (Aliases.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.dorlevan.configuration.infrastructure.messaging.proto.Aliases DEFAULT_INSTANCE;
  static {
    Aliases defaultInstance = new Aliases();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Aliases.class, defaultInstance);
  }

  public static com.dorlevan.configuration.infrastructure.messaging.proto.Aliases getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.dorlevan.configuration.infrastructure.messaging.proto.Aliases> PARSER;

  public static com.google.protobuf.Parser<com.dorlevan.configuration.infrastructure.messaging.proto.Aliases> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
