package app.push.factories

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.imagecache.FileImageCache
import app.model7.NotificationContent
import java.io.File
import notification.PushState

internal class BuildIconCoroutine(private val _loader:PushImageLoader, private val record: NotificationContent, private val context: Context, private val callback:PushState) {
    suspend fun build() : PushState {

        val iconUrl = record.iconUrl
        val icon : Bitmap? = if(iconUrl.isNullOrEmpty())null else BitmapLoader.loadBitmap(iconUrl, context, _loader!!.imageFactory)

        val imageUrl = record.imageUrl
        val image : Bitmap? = if(imageUrl.isNullOrEmpty())null else BitmapLoader.loadBitmap(imageUrl, context, _loader!!.imageFactory)

        callback.setLargeIcon(icon)

        if(image != null) {
            // The image is the big picture; the icon, when there is one, its large icon
            callback.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(icon))
        }

        // The downloaded images are no longer needed once the notification is built
        val scope = File(FileImageCache.getCacheDir(context))
        if(scope.exists()) scope.deleteRecursively()
        return callback
    }
}
