/*
 * Holds a shared Kotlin IntRange from 0 to 4, both ends inclusive.
 */
package app.range;

import kotlin.ranges.IntRange;

public final class RangeConstants {
    public static final IntRange indexRange = new IntRange(0, 4);
}
