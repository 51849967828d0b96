/*
 * Read access shared by ModuleList and its builder: the count of Module entries, one entry by
 * index, or the whole list.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModuleListOrBuilder extends MessageLiteOrBuilder {

  Module getModules(int index);

  int getModulesCount();

  List<Module> getModulesList();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
