package push.callback;

import net.dorlevan.android.implementation.push_wrapper.PushRegistration;
import net.dorlevan.android.implementation.push_wrapper.SubscribeListener;

public interface PushSession {

    void close();

    void setCallback(PushRegistration registration);

    boolean isActive();

    String getCode();

    void setListener(SubscribeListener listener);
}
