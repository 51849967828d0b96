package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A push message's notification as it is to be shown: the builder that the push module's icon coroutines give its
 * large icon and style, and that NotificationPoster builds and posts.
 */
public class PushState extends NotificationCompat.Builder {
    public PushState(Context context, String channelId) {
        super(context, channelId);
    }

    public Notification toNotification() {
        return build();
    }
}
