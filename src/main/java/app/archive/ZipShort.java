/*
 * Immutable holder for an unsigned 16-bit value kept as two little-endian bytes, with equality and
 * hashing by value.
 */
package app.archive;

import java.io.Serializable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ZipShort implements Cloneable, Serializable {
    public final int value;

    /**
     * Stores the number unmasked, so values outside 0 to 65535 are kept as given although encoding
     * keeps only the low 16 bits.
     */
    public ZipShort(int value) {
        this.value = value;
    }

    public ZipShort(byte[] bytes, int offset) {
        this.value = decode(offset, bytes);
    }

    public static int decode(int offset, byte[] bytes) {
        // Low byte first; bytes 0x34, 0x12 give 0x1234, i.e. 4660, and the result is always 0 to
        // 65535.
        return (bytes[offset + 1] << 8 & '\uff00') + (bytes[offset] & 255);
    }

    public static byte[] encode(int number) {
        // Bits above 16 are dropped: 70000 (0x11170) encodes as 0x70, 0x11, which decodes back as
        // 4464.
        return new byte[]{(byte) (number & 255), (byte) (number >> 8 & 255)};
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof ZipShort) {
            int otherValue = ((ZipShort) other).value;
            return this.value == otherValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    /**
     * Gives the same two bytes as encode(value).
     */
    public final byte[] toBytes() {
        int value = this.value;
        return new byte[]{(byte) (value & 255), (byte) (value >> 8 & 255)};
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = SecP192K1Field$1.endsWith();
        StringBuilder prefixed = builder.append(SecP192K1Field$1.endsWith(seed * 2 % seed != 0
                ? HashSP800DRBG$1.split("", 6) : "", 5, 41));
        int value = this.value;
        prefixed.append(value);
        return builder.toString();
    }
}
