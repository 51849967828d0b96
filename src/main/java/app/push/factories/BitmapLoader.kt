package app.push.factories

import android.content.Context
import android.graphics.Bitmap

internal object BitmapLoader {
    // Any failure while loading yields no bitmap
    suspend fun loadBitmap(url: String, context: Context, factory: AddTimedTask): Bitmap?{
        var bLoad:Bitmap? = null
        try { bLoad = factory().createClient(url, context) as Bitmap } catch(e:Exception) {}
        return bLoad
    }
}
