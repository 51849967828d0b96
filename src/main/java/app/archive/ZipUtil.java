/*
 * Static byte-array helpers: copying, in-place reversal, range-checked conversion to a signed
 * byte, and decoding of a RawExtraField's data once a CRC32 check passes.
 */
package app.archive;

import app.measurement.ByteDecoder;
import app.security.AppConfigUtils;

import java.io.IOException;
import java.util.zip.CRC32;

public abstract class ZipUtil {

   /**
    * Returns a new array with the same contents, or null for null.
    */
   public static byte[] copyOf(byte[] source) {
      if (source != null) {
         int length = source.length;
         byte[] copy = new byte[length];
         System.arraycopy(source, 0, copy, 0, length);
         return copy;
      } else {
         return null;
      }
   }

   /**
    * Returns text only when field is non-null and the CRC32 of original equals field.timestamp; a
    * null field, a mismatch or an IOException from the decoder all give null. The decoder gets a
    * copy of field.data, or null if there is none.
    */
   public static String decodeChecked(RawExtraField field, byte[] original) {
      if (field != null) {
         CRC32 crc = new CRC32();
         crc.update(original);
         if (crc.getValue() == field.timestamp) {
            try {
               ByteDecoder decoder = ZipEncodings.defaultDecoder;
               byte[] data = field.data;
               byte[] copy = null;
               if (data != null) {
                  int length = data.length;
                  copy = new byte[length];
                  System.arraycopy(data, 0, copy, 0, length);
               }

               return decoder.decode(copy);
            } catch (IOException e) {
               return null;
            }
         }
      }

      return null;
   }

   public static void reverse(byte[] bytes) {
      // Swaps mirrored pairs up to the middle; an odd length leaves the center byte alone, and an
      // empty array runs no iterations.
      int last = bytes.length - 1;

      int mirror;
      for(int index = 0; index < bytes.length / 2; ++index) {
         byte current = bytes[index];
         mirror = last - index;
         bytes[index] = bytes[mirror];
         bytes[mirror] = current;
      }

   }

   public static byte toByte(int value) {
      // Maps 0 to 255 onto the signed byte with the same bits, e.g. 200 becomes -56; any other
      // value throws IllegalArgumentException naming it.
      if (value <= 255 && value >= 0) {
         return value < 128 ? (byte)value : (byte)(value - 256);
      } else {
         int seed = AppConfigUtils.seed();
         String prefix = AppConfigUtils.xorShiftText(124, 5,
                 seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(115, 62, "") : "");
         throw new IllegalArgumentException(prefix + value + "");
      }
   }
}
