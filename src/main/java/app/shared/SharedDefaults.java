package app.shared;

/** The process-wide instance that app.store.StoreBase loads before its registries; no member of it is read. */
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {
    }
}
