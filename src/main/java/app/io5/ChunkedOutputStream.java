package app.io5;

import Hd.g_2;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Stream that stores all written data into a list of byte arrays of growing size, in the order
 * in which it is written.
 */
public abstract class ChunkedOutputStream extends OutputStream {

  public final ArrayList<byte[]> buffers = new ArrayList<>();

  /**
   * Total number of bytes written.
   */
  public int count;

  /**
   * Total length of the buffers that come before {@link #currentBuffer}.
   */
  public int flushedBytes;

  /**
   * Buffer currently receiving written bytes; null before the first buffer is allocated.
   */
  public byte[] currentBuffer;

  /**
   * Index of {@link #currentBuffer} within the list of buffers.
   */
  public int index;

  /**
   * Moves writing to the next buffer. A buffer that is already in the list is reused; otherwise a
   * new one is added, at least twice as large as the current one.
   *
   * @param minimumSize total number of bytes the buffers must be able to hold
   */
  public final void allocateBuffer(int minimumSize) {
    if (index < buffers.size() - 1) {
      flushedBytes += currentBuffer.length;
      currentBuffer = buffers.get(++index);
    } else {
      if (currentBuffer == null) {
        flushedBytes = 0;
      } else {
        minimumSize = Math.max(currentBuffer.length << 1, minimumSize - flushedBytes);
        flushedBytes += currentBuffer.length;
      }
      index++;
      byte[] empty = g_2.a;
      buffers.add(currentBuffer = new byte[minimumSize]);
    }
  }

  /**
   * Returns a copy of all written data as an array of bytes.
   */
  public abstract byte[] toByteArray();

  @Override
  public final void close() {
    // No op.
  }

  /**
   * Returns a string representation of the data contained within this stream, decoding bytes with
   * the platform's default charset.
   */
  @Override
  @Deprecated
  public final String toString() {
    return new String(toByteArray(), Charset.defaultCharset());
  }
}
