/*
 * Nine levels, NULL first and DEFAULT last, with no other data.
 */
package app.expression.lookup;

public enum LogLevel {
    NULL,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    GENERIC,
    CODED,
    ALTERNATE,
    DEFAULT
}
