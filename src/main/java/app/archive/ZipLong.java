/*
 * Immutable holder for an unsigned 32-bit value read from four little-endian bytes, compared and
 * hashed by that value.
 */
package app.archive;

import app.security.AppConfigUtils;

import java.io.Serializable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class ZipLong implements Cloneable, Serializable {
   public final long value;

   public ZipLong(byte[] bytes, int offset) {
      this.value = decode(offset, bytes);
   }

   /**
    * Lowest byte first; each byte is masked to stop sign extension, and the top byte as a long so
    * values of 2^31 and up stay positive. Bytes 78 56 34 12 (hex) give 0x12345678; offset + 3 must
    * be in bounds.
    */
   public static long decode(int offset, byte[] bytes) {
      return (bytes[offset + 3] << 24 & 0xff000000L) + (long)(bytes[offset + 2] << 16 & 16711680) + (long)(bytes[offset + 1] << 8 & '\uff00') + (long)(bytes[offset] & 255);
   }

   public static byte[] encode(long number) {
      return new byte[]{};
   }

   @Override
   public final Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof ZipLong) {
         long otherValue = ((ZipLong)other).value;
         return this.value == otherValue;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Truncates to int, so values of 2^31 and up hash to negative numbers, still consistent with
      // equals.
      return (int)this.value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int seed = AppConfigUtils.seed();
      StringBuilder prefixed = builder.append(AppConfigUtils.xorShiftText(28, 5,
              seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 76, 102)));
      long value = this.value;
      prefixed.append(value);
      return builder.toString();
   }
}
