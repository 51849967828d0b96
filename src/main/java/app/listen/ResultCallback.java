package app.listen;

/** What a {@link ResultListener} registers to be called with a result, on an executor. */
public interface ResultCallback {
}
