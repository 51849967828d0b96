/*
 * Three mutable PointF corners; the no-arg constructor puts all three at the origin, while the
 * other stores the given points without copying, so later changes to those points show in the
 * triangle.
 */
package model;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class Triangle {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public Triangle() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    public Triangle(PointF point1, PointF point2, PointF point3) {
        this.first = point1;
        this.second = point2;
        this.third = point3;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final String toString() {
        int endsWith = SecP192K1Field$1.endsWith();
        // The format comes from the decode helper; String.format here uses the default locale, so
        // the decimal separator depends on device settings, and the lint warning about that is
        // suppressed.
        String format = SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                ? HashSP800DRBG$1.split("", 39)
                : "", 2, 97);
        // Coordinates are passed as third, first, second, each x then y; a format with fewer than
        // six specifiers ignores the extra values.
        return String.format(format, new Object[]{Float.valueOf(this.third.x), Float.valueOf(this.third.y), Float.valueOf(this.first.x), Float.valueOf(this.first.y), Float.valueOf(this.second.x), Float.valueOf(this.second.y)});
    }
}
