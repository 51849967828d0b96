package app.records;

/** A logged single value. */
public final class ValueRecord {
    public Object value;
}
