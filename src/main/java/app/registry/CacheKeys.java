package app.registry;

/** The groups of features (attribute sets) a kind of component supports; TypeCategories lists them per kind. */
public enum CacheKeys {
    BASE,
    CONTAINER,
    COMMON,
    INPUT,
    INPUT_EXTRA,
    CONTENT,
    CONTENT_EXTRA
}
