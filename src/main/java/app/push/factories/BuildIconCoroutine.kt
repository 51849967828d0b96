package app.push.factories

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import app.imagecache.FileImageCache
import app.notification.NotificationContent
import java.io.File
import w.k_2
import w.m_2

internal class BuildIconCoroutine(private val _loader:PushImageLoader, private val record: NotificationContent, private val context: Context, private val callback:m_2) {
    suspend fun build() : m_2 {

        val iconUrl = record.iconUrl
        val icon : Bitmap? = if(iconUrl.isNullOrEmpty())null else BitmapLoader.loadBitmap(iconUrl, context, _loader!!.imageFactory)

        val imageUrl = record.imageUrl
        val image : Bitmap? = if(imageUrl.isNullOrEmpty())null else BitmapLoader.loadBitmap(imageUrl, context, _loader!!.imageFactory)

        callback.d(image)

        if(icon != null) {
            val builder = k_2()
            // Type 1 marks a bitmap-backed icon
            val iconCompat = IconCompat(1)
            iconCompat.b = icon
            builder.b = iconCompat
            builder.c = if(image != null) {
                val imageCompat = IconCompat(1)
                imageCompat.b = image
                imageCompat
            } else null
            builder.d = true
            callback.e(builder)
        }

        // The downloaded images are no longer needed once the notification is built
        val scope = File(FileImageCache.getCacheDir(context))
        if(scope.exists()) scope.deleteRecursively()
        return callback
    }
}
