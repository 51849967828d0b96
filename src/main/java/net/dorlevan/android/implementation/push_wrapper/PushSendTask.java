package net.dorlevan.android.implementation.push_wrapper;

import push.callback.PushCallback;
import push.callback.PushChannel;
import push.callback.PushSession;

/**
 * A task that, upon execution, passes the token to the PushSession as a PushChannel.
 */
public final class PushSendTask implements PushCallback {
    public final PushManager owner;
    public final PushSession client;
    public final String token;

    public PushSendTask(PushManager owner, PushSession client, String token) {
        this.owner = owner;
        this.client = client;
        this.token = token;
    }

    @Override
    public final void execute() {
        final PushChannel channel = (PushChannel) client;
        final ResultListener listener = new ResultListener() {
            @Override
            public void onResult(String value) {
                PushManager.notifyCode(value);
            }

            @Override
            public void onError(int errorCode) {
                PushManager.notifyError(errorCode);
            }
        };
        channel.unsubscribe(token, listener);
    }

    @Override
    public final void onError(int errorCode) {
        owner.notifyError(errorCode);
    }
}
