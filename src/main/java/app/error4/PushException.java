/*
 * A checked exception that carries no message or state of its own.
 */
package app.error4;

public final class PushException extends Exception {
}
