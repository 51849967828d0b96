package net.dorlevan.android.implementation.push_wrapper;

import android.app.Notification;
import android.app.NotificationManager;

import kotlin.jvm.functions.Function1;

import notification.PushState;

public final class NotificationPoster implements Function1 {
    public final NotificationManager notificationManager;
    public final int notificationId;

    public NotificationPoster(NotificationManager notificationManager, int notificationId) {
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke(Object state) {
        Notification notification = ((PushState)state).toNotification();
        this.notificationManager.notify(this.notificationId, notification);
        return null;
    }
}
