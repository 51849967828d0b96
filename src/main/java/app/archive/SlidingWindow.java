/*
 * A 32768-byte buffer with public filled and writePos counters; no methods.
 */
package app.archive;

public final class SlidingWindow {
   public final byte[] buffer = new byte[32768];
   public int filled;
   public int writePos;
}
