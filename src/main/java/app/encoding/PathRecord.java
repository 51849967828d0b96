package app.encoding;

/** A logged path. */
public final class PathRecord {
    private final String path;

    public PathRecord(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }
}
