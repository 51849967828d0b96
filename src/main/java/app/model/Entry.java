package app.model;

import java.util.List;

/**
 * A named group of items with a count, read from a JSON response (app.session3.ResponseJsonAdapter); its value
 * class is app.model2.Bundle2, made through {@link Builder}.
 */
public abstract class Entry {

    public abstract String getName();

    public abstract int getCount();

    public abstract List<Item> getEntries();

    /** Collects the fields of an entry; build() fails while a required one is missing. */
    public abstract static class Builder {

        public abstract Builder setName(String name);

        public abstract Builder setEntries(List<Item> entries);

        public abstract Entry build();
    }
}
