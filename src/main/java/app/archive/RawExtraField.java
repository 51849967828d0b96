/*
 * Extra field whose payload is a version byte that must be 1, a four-byte little-endian value kept
 * in timestamp, and then free-form data; local and central forms are the same bytes. parseLocal
 * fills timestamp and data and drops the cached bytes, while localData and localLength rebuild
 * that cache on demand through buildCache. ZipUtil.decodeChecked compares timestamp with a CRC32
 * of other bytes before decoding data.
 */
package app.archive;

import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import app.text.StringBuilderHelper;

import java.util.zip.ZipException;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

public abstract class RawExtraField implements ZipExtraField {
   /**
    * Serialized bytes built from data and timestamp; set it to null after changing either field so
    * the next read rebuilds it.
    */
   public byte[] cache;
   public byte[] data;
   public long timestamp;

   @Override
   public final byte[] centralData() {
      return this.localData();
   }

   @Override
   public final void parseCentral(int offset, int length, byte[] bytes) {
      this.parseLocal(offset, length, bytes);
   }

   @Override
   public final void parseLocal(int offset, int length, byte[] bytes) {
      try {
         // Five bytes is the minimum: one version byte plus four value bytes and no data.
         if (length < 5) {
            int seed = ConfigurationProcessor.seed();
            throw new ZipException(ConfigurationProcessor.xorChars(4, 85,
                    seed * 2 % seed != 0 ? XorStrings.valueOf("", 37, 68) : ""));
         } else {
            byte version = bytes[offset];
            if (version != 1) {
               StringBuilder message = new StringBuilder();
               int seed = ConfigurationProcessor.seed();
               message.append(ConfigurationProcessor.xorChars(2, 59,
                       seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(40, "")));
               message.append(version);
               int suffixSeed = ConfigurationProcessor.seed();
               throw new ZipException(StringBuilderHelper.appendAndBuild(message, 3, 1,
                       suffixSeed * 3 % suffixSeed == 0 ? "" : AppConfigUtils.xorShiftText(23, 71, "")));
            } else {
               this.timestamp = ZipLong.decode(offset + 1, bytes);
               // For length 9, the four bytes from offset + 5 become data.
               int dataLength = length - 5;
               byte[] payload = new byte[dataLength];
               this.data = payload;
               System.arraycopy(bytes, offset + 5, payload, 0, dataLength);
               this.cache = null;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final byte[] localData() {
      if (this.cache == null) {
         this.buildCache();
      }

      // Returns a copy, so callers may change the result without touching the cache; null when
      // there is no data.
      byte[] cached = this.cache;
      byte[] copy = null;
      if (cached != null) {
         int length = cached.length;
         copy = new byte[length];
         System.arraycopy(cached, 0, copy, 0, length);
      }

      return copy;
   }

   @Override
   public final ZipShort localLength() {
      if (this.cache == null) {
         this.buildCache();
      }

      return new ZipShort(this.cache.length);
   }

   @Override
   public final ZipShort centralLength() {
      return this.localLength();
   }

   /**
    * Does nothing when data is null, leaving cache null; otherwise puts version 1 in byte 0 and
    * data from byte 5, the positions parseLocal reads.
    */
   public final void buildCache() {
      byte[] payload = this.data;
      if (payload == null) {
         return;
      }

      byte[] built = new byte[payload.length + 5];
      this.cache = built;
      built[0] = 1;
      System.arraycopy(ZipLong.encode(this.timestamp), 0, built, 1, 4);
      byte[] current = this.data;
      System.arraycopy(current, 0, this.cache, 5, current.length);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
