/*
 * An immutable set of four integer edges (left, top, right, bottom) with value-based equality.
 * equals and hashCode both use exactly the four fields, so equal quads yield the same hash as long
 * as HashCombiner.combine is deterministic. toString lists left, top, right and bottom, each after
 * a label, and closes with ')'.
 */
package app.flex;

import app.hashing.HashCombiner;
import app.measurement.ConstantTable;
import app.text.BuilderText;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Quad {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Quad(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Fields are compared in order, and the first mismatch returns false; a subclass instance
     * passes the instanceof check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        if (this.left != quad.left) {
            return false;
        }
        if (this.top != quad.top) {
            return false;
        }
        if (this.right != quad.right) {
            return false;
        }
        return this.bottom == quad.bottom;
    }

    public int hashCode() {
        // Integer.hashCode returns its argument, so left = 2 starts the hash at 62.
        // HashCombiner.combine then folds in top and right with multiplier 31, and bottom is added
        // last without being multiplied.
        int hash = Integer.hashCode(this.left) * 31;
        int withTop = HashCombiner.combine(this.top, hash, 31);
        int withRight = HashCombiner.combine(this.right, withTop, 31);
        return Integer.hashCode(this.bottom) + withRight;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int idFor = XorStrings.valueOf();
        sb.append(XorStrings.valueOf(idFor * 2 % idFor != 0 ? ConstantTable.xorChars(56, 37, "") : "", 88, 5)).append(this.left);
        int idFor2 = XorStrings.valueOf();
        sb.append(XorStrings.valueOf(idFor2 * 5 % idFor2 == 0 ? "" : XorStrings.valueOf("", 66, 4), 44, 2)).append(this.top);
        int idFor3 = XorStrings.valueOf();
        sb.append(XorStrings.valueOf(idFor3 * 5 % idFor3 == 0 ? "" : DVCSConstructionException$1.toString(72, ""), 122, 3)).append(this.right);
        int idFor4 = XorStrings.valueOf();
        // BuilderText.finishInt appends bottom and the ')' character and returns the finished
        // string.
        return BuilderText.finishInt(sb.append(XorStrings.valueOf(idFor4 * 2 % idFor4 != 0 ? SignerLocation$1.lastIndexOf("", 72) : "", 104, 5)), this.bottom, ')');
    }
}
