/*
 * Two static helpers. The first calls setTimeoutAfter(0) on a notification builder and returns
 * that builder. The second sets a decode options object's outColorSpace to null.
 */
package app.session3;

import android.app.Notification;
import android.graphics.BitmapFactory;

public final class NotificationCompatHelper {
    public static Notification.Builder withoutTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
