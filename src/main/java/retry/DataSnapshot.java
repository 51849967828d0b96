package retry;

/** The state a {@link DataSource} reads; thrown as it is where a source only passes a failure on. */
public class DataSnapshot extends Exception {
}
