package compat;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the notification channel push messages are shown in (API 26 and later). */
@TargetApi(26)
public final class ChannelFactory {
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
