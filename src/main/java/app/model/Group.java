package app.model;

import java.util.List;

/**
 * A group of items of a kind, with a label, the group it is nested in and its depth; its value class is
 * app.model2.Category, made through {@link Builder}.
 */
public abstract class Group {

    public abstract String getKind();

    public abstract String getLabel();

    public abstract List<Item> getItems();

    public abstract Group getParent();

    public abstract int getDepth();

    /** Collects the fields of a group; build() fails while a required one is missing. */
    public abstract static class Builder {

        public abstract Builder setItems(List<Item> items);

        public abstract Group build();
    }
}
