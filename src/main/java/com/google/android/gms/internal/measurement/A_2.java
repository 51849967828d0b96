package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The order of Array.prototype.sort: undefined last; then by the compare function when one is given (its result's
 * sign), else by the values' strings.
 */
public final class A_2 implements Comparator<p_2> {
    private final i_2 compare;
    private final q1_2 scope;

    public A_2(i_2 compare, q1_2 scope) {
        this.compare = compare;
        this.scope = scope;
    }

    @Override
    public final int compare(p_2 left, p_2 right) {
        if (left instanceof u_2) {
            return right instanceof u_2 ? 0 : 1;
        }
        if (right instanceof u_2) {
            return -1;
        }
        if (compare == null) {
            return left.zzi().compareTo(right.zzi());
        }
        double result = compare.b(scope, Arrays.asList(left, right)).a();
        return (int) Math.signum(O1_2.a(result));
    }
}
