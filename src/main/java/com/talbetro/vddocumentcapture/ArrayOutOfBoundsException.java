/*
 * Unchecked exception type that adds no fields, constructors or messages.
 */
package com.talbetro.vddocumentcapture;

public class ArrayOutOfBoundsException extends RuntimeException {
}
