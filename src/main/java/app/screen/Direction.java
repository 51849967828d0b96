/*
 * Five plain constants without fields: NONE first with ordinal 0, then four directions.
 */
package app.screen;

public enum Direction {
    NONE,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
