package timer;

/** Told by a {@link TimeoutWatchdog} when its time ran out before it was cancelled. */
public interface TimeoutListener {
    void processPending();
}
