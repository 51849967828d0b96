/*
 * Fetches a bitmap for a URL through an image loader obtained from the given factory.
 */
package app.push.factories

import android.content.Context
import android.graphics.Bitmap
import app.image.download.BitmapImageLoader

internal object BitmapLoader {
    // Any failure while loading yields no bitmap
    suspend fun loadBitmap(url: String, context: Context, factory: ClientFactory): Bitmap?{
        var bLoad:Bitmap? = null
        // A failed cast is also caught, which leaves bLoad null.
        try { bLoad = (factory() as BitmapImageLoader).createClient(url, context) as Bitmap } catch(e:Exception) {}
        return bLoad
    }
}
