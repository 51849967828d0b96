package net.dorlevan.android.implementation.push_fcm;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.async2.PushErrors;
import app.model7.PushMessage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import net.dorlevan.android.implementation.push_wrapper.ErrorListener;
import net.dorlevan.android.implementation.push_wrapper.PushManager;
import net.dorlevan.android.implementation.push_wrapper.PushRegistration;
import net.dorlevan.android.implementation.push_wrapper.ResultListener;
import net.dorlevan.android.implementation.push_wrapper.SubscribeListener;

import push.callback.PushChannel;
import push.callback.PushSession;

/**
 * The FCM push client that PushHook registers with the PushManager: its token and its channels (topics) are
 * firebase-messaging's, the permission to show notifications is the platform's. Its code is the name of the Firebase
 * app it registers under.
 */
public final class FcmPushClient implements PushSession, PushChannel {
    public final Context context;

    public FcmPushClient(Context context) {
        this.context = context;
    }

    @Override
    public void close() {
        // The client holds nothing open between two calls.
    }

    @Override
    public void setCallback(final PushRegistration registration) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(registration::saveConfig)
                .addOnFailureListener(e -> PushManager.notifyError(PushErrors.EXECUTION_FAILED.code));
    }

    @Override
    public boolean isActive() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public String getCode() {
        return FirebaseApp.DEFAULT_APP_NAME;
    }

    @Override
    public void setListener(final SubscribeListener listener) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(listener::onState)
                .addOnFailureListener(e -> listener.onError(PushErrors.EXECUTION_FAILED.code));
    }

    @Override
    public void subscribe(String channelId, final ErrorListener cb) {
        FirebaseMessaging.getInstance().subscribeToTopic(channelId)
                .addOnSuccessListener(v -> cb.onSuccess())
                .addOnFailureListener(e -> cb.onError(PushErrors.EXECUTION_FAILED.code));
    }

    @Override
    public void deliver(final PushMessage message, final PushRegistration pushRegistration) {
        FirebaseMessaging.getInstance().subscribeToTopic(message.channel)
                .addOnSuccessListener(v -> pushRegistration.saveConfig(message.body))
                .addOnFailureListener(e -> PushManager.notifyError(PushErrors.EXECUTION_FAILED.code));
    }

    @Override
    public boolean isRegistered(String channelId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return manager.areNotificationsEnabled() && channel != null
                && channel.getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
    }

    @Override
    public void unsubscribe(final String channelId, final ResultListener cb) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(channelId)
                .addOnSuccessListener(v -> cb.onResult(channelId))
                .addOnFailureListener(e -> cb.onError(PushErrors.EXECUTION_FAILED.code));
    }
}
