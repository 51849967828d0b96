/*
 * Wraps another input stream and keeps a running total of the bytes its three read overloads
 * actually return, so a caller can check how much has been consumed during or after reading.
 */
package app.sync2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Clase ayudante para saber la cuenta de bytes leídos
 */
public final class CountingInputStream extends InputStream {

    public final InputStream source;
    /**
     * Only positive read results are added, so end of stream (-1) and zero-length reads leave the
     * total unchanged.
     */
    public int bytesRead = 0;

    public CountingInputStream(InputStream in) {
        this.source = in;
    }

    @Override
    public int read() throws IOException {
        int b = source.read();
        if (b != -1) bytesRead++;
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int len = source.read(buffer);
        // A return of -1 at end of stream or 0 for an empty buffer must not change the total,
        // hence the len > 0 test.
        if (len > 0) bytesRead += len;
        return len;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int len = source.read(buffer, byteOffset, byteCount);
        if (len > 0) bytesRead += len;
        return len;
    }
}
