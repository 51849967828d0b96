package app.attributes;

/** Writes a value of type T into the encoder context it is given. */
public interface Codec<T> {
    void encode(Object value, Object context);
}
