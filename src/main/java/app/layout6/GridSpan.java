/*
 * Describes a rectangular block of grid cells by start and end row and column, with value
 * equality, a hash and a text form. Only the four int fields take part in equality; the float
 * steps in equals, hashCode and toString work on the constant 0.0F, so they carry no per-instance
 * data.
 */
package app.layout6;

import app.security.AppConfigUtils;
import strings.KeyedDecoder;
import strings.StringDecoder;

import app.hashing.HashCombiner;
import app.json.Checker;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class GridSpan {
    /**
     * All four bounds default to 0, and nothing here checks that a start is not past its end.
     */
    public int startRow = 0, endRow = 0;
    public int startColumn = 0, endColumn = 0;

    public GridSpan() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GridSpan)) return false;
        GridSpan that = (GridSpan) other;
        // Two spans are equal exactly when all four bounds match; rows 1 to 3 and columns 0 to 2
        // equal any other span holding those same four values.
        if (startRow != that.startRow) return false;
        if (endRow != that.endRow) return false;
        if (startColumn != that.startColumn) return false;
        if (endColumn != that.endColumn) return false;
        // Each of these compares 0.0F with itself, which Float.compare reports as 0, so none of
        // them ends the check.
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(startRow) * 31;
        result = HashCombiner.combine(endRow, result, 31);
        result = HashCombiner.combine(startColumn, result, 31);
        // endColumn is folded in first, then constant 0.0F hashes, so spans with equal bounds get
        // the same hash, as equals requires.
        result = HashCombiner.combineFloat(HashCombiner.combine(endColumn, result, 31), 31, 0.0F);
        result = HashCombiner.combineFloat(result, 31, 0.0F);
        result = HashCombiner.combineFloat(result, 31, 0.0F);
        return Float.hashCode(0.0F) + result;
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        final StringBuilder builder = new StringBuilder();
        // The guard from DVCSConstructionException$1.toString_2() steers each ternary by the same
        // divisibility test used elsewhere, and each label is appended before its value.
        int guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(3,
                guard * 5 % guard != 0 ? HashSP800DRBG$1.split("", 49) : ""))
            .append(startRow);
        guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(3,
                guard * 5 % guard != 0 ? AppConfigUtils.xorShiftText(110, 25, "") : ""))
            .append(endRow);
        guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(3,
                guard * 5 % guard != 0 ? SecP192K1Field$1.endsWith("", 103, 83) : ""))
            .append(startColumn);
        guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(3,
                guard * 3 % guard != 0 ? StringDecoder.decode(96, 94, "") : ""))
            .append(endColumn);
        guard = DVCSConstructionException$1.toString_2();
        // The last three labels are followed by the literal 0.0F rather than any field, so the
        // text always ends with those fixed values.
        builder.append(DVCSConstructionException$1.toString(3,
                guard * 5 % guard != 0 ? StringDecoder.decode(24, 10, "") : ""))
            .append(0.0F);
        guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(4,
                guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(6, "") : ""))
            .append(0.0F);
        guard = DVCSConstructionException$1.toString_2();
        builder.append(DVCSConstructionException$1.toString(1,
                guard * 2 % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 67, 39)))
            .append(0.0F);
        guard = DVCSConstructionException$1.toString_2();
        // Checker.appendDecoded receives the builder as its last argument and produces the
        // returned string; this method appends no closing character itself.
        return Checker.appendDecoded(4,
                guard * 2 % guard == 0 ? "" : KeyedDecoder.decode(101, 98, ""), "", builder);
    }

    // The parameter is ignored.
    public GridSpan(int ignored) {}
}
