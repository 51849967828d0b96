/*
 * Holds one string value set at construction, with no behavior.
 */
package app.measurement;

public final class LogEntry {
    public final String value;

    public LogEntry(String str) {
        this.value = str;
    }
}
