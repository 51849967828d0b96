/*
 * Base for input streams that tally bytes read. Subclasses implement the array read and report
 * each result through addCount, and the single-byte read goes through that array read using the
 * shared one-byte buffer.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {

    public long count = 0;
    public final byte[] oneByte = new byte[1];

    public final void addCount(long x) {
        // A result of -1 means end of stream, so it is skipped rather than lowering the count.
        if (x != -1) {
            this.count += x;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (read(this.oneByte, 0, 1) == -1) {
            return -1;
        }
        // Masking with 255 turns the signed byte into 0..255, so a real byte can never be mistaken
        // for the -1 end marker.
        return this.oneByte[0] & 255;
    }
}
