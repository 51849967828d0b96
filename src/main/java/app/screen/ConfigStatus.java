/*
 * Five plain constants without fields; UNSET comes first, so its ordinal is 0.
 */
package app.screen;

public enum ConfigStatus {
    UNSET,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
