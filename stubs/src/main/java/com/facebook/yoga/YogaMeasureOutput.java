/*
 * Stand-in for the Yoga flexbox layout library (com.facebook.yoga:yoga). The served library lays out through a
 * native libyoga.so built for Android (it needs libandroid, liblog and bionic libc) that cannot load on this
 * machine; this pure-Java stand-in keeps the members the app calls.
 */
package com.facebook.yoga;

/** Packs a measured width and height into one long (width in the high 32 bits, height in the low ones). */
public class YogaMeasureOutput {

    public static long make(float width, float height) {
        long w = Float.floatToRawIntBits(width);
        long h = Float.floatToRawIntBits(height);
        return (w << 32) | (h & 0xFFFFFFFFL);
    }

    public static long make(int width, int height) {
        return make((float) width, (float) height);
    }

    public static float getWidth(long measureOutput) {
        return Float.intBitsToFloat((int) (measureOutput >>> 32));
    }

    public static float getHeight(long measureOutput) {
        return Float.intBitsToFloat((int) measureOutput);
    }
}
