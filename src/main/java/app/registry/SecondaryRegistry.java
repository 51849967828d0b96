package app.registry;

/** Made once when app.store.StoreBase loads, after {@link PrimaryRegistry}; no member of it is read. */
public final class SecondaryRegistry {
}
