package provider;

/** An empty holder of one value of type T, made by a type factory. */
public final class Holder<T> {
    public T value;
}
