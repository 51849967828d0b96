/*
 * Supplies a single value through get3, which takes no arguments.
 */
package app.measurement;

public interface ValueProvider {
    Object get3();
}
