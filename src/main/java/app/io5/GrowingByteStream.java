/*
 * Keeps written bytes in the chunk list managed by ChunkedOutputStream. Writes fill currentBuffer
 * and call allocateBuffer when it runs out; toByteArray joins the chunks back together in order
 * and stops at count. count, flushedBytes and currentBuffer are shared with the base class and
 * must stay in step, because count minus flushedBytes is the write position inside currentBuffer.
 */
package app.io5;

import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import Hd.g_2;

/**
 * Stream that stores all written data into an internal collection of growing byte arrays, where
 * the order in which the data is stored matches the order in which it is written.
 */
public final class GrowingByteStream extends ChunkedOutputStream {

  @Override
  public final byte[] toByteArray() {
    final int count = this.count;
    // When nothing has been written, g_2.a is returned without allocating a new array.
    if (count == 0) {
      return g_2.a;
    }
    byte[] arBy = g_2.a;
    byte[] result = new byte[count];
    int position = 0;
    int remaining = count;
    for (byte[] data : buffers) {
      // Trailing chunks may be only partly filled, so remaining caps each copy; for example, count
      // 10 over chunks of 4 and 8 copies 4 bytes, then 6.
      final int copyCount = Math.min(data.length, remaining);
      System.arraycopy(data, 0, result, position, copyCount);
      position += copyCount;
      remaining -= copyCount;
      if (remaining == 0) {
        break;
      }
    }
    return result;
  }

  @Override
  public final void write(byte[] arBy, int startOffset, int charLength) {
    // The two sum checks also reject int overflow, where startOffset + charLength wraps to a
    // negative value.
    if (startOffset < 0 || startOffset > arBy.length || charLength < 0
        || (startOffset + charLength) > arBy.length || (startOffset + charLength) < 0) {
      int key;
      throw new IndexOutOfBoundsException(String.format(StringDecoder.decode(113, 2,
          (key = StringDecoder.nextKey()) * 3 % key != 0 ? AppConfigUtils.xorShiftText(10, 125, "")
              : ""), startOffset, charLength));
    } else if (charLength == 0) {
      return;
    }
    // end is the exclusive source end, so end - charLength points at the next unread source byte
    // as charLength shrinks.
    int end = startOffset + charLength;
    int token2 = count;
    // newFlushed is the count after the whole write. It is passed to allocateBuffer as the minimum
    // total capacity.
    int newFlushed = token2 + charLength;
    int offset2 = token2 - super.flushedBytes;
    while (charLength > 0) {
      // Copies as much as fits in the current chunk; any rest goes to a fresh chunk starting at
      // offset 0.
      int arraySpaceRemaining = Math.min(charLength, super.currentBuffer.length - offset2);
      System.arraycopy(arBy, end - charLength, super.currentBuffer,
          offset2, arraySpaceRemaining);
      charLength -= arraySpaceRemaining;
      if (charLength > 0) {
        allocateBuffer(newFlushed);
        offset2 = 0;
      }
    }
    count = newFlushed;
  }

  @Override
  public final void write(int value) {
    int token2 = count;
    int offset = token2 - flushedBytes;
    // When the current chunk is full, writing moves to the next chunk before the byte is stored.
    if (offset == super.currentBuffer.length) {
      token2++;
      allocateBuffer(token2);
      offset = 0;
    }
    super.currentBuffer[offset] = (byte) value;
    count++;
  }
}
