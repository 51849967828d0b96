package app.codec6;

public interface ResultCallback {
    void accept(SessionHolder event);
}
