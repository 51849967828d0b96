package notification;

import android.app.Notification;

/** A push message's notification as it is to be shown. */
public interface PushState {
    Notification toNotification();
}
