/*
 * Marker interface with one type parameter and no members.
 */
package app.generic;

public interface StatefulMarker<S> {
}
