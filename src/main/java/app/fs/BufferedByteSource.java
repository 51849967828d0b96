/*
 * Byte source that is also a ReadableByteChannel, exposing its buffer, an InputStream view,
 * request, require and skip, and reads of bytes, UTF-8 text, byte strings and big- or
 * little-endian integers.
 */
package app.fs;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {

    BufferedSource getBuffer();

    boolean request(long byteCount);

    void require(long byteCount);

    int select(JobController options);

    InputStream inputStream();

    byte readByte();

    String readUtf8();

    long readAll(BufferedSource sink);

    byte[] readByteArray();

    RequestMessage readByteString(long byteCount);

    String readUtf8(long byteCount);

    void skip(long byteCount);

    int readInt();

    short readShort();

    int readIntLe();

    long readLong() throws EOFException;

    short readShortLe();
}
