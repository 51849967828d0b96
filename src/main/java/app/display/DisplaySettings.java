package app.display;

/**
 * How a message is shown.
 */
public final class DisplaySettings {
    private DisplaySettings() {
    }

    public enum Mode {
        DEFAULT,
        DIM,
        FAST,
        FULL,
        STATUS,
        OTHER,
        FAILURE
    }
}
