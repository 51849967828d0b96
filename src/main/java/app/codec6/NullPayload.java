package app.codec6;

public final class NullPayload {
    public NullPayload() {
    }
}
