package net.dorlevan.android.implementation.push_fcm

import android.app.NotificationManager
import android.content.Intent
import app.broadcast.BroadcastPrefsWriter
import app.model7.NotificationContent
import app.model7.RecordData
import app.prefs.PrefsStore
import app.push.factories.PushExceptionHandler
import app.push.factories.PushImageLoader
import app.push.factories.ShowIconCoroutine
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.dorlevan.android.implementation.push_wrapper.NotificationPoster
import notification.PushState
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

/**
 * The app's messaging service, which the manifest names for firebase-messaging's events: a message's notification is
 * posted with its image (ShowIconCoroutine), and its count is broadcast and stored in the push preferences as the badge.
 */
class FcmMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification ?: return
        val record = RecordData()
        record.label = notification.notificationCount?.toString()
        record.content = NotificationContent()
        record.content.imageUrl = notification.imageUrl?.toString()
        val state = PushState(applicationContext, notification.channelId)
        state.setContentTitle(notification.title).setContentText(notification.body).setSmallIcon(applicationInfo.icon)
        val loader = PushImageLoader(0)
        val poster = NotificationPoster(getSystemService(NotificationManager::class.java), System.currentTimeMillis().toInt())
        loader.jScope.launch(PushExceptionHandler(CoroutineExceptionHandler.Key, loader, poster, state)) {
            ShowIconCoroutine(loader, applicationContext, record, poster, state).show()
        }
        val prefs = getSharedPreferences(`BodyPartReference$1`.startsWith(3, ""), MODE_PRIVATE)
        BroadcastPrefsWriter(PrefsStore(prefs)).broadcastAndStore(Intent(), this, record)
    }
}
