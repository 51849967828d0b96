/*
 * Shows a push notification that carries images. On the main dispatcher, it first loads the icon
 * and picture into the shared PushState, then hands that same state to the poster.
 */
package app.push.factories

import android.content.Context
import app.model7.RecordData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import net.dorlevan.android.implementation.push_wrapper.NotificationPoster
import notification.PushState

class ShowIconCoroutine(private val _loader:PushImageLoader, private val context: Context, private val s: RecordData, private val send: NotificationPoster, private val callback:PushState) {
    suspend fun show() {
        withContext(_loader!!.jDispatcher) {
            ShowIconBlockCoroutine(_loader, context, s, send, callback).run()
        }
    }

    private class ShowIconBlockCoroutine(private val _loader:PushImageLoader, private val context: Context, private val s: RecordData, private val send: NotificationPoster, private val callback:PushState) {
        suspend fun run() {
            // build() finishes inside coroutineScope before it returns, so the large icon and
            // style are already on callback when it is posted.
            coroutineScope { BuildIconCoroutine(_loader, s.content, context, callback).build() }
            send.invoke(callback)
        }
    }
}
