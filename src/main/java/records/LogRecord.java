package records;

/** A record kept in a string store (app.text.RecordWriter) under its index, stored as the text that getValue() gives. */
public abstract class LogRecord {
    public final int index;

    protected LogRecord(int index) {
        this.index = index;
    }

    public abstract String getValue();
}
