package app.model;

/**
 * One item of an {@link Entry}: id, title, subtitle, size and rank; its value class is app.model2.Record, made
 * through {@link Builder}.
 */
public abstract class Item {

    public abstract long getId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract long getSize();

    public abstract int getRank();

    /** Collects the fields of an item; build() fails while a required one is missing. */
    public abstract static class Builder {

        public abstract Builder setTitle(String title);

        public abstract Item build();
    }
}
