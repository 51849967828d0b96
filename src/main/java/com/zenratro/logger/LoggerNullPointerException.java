/*
 * Unchecked exception type with no fields, constructors or message of its own.
 */
package com.zenratro.logger;

public class LoggerNullPointerException extends RuntimeException {

}
