package app.text;

public interface Flushable2 {
    void flush();
    boolean isDeferred();
}
