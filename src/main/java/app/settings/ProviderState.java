package app.settings;

/** The state a provider reports, as a code (0: nothing set). */
public final class ProviderState {
    public final int code;

    public ProviderState(int code) {
        this.code = code;
    }
}
