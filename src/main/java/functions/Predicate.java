package functions;

/** Tells whether a configuration node is kept. */
public interface Predicate<T> {
    boolean apply(T input);
}
