/*
 * Reads a byte stream as bits, lowest bit first. fill() appends whole bytes above the bits already
 * held in a 64-bit buffer, and readBit and readBits take bits from the low end, refilling when the
 * buffer runs short. Both return -1 when no more bytes can be read.
 */
package app.archive;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class BitInputStream {
   /**
    * Pending bits; bit 0 is the next one returned, and only the low bitCount bits are valid.
    */
   public long bitBuffer;
   public int bitCount;
   public final InputStream input;
   /**
    * MASKS[i] has the low i bits set, e.g. MASKS[3] is 7; MASKS[0] stays 0 and MASKS[32] is all
    * ones.
    */
   public static final int[] MASKS = new int[33];

   static {
      for (int i = 1; i < MASKS.length; i++) {
         MASKS[i] = (int)((1L << i) - 1L);
      }
   }

   public BitInputStream(BufferedInputStream input) {
      this.input = input;
   }

   public final boolean fill() {
      try {
         boolean filled = false;

         // Stops above 56 so that one more byte, shifted by at most 56, still fits in the 64-bit
         // buffer.
         while(this.bitCount <= 56) {
            long next = (long)this.input.read();
            if (next == -1L) {
               break;
            }

            long buffer = this.bitBuffer;
            int count = this.bitCount;
            // With 3 bits pending, the new byte lands in bits 3 to 10, behind the bits still to be
            // read.
            this.bitBuffer = next << count | buffer;
            this.bitCount = count + 8;
            filled = true;
         }

         return filled;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final int readBit() {
      if (this.bitCount == 0 && !this.fill()) {
         return -1;
      } else {
         long buffer = this.bitBuffer;
         this.bitBuffer = buffer >>> 1;
         this.bitCount--;
         return (int)(buffer & 1L);
      }
   }

   public final int readBits(int count) {
      // Refills only when fewer than count bits are held; count must be 0 to 32 to index MASKS.
      if (this.bitCount < count && !this.fill()) {
         return -1;
      } else {
         long buffer = this.bitBuffer;
         int bits = (int)(MASKS[count] & buffer);
         this.bitBuffer = buffer >>> (count);
         this.bitCount -= count;
         return bits;
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
