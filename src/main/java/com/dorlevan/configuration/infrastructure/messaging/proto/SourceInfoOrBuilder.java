package com.dorlevan.configuration.infrastructure.messaging.proto;

public interface  SourceInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  String getFormat();
  com.google.protobuf.ByteString
      getFormatBytes();

  String getSrcFile();
  com.google.protobuf.ByteString
      getSrcFileBytes();

  boolean getRemote();

  String getHash();
  com.google.protobuf.ByteString
      getHashBytes();

  @Override
  boolean isInitialized();
}
