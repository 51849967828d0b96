/*
 * Extra field with header id 30062 holding a mode word, flags, a method and a name, guarded by a
 * CRC32. In the bytes parseLocal reads, the first four are the stored checksum over all bytes
 * after them; the body then has a two-byte mode, a four-byte name length, two-byte flags, a
 * two-byte method and the name, so a field is name bytes plus 14 long. Local and central forms are
 * the same bytes and lengths.
 */
package app.archive;

import app.security.AppConfigUtils;

import java.util.zip.CRC32;
import java.util.zip.ZipException;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ZipFileHeader implements ZipExtraField, Cloneable {
   public static final ZipShort SIGNATURE = new ZipShort(30062);
   /**
    * Reset and reused by every parse and serialize call on this instance, so one instance must not
    * serve two threads at once; clone gives the copy its own.
    */
   public CRC32 checksum;
   public int flags;
   public int method;
   public String name;
   /**
    * Set from bit 0x4000 of the parsed mode; with an empty name it decides the type bits in
    * attributesFor.
    */
   public boolean utf8;
   public int version;

   public ZipFileHeader() {
      super();
      this.checksum = new CRC32();
      this.version = 0;
      this.flags = 0;
      this.method = 0;
      this.name = "";
      this.utf8 = false;
   }

   // Keeps the low 12 permission bits and adds the file type bits.
   public final int attributesFor(int mode) {
      int permissions = mode & 4095;
      String name = this.name;
      int length = name.length();
      // Type bits: 40960 for any non-empty name, 16384 for an empty name with utf8 set, 32768
      // otherwise. Mode 493 with name "x" gives 493 | 40960 = 41453.
      int type = 32768;
      if (length != 0) {
         type = 40960;
      } else if (this.utf8 && name.length() == 0) {
         type = 16384;
      }

      return permissions | type;
   }

   @Override
   public final ZipShort headerId() {
      return SIGNATURE;
   }

   @Override
   public final byte[] centralData() {
      // total is name bytes plus 14; the body leaves out the four checksum bytes.
      int total = this.centralLength().value;
      int bodyLength = total - 4;
      byte[] body = new byte[bodyLength];
      byte[] versionBytes = ZipShort.encode(this.version);
      System.arraycopy(versionBytes, 0, body, 0, 2);
      byte[] nameBytes = this.name.getBytes();
      byte[] nameLengthBytes = ZipLong.encode((long)nameBytes.length);
      System.arraycopy(nameLengthBytes, 0, body, 2, 4);
      byte[] flagBytes = ZipShort.encode(this.flags);
      System.arraycopy(flagBytes, 0, body, 6, 2);
      byte[] methodBytes = ZipShort.encode(this.method);
      System.arraycopy(methodBytes, 0, body, 8, 2);
      System.arraycopy(nameBytes, 0, body, 10, nameBytes.length);
      // The checksum covers only the body, the same range parseLocal verifies.
      this.checksum.reset();
      this.checksum.update(body);
      long crc = this.checksum.getValue();
      byte[] result = new byte[total];
      byte[] crcBytes = ZipLong.encode(crc);
      System.arraycopy(crcBytes, 0, result, 0, 4);
      System.arraycopy(body, 0, result, 4, bodyLength);
      return result;
   }

   @Override
   public final void parseCentral(int offset, int length, byte[] bytes) {
      this.parseLocal(offset, length, bytes);
   }

   @Override
   public final Object clone() {
      try {
         ZipFileHeader copy = (ZipFileHeader)super.clone();
         // A fresh CRC32 keeps the copy from sharing checksum state with the original; other
         // fields are copied as Object.clone copies them.
         CRC32 freshChecksum = new CRC32();
         copy.checksum = freshChecksum;
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final void parseLocal(int offset, int length, byte[] bytes) {
      try {
         // 14 bytes is the fixed part: four checksum bytes and ten body bytes with an empty name.
         if (length < 14) {
            throw new ZipException("Extra field too short: " + length);
         }

         long storedChecksum = ZipLong.decode(offset, bytes);
         byte[] body = new byte[length - 4];
         System.arraycopy(bytes, offset + 4, body, 0, length - 4);
         this.checksum.reset();
         this.checksum.update(body);
         long actualChecksum = this.checksum.getValue();
         // A mismatch reports both values in hex and leaves the fields as they were.
         if (storedChecksum != actualChecksum) {
            StringBuilder message = new StringBuilder();
            int seed = AppConfigUtils.seed();
            message.append(AppConfigUtils.xorShiftText(29, 5,
                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 96) : ""));
            message.append(Long.toHexString(storedChecksum));
            int separatorSeed = AppConfigUtils.seed();
            message.append(AppConfigUtils.xorShiftText(117, 1,
                    separatorSeed * 5 % separatorSeed != 0 ? HashSP800DRBG$1.split("", 109) : ""));
            message.append(Long.toHexString(actualChecksum));
            throw new ZipException(message.toString());
         } else {
            int mode = ZipShort.decode(0, body);
            long declaredLength = ZipLong.decode(2, body);
            // The name must fit after the body's ten fixed bytes; with length 14 only an empty
            // name passes.
            if (declaredLength > body.length - 10) {
               throw new ZipException("Name length exceeds extra field: " + declaredLength);
            }

            int nameLength = (int)declaredLength;
            byte[] nameBytes = new byte[nameLength];
            this.flags = ZipShort.decode(6, body);
            this.method = ZipShort.decode(8, body);
            if (nameLength == 0) {
               this.name = "";
            } else {
               System.arraycopy(body, 10, nameBytes, 0, nameLength);
               this.name = new String(nameBytes);
            }

            boolean isSet;
            if ((mode & 0x4000) != 0) {
               isSet = true;
            } else {
               isSet = false;
            }

            this.utf8 = isSet;
            this.version = this.attributesFor(this.version);
            // version ends up as the mode's low 12 bits plus type bits that depend on the name and
            // utf8 just set.
            this.version = this.attributesFor(mode);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final byte[] localData() {
      return this.centralData();
   }

   @Override
   public final ZipShort localLength() {
      return this.centralLength();
   }

   @Override
   public final ZipShort centralLength() {
      // Uses the default charset, as centralData does, so the declared length and written bytes
      // agree.
      return new ZipShort(this.name.getBytes().length + 14);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
