package net.dorlevan.android.implementation.push_wrapper;

/**
 * Told the push state of the client: the channels it is subscribed to.
 */
public interface SubscribeListener {
    void onState(String state);

    void onError(int errorCode);
}
