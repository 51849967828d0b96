package app.codec6;

/** Sends a finished module event (its settings and bundle filled in) to the event log. */
public interface EventDispatcher {
    void dispatch(SessionHolder event);
}
