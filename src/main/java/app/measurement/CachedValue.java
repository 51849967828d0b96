/*
 * Holds a stored blob's bytes with its name and origin, each set once by the constructor.
 */
package app.measurement;

public final class CachedValue {
    public final byte[] data;
    public final String name;
    public final String origin;

    public CachedValue(String name, String origin, byte[] data) {
        this.data = data;
        this.name = name;
        this.origin = origin;
    }
}
