/*
 * Maps a value and its name to a resolved string.
 */
package app.measurement;

public interface StringResolver {
    String resolve(String value, String name);
}
