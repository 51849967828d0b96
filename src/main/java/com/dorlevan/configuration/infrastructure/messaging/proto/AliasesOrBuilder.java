package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface  AliasesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch>
      getRegistersAliasesList();
  com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getRegistersAliases(int index);
  int getRegistersAliasesCount();

  List<com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch>
      getArraysAliasesList();
  com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch getArraysAliases(int index);
  int getArraysAliasesCount();

  @Override
  boolean isInitialized();
}
