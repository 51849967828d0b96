package app.records;

/** A logged count and what it counts. */
public final class CountRecord {
    public long count;
    public String label;
}
