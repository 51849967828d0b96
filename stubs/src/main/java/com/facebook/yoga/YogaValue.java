/*
 * Stand-in for the Yoga flexbox layout library (com.facebook.yoga:yoga). The served library lays out through a
 * native libyoga.so built for Android (it needs libandroid, liblog and bionic libc) that cannot load on this
 * machine; this pure-Java stand-in keeps the members the app calls.
 */
package com.facebook.yoga;

/** A style length: a number of points, a percentage of the parent, auto, or undefined. */
public class YogaValue {
    static final YogaValue UNDEFINED = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    static final YogaValue AUTO = new YogaValue(Float.NaN, YogaUnit.AUTO);

    public final float value;
    public final YogaUnit unit;

    public YogaValue(float value, YogaUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    /** This length in points against [reference] (the parent's size for a percentage); NaN when it has none. */
    float resolve(float reference) {
        switch (unit) {
            case POINT:
                return value;
            case PERCENT:
                return Float.isNaN(reference) ? Float.NaN : value * reference / 100f;
            default:
                return Float.NaN;
        }
    }
}
