package app.text;

/** How a text store keeps its key and its values. */
public final class StoreOptions {
    private StoreOptions() {
    }

    /** BASIC keeps them as they are; STRONG keeps them under a digest. */
    public enum Alignment {
        BASIC,
        STRONG
    }
}
