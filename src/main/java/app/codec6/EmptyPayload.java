package app.codec6;

public final class EmptyPayload {
    public EmptyPayload() {
    }
}
