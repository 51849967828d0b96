/*
 * Closeable source read into a BufferedSource by byte count, with a Timeout.
 */
package app.fs;

import java.io.Closeable;

public interface ByteSource extends Closeable {

    long read(BufferedSource sink, long byteCount);

    Timeout timeout();
}
