/*
 * Fifteen plain constants without fields; NONE comes first, so its ordinal is 0.
 */
package app.screen;

public enum NavTarget {
    NONE,
    CURRENT,
    START,
    END,
    PREVIOUS,
    NEXT,
    FIRST,
    LAST,
    HOME,
    BACK,
    DETAIL,
    AUXILIARY,
    PROFILE,
    SEARCH,
    HELP
}
