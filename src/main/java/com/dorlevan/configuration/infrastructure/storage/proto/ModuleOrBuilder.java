/*
 * Read access shared by Module and its builder: the module text, as a String or as its UTF-8
 * bytes, and the Category entries.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModuleOrBuilder extends MessageLiteOrBuilder {

  Category getCategories(int index);

  int getCategoriesCount();

  List<Category> getCategoriesList();

  @Override
  MessageLite getDefaultInstanceForType();

  String getModule();

  ByteString getModuleBytes();

  @Override
  boolean isInitialized();
}
