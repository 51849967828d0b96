package net.dorlevan.android.implementation.push_fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.FirebaseMessagingService
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import net.dorlevan.smart.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message delivered to the started program as Android delivers it. */
@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The RECEIVE intent goes to the service that the manifest names for firebase-messaging's events. */
    @Suppress("UNCHECKED_CAST")
    private fun deliver(extras: Bundle, until: () -> Boolean) {
        Launcher.start()
        val events = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(events, 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras))
        val deadline = System.currentTimeMillis() + 30_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun aMessageWithANotificationAndAnImagePostsTheNotificationWithThatImage() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/offer.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        // WorkManager, a static of the test JVM, keeps the Application of the first test that started it, whose cache
        // its download worker writes to: for this test it is made for this Application, as the program's start makes it
        val workManager = WorkManagerImpl.getInstance()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        try {
            val extras = Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Offer")
                putString("gcm.n.image", "http://127.0.0.1:${server.address.port}/offer.png")
                putString("gcm.n.notification_count", "3")
            }
            deliver(extras) { posted().isNotEmpty() }
            val image = posted().single().extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!
            assertEquals(listOf(7, 5), listOf(image.width, image.height))
            val badge = shadowOf(app).broadcastIntents.last().extras!!
            assertTrue(badge.keySet().any { badge.getString(it) == "3" })
        } finally {
            server.stop(0)
            WorkManagerImpl.setDelegate(workManager)
        }
    }

    @Test
    fun aMessageWithoutANotificationPostsNothing() {
        deliver(Bundle().apply { putString("google.message_id", "1") }) { true }
        assertTrue(posted().isEmpty())
    }
}
