package net.dorlevan.android.implementation.push_wrapper;

/**
 * Told how a subscription to a push channel ended.
 */
public interface ErrorListener {
    void onSuccess();

    void onError(int errorCode);
}
