package app.records;

/** A logged range: its lower and upper ends. */
public final class RangeRecord {
    public Long min;
    public Long max;
}
