/*
 * Three plain constants without fields; NONE comes first, so its ordinal is 0.
 */
package app.screen;

public enum Axis {
    NONE,
    HORIZONTAL,
    VERTICAL
}
