package push.callback;

/** Told that an event was dispatched. */
public interface Callback {
    void onEvent();
}
