package net.dorlevan.android.implementation.push_wrapper;

/**
 * Told the result of an unsubscription from a push channel.
 */
public interface ResultListener {
    void onResult(String value);

    void onError(int errorCode);
}
