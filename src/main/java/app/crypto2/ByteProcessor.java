/*
 * Transforms a byte array with a key and returns the resulting bytes.
 */
package app.crypto2;

public interface ByteProcessor {
    byte[] process(byte[] data, byte[] key);
}
