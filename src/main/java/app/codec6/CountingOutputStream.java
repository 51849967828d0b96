/*
 * Each write overload adds the length it receives to the public running total count.
 */
package app.codec6;

import java.io.OutputStream;

// Discards all bytes and only counts how many were written.
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        this.count++;
    }

    @Override
    public void write(byte[] b) {
        this.count += (long) b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // off + len < 0 catches overflow: off 1 plus len Integer.MAX_VALUE wraps negative.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) len;
    }
}
