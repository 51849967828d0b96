package app.download;

public interface EventSink {
    void onEvent(String event, String data, BaseActivity callback);
}
