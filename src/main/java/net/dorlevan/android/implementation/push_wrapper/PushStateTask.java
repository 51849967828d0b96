package net.dorlevan.android.implementation.push_wrapper;

import push.callback.PushCallback;
import push.callback.PushSession;

public final class PushStateTask implements PushCallback {
    public final PushManager owner;
    public final PushSession client;

    public PushStateTask(PushManager owner, PushSession client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void execute() {
        SubscribeListener listener = new SubscribeListener() {
            @Override
            public void onState(String state) {
                PushManager.notifyCode(state);
            }

            @Override
            public void onError(int errorCode) {
                PushManager.notifyError(errorCode);
            }
        };
        this.client.setListener(listener);
    }

    @Override
    public final void onError(int errorCode) {
        this.owner.notifyError(errorCode);
    }
}
