/*
 * An unchecked exception built only through its no-argument constructor, so its message is null.
 */
package app.config5;

public final class FatalException extends RuntimeException {}
