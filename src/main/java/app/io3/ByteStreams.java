/*
 * Reads an InputStream fully into one byte array: readBytes fills a queue of growing buffers, then
 * takeBytes joins them into an array of exactly the bytes read. Failures, checked ones included,
 * leave readBytes unwrapped through rethrow.
 */
package app.io3;

import app.codec.Preconditions2;

import app.measurement.StringDecoder;

import app.text.TextDecoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ByteStreams {
  public static final int ZERO;

  static {
    ZERO = 0;
    new OutputStream() {
      @Override
      public final String toString() {
        int next = SignerLocation$1.lastIndexOf(); return SignerLocation$1.lastIndexOf(next * 3 % next == 0 ? "" : BodyPartReference$1.startsWith(31, ""), 4);
      }

      @Override
      public final void write(int b) {
      }

      @Override
      public final void write(byte[] b) {
        b.getClass();
      }

      @Override
      public final void write(byte[] b, int off, int len) {
        b.getClass();
        Preconditions2.checkPositionIndexes(off, len + off, b.length);
      }
    };
  }

  /**
   * Drains the queue in order into an array of totalLen bytes; an empty queue gives an empty
   * array, and a first buffer of exactly totalLen is returned without copying. Example: buffers of
   * 128 and 512 with totalLen 300 copy the first into a 300-byte array, then 172 bytes of the
   * second at offset 128.
   */
  public static byte[] takeBytes(ArrayDeque<byte[]> bufs, int totalLen) {
    if (bufs.isEmpty()) {
      return new byte[0];
    } else {
      byte[] initialResult = bufs.remove();
      if (initialResult.length == totalLen) {
        return initialResult;
      } else {
        int remaining = totalLen - initialResult.length;
        byte[] result = Arrays.copyOf(initialResult, totalLen);

        while (remaining > 0) {
          byte[] b = (byte[])bufs.remove();
          int copy = Math.min(remaining, b.length);
          System.arraycopy(b, 0, result, totalLen - remaining, copy);
          remaining -= copy;
        }

        return result;
      }
    }
  }

  public static byte[] readBytes(InputStream in) {
    try {
      ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
      int totalRead = 0;
      // Integer.highestOneBit(0) is 0, so the first buffer holds 128 bytes; sizes then go 128,
      // 512, 2048, 8192, 16384, quadrupling below 4096 and doubling after.
      int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));

      while(totalRead < 2147483639) {
        // Buffers are trimmed so the total never passes the 2147483639 cap.
        int nextSize = Math.min(bufSize, 2147483639 - totalRead);
        byte[] b = new byte[nextSize];
        bufs.add(b);

        int read;
        for(int off = 0; off < nextSize; totalRead += read) {
          read = in.read(b, off, nextSize - off);
          if (read == -1) {
            return takeBytes(bufs, totalRead);
          }

          off += read;
        }

        long doubledSize = (long)bufSize * (long)(bufSize < 4096 ? 4 : 2);
        if (doubledSize > 2147483647L) {
          bufSize = Integer.MAX_VALUE;
        } else if (doubledSize < -2147483648L) {
          bufSize = Integer.MIN_VALUE;
        } else {
          bufSize = (int)doubledSize;
        }
      }

      // At the cap, one more byte means the data cannot fit in one array, so OutOfMemoryError is
      // thrown.
      if (in.read() == -1) {
        return takeBytes(bufs, 2147483639);
      } else {
        int seed = StringDecoder.randomInt();
        throw new OutOfMemoryError(StringDecoder.decryptString(63, 5, seed * 2 % seed != 0 ? TextDecoder.decryptString(87, 23, "") : ""));
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows the throwable unchanged, checked exceptions included.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
