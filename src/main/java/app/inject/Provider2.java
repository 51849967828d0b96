package app.inject;

/** Hands out an instance of T, made or looked up when asked. */
public interface Provider2<T> {
    T get();
}
