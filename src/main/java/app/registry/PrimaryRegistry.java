package app.registry;

/** Made once when app.store.StoreBase loads; no member of it is read. */
public final class PrimaryRegistry {
}
