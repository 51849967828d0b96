package push.callback;

/** Told that an event carrying a bundle was dispatched. */
public interface BundleCallback {
    void onEvent();
}
