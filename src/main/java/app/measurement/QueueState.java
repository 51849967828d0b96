package app.measurement;

/** Where a queued batch stands, as its row stores it ({@link #value}). */
public enum QueueState {
    IN_PROGRESS(1),
    COMPLETED(2);

    public final Integer value;

    QueueState(int value) {
        this.value = value;
    }
}
