/*
 * Contract for turning a byte array into a value of T.
 */
package app.error2;

public interface BytesParser<T> {
   T parse(byte[] bytes);
}
