/*
 * Single-method function from an ARG value to a V result.
 */
package app.reflect.util;

public interface Transformer<ARG, V> {
    V apply(ARG arg);
}
