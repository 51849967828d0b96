package app.codec6;

public final class SessionBundle {
    public final FrozenSettings settings;
    public final SessionModel credentials;
    public final RequestSnapshot session;

    public SessionBundle(RecordHolder builder) {
        this.settings = builder.primary;
        this.credentials = builder.secondary;
        this.session = builder.tertiary;
    }
}
