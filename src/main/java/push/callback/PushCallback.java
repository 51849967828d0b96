package push.callback;

public interface PushCallback {

    void execute();

    void onError(final int code);
}
