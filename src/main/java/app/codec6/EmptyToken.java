package app.codec6;

public final class EmptyToken {
    public EmptyToken() {
    }
}
