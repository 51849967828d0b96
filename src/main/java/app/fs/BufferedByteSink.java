/*
 * Byte sink that is also a WritableByteChannel, exposing its buffer and write methods for raw
 * bytes, UTF-8 text, decimals and fixed-width integers, each returning a BufferedByteSink so calls
 * can be chained.
 */
package app.fs;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {

    BufferedSource getBuffer();

    BufferedByteSink write(byte[] source);

    BufferedByteSink writeRange(int count, byte[] source);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeByteString(RequestMessage value);

    BufferedByteSink writeDecimal(long value);

    BufferedByteSink writeByte(int value);

    BufferedByteSink writeShort(int value);

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeLong(long value);

    @Override
    void flush();
}
