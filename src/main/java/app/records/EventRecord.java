package app.records;

/** A logged event: its name, version, size and time. */
public final class EventRecord {
    public String name;
    public String version;
    public Long size;
    public Long time;
}
