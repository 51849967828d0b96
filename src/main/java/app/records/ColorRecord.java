package app.records;

/** A logged color: its red and green parts. */
public final class ColorRecord {
    public long red;
    public long green;
}
