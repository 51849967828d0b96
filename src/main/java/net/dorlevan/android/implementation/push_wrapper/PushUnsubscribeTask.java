/*
 * Unsubscribes a push session from one channel when executed and passes the outcome to
 * PushManager's static notifiers: a result value goes to notifyCode and an error code to
 * notifyError.
 */
package net.dorlevan.android.implementation.push_wrapper;

import push.callback.PushCallback;
import push.callback.PushChannel;
import push.callback.PushSession;

/**
 * A task that, upon execution, unsubscribes the PushSession from a channel.
 */
public final class PushUnsubscribeTask implements PushCallback {
    public final PushManager owner;
    public final PushSession client;
    public final String channel;

    public PushUnsubscribeTask(PushManager owner, PushSession client, String channel) {
        this.owner = owner;
        this.client = client;
        this.channel = channel;
    }

    /**
     * The session must also be a PushChannel; otherwise the cast in execute throws
     * ClassCastException.
     */
    @Override
    public final void execute() {
        ((PushChannel) client).unsubscribe(channel, new ResultListener() {
            @Override
            public void onResult(String value) {
                // Both outcomes go to static PushManager methods, not to an instance.
                PushManager.notifyCode(value);
            }

            @Override
            public void onError(int errorCode) {
                PushManager.notifyError(errorCode);
            }
        });
    }

    @Override
    public final void onError(int errorCode) {
        // An error reported to the task itself takes the same route as an unsubscribe error.
        PushManager.notifyError(errorCode);
    }
}
