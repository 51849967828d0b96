/*
 * Contract for a long counter that is read, incremented and logged.
 */
package app.command;

public interface Counter {
    long getCount();

    void log();

    long increment();
}
