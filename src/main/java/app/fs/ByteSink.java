/*
 * Closeable, flushable destination written from a BufferedSource, with a Timeout.
 */
package app.fs;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

    void write(BufferedSource source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
