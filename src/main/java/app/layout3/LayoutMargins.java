package app.layout3;

import app.measurement.ConstantTable;
import app.measurement.StringDecoder;

import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class LayoutMargins {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int start;
    public int end;
    public boolean enabled;
    /** Top and bottom together. */
    public int vertical;
    /** Start and end together. */
    public int horizontal;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutMargins)) return false;
        LayoutMargins margins = (LayoutMargins) other;
        if (left != margins.left) return false;
        if (top != margins.top) return false;
        if (right != margins.right) return false;
        if (bottom != margins.bottom) return false;
        if (start != margins.start) return false;
        if (end != margins.end) return false;
        return enabled == margins.enabled;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(left) * 31;
        result = (result + Integer.hashCode(top)) * 31;
        result = (result + Integer.hashCode(right)) * 31;
        result = (result + Integer.hashCode(bottom)) * 31;
        result = (result + Integer.hashCode(start)) * 31;
        result = (result + Integer.hashCode(end)) * 31;
        return Boolean.hashCode(enabled) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        builder.append(StringDecoder.decode(13, 1,
                seed * 3 % seed != 0 ? ConstantTable.decode(120, 71, "") : "")).append(left);
        int seed1 = StringDecoder.seed();
        builder.append(StringDecoder.decode(95, 2,
                seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(31, 96, ""))).append(top);
        int seed2 = StringDecoder.seed();
        builder.append(StringDecoder.decode(11, 2,
                seed2 * 2 % seed2 != 0 ? AppConfigUtils.decode(2, 77, "") : "")).append(right);
        int seed3 = StringDecoder.seed();
        builder.append(StringDecoder.decode(93, 2,
                seed3 * 5 % seed3 != 0 ? StringDecoder.decode(104, 54, "") : "")).append(bottom);
        int seed4 = StringDecoder.seed();
        builder.append(StringDecoder.decode(40, 5,
                seed4 * 5 % seed4 == 0 ? "" : XorStrings.valueOf("", 52, 60))).append(start);
        int seed5 = StringDecoder.seed();
        builder.append(StringDecoder.decode(20, 3,
                seed5 * 2 % seed5 != 0 ? DVCSConstructionException$1.toString(35, "") : "")).append(end);
        int seed6 = StringDecoder.seed();
        return builder.append(StringDecoder.decode(24, 5,
                seed6 * 2 % seed6 != 0 ? StringDecoder.decode(44, 17, "") : ""))
                .append(enabled).append(')').toString();
    }
}
