/*
 * Four levels, DEBUG, INFO, ERROR and DEFAULT, in that order.
 */
package app.expression.lookup;

public enum LogLevel2 {
    DEBUG,
    INFO,
    ERROR,
    DEFAULT
}
