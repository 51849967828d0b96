package retry;

/** Produces a value from a {@link DataSnapshot}. */
public interface DataSource<T> {
    T produce(DataSnapshot snapshot);
}
