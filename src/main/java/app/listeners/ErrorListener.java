package app.listeners;

/** Told of an error that a background operation ran into. */
public interface ErrorListener {
    void onError(Exception exception);
}
