package app.nativelib;

public final class NativeLoader {
    public static Argument delegate;

    public static boolean isLoaded() {
        Argument current;
        synchronized (NativeLoader.class) {
            current = delegate;
            if (current == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        return current.isAvailable();
    }

    /**
     * Initializes this class for loading native libraries. Once a loader is set, later calls
     * are ignored and {@link #isLoaded()} answers through that loader.
     */
    public static synchronized void init(final Argument libraryLoader) {
        if (delegate == null) {
            if (delegate != null) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }
            delegate = libraryLoader;
            return;
        }
    }
}
