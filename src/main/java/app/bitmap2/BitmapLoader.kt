package app.bitmap2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import app.callbacks3.SwitchAction
import app.codec.DeviceConfigAdapter
import app.display.ImageCache2
import app.image.ImageStore
import app.ui5.AppController

/**
 * Loads bitmaps through the app's memory cache and shows them in image views.
 */
class BitmapLoader(
    private val source: DeviceConfigAdapter,
    private val store: ImageStore,
    private val display: SwitchAction
) {
    val size: Point2 = Point2()

    fun loadBitmap(raw: String, tag: String?, resize: Boolean): Bitmap? {
        val url = AppController.resolvePlaceholders(raw)
        if (resize) {
            AppController.getInstance().getMemoryCache()
            ImageCache2.register(url, tag)
        }
        return AppController.getInstance().getMemoryCache()?.getBitmap(url, size.width, size.height, null)
    }

    fun refreshView(view: ImageView?) {
        if (store.invoke() && display.invoke() as Boolean) {
            view?.requestLayout()
        } else {
            view?.invalidate()
        }
    }

    companion object {
        @JvmStatic
        fun showBitmap(view: ImageView?, bitmap: Bitmap, activity: Activity?) {
            view?.run {
                visibility = View.VISIBLE
                activity?.let { background = BitmapDrawable(it.resources, bitmap) }
            }
        }
    }

    data class Point2(
        var width: Int = 0,
        var height: Int = 0
    )
}
