/*
 * Eight levels from DEBUG to DEFAULT, WARN and WARNING both included.
 */
package app.expression.lookup;

public enum LogLevel3 {
    DEBUG,
    INFO,
    WARN,
    WARNING,
    MINOR,
    MAJOR,
    ERROR,
    DEFAULT
}
