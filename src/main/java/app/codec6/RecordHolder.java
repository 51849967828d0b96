package app.codec6;

/** The module event being filled in: its settings, its session and its request, bundled by {@link SessionBundle}. */
public final class RecordHolder {
    public FrozenSettings primary;
    public SessionModel secondary;
    public RequestSnapshot tertiary;
    public CredentialsModel credentials;
}
