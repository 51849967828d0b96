package push.callback;

import app.model7.PushMessage;

import net.dorlevan.android.implementation.push_wrapper.ErrorListener;
import net.dorlevan.android.implementation.push_wrapper.PushRegistration;
import net.dorlevan.android.implementation.push_wrapper.ResultListener;

public interface PushChannel {

    void subscribe(final String channelId, ErrorListener cb);

    void deliver(final PushMessage message, final PushRegistration pushRegistration);

    boolean isRegistered(final String channelId);

    void unsubscribe(final String channelId, ResultListener cb);
}
