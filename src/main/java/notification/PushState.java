package notification;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * A push message's notification as it is to be shown: the builder that the push module's icon coroutines give its
 * large icon and style, and that NotificationPoster builds and posts.
 */
public interface PushState {
    Notification toNotification();

    void setLargeIcon(Bitmap icon);

    void setStyle(NotificationCompat.Style style);
}
