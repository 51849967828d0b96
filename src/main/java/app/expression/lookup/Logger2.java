/*
 * An EventHandler that declares no members of its own.
 */
package app.expression.lookup;

public interface Logger2 extends EventHandler {
}
