/*
 * Category implements this interface; it adds nothing beyond MessageLiteOrBuilder.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CategoryOrBuilder extends MessageLiteOrBuilder {
}
