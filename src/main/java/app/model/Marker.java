package app.model;

/** A key with a label and the time it was set; its value class is app.model2.Stamp, made through {@link Builder}. */
public abstract class Marker {

    public abstract String getKey();

    public abstract String getLabel();

    public abstract long getTimestamp();

    /** Collects the fields of a marker; build() fails while a required one is missing. */
    public abstract static class Builder {

        public abstract Marker build();
    }
}
