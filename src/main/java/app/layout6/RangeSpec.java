/*
 * Holds a minimum and maximum index and a minimum and maximum float value, all defaulting to -1,
 * with value equality, a hash and a labelled text form built from the same four fields in order.
 */
package app.layout6;

import strings.KeyedDecoder;

import app.hashing.HashCombiner;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RangeSpec {
    public int minIndex = -1, maxIndex = -1;
    public float minValue = -1f, maxValue = -1f;

    public RangeSpec() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangeSpec)) return false;
        RangeSpec that = (RangeSpec) other;
        if (minIndex != that.minIndex) return false;
        if (maxIndex != that.maxIndex) return false;
        // Float.compare makes NaN bounds equal to each other and separates 0.0f from -0.0f, in
        // step with the Float.hashCode used below.
        if (Float.compare(minValue,that.minValue) != 0) return false;
        if (Float.compare(maxValue,that.maxValue) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(minIndex) * 31;
        // maxIndex and then minValue are folded in through HashCombiner, and maxValue's hash is
        // added last without another multiply.
        result = HashCombiner.combineFloat(HashCombiner.combine(maxIndex, result, 31), 31, minValue);
        return Float.hashCode(maxValue) + result;
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        final StringBuilder builder = new StringBuilder();
        int guard = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(guard * 4 % guard != 0
                ? BodyPartReference$1.startsWith(16, "") : "", 2))
            .append(minIndex);
        guard = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(guard * 3 % guard == 0
                ? "" : KeyedDecoder.decode(63, 63, ""), 1))
            .append(maxIndex);
        guard = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(guard * 4 % guard == 0
                ? "" : SignerLocation$1.lastIndexOf("", 6), 3))
            .append(minValue);
        guard = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(guard * 4 % guard == 0
                ? "" : KeyedDecoder.decode(6, 55, ""), 4))
            .append(maxValue);
        // Here the closing parenthesis is appended directly and the builder's own toString is
        // returned, with no helper finishing the text.
        builder.append(')');
        return builder.toString();
    }

    // The parameter is ignored.
    public RangeSpec(int ignored) {}
}
