package app.records;

/** A logged point. */
public final class PointRecord {
    public long x;
    public long y;
}
