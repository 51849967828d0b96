/*
 * Two levels, ERROR and DEFAULT, with no data besides their order.
 */
package app.expression.lookup;

public enum ErrorLevel {
    ERROR,
    DEFAULT
}
