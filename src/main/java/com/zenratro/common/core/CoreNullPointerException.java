/*
 * Unchecked exception with only an implicit no-argument constructor, carrying no message.
 */
package com.zenratro.common.core;

public class CoreNullPointerException extends RuntimeException {
}
