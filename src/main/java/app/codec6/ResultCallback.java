package app.codec6;

public interface ResultCallback {
    void accept(Event2 event);
}
