package app.nativelib;

/** Loads native libraries for NativeLoader and tells whether that loading is available. */
public interface Argument {
    boolean isAvailable();
}
