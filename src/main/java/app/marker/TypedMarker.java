/*
 * Empty generic marker interface that declares no methods, only a type parameter.
 */
package app.marker;

public interface TypedMarker<S> {
}
