package app.bridge3;

/**
 * Holds the shared HandlerRegistry.
 */
public final class Registry {
    /**
     * Shared HandlerRegistry instance.
     */
    public static final HandlerRegistry instance = new HandlerRegistry();
}
