/*
 * Loads a bitmap by cache key and source URL off the main thread and shows it in a view held only
 * through weak references, so a pending request does not keep the view or activity alive. After
 * the load it reads both references again. If the view is gone, the bitmap is dropped. Otherwise
 * the bitmap is shown, its size becomes the view's resource size when none is set, and the view is
 * refreshed.
 */
package app.image2

import android.app.Activity
import android.widget.ImageView
import app.bitmap2.BitmapLoader
import app.image.ResourceSizeView
import app.layout2.ResizableView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class WeakImageRequest(
    imageView: ImageView?,
    val loader: BitmapLoader,
    activity: Activity?,
    val cacheKey: String,
    val sourceUrl: String
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val activityRef = WeakReference(activity)
    private val viewRef = WeakReference(imageView)

    fun execute() {

        // A new main-thread scope is made on each call, and nothing in this class keeps or cancels
        // it.
        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            // Hand the target view's current size to the loader
            viewRef.get()?.let {
                loader.size.apply {
                    width = it.width
                    height = it.height
                }
            }

            val result = withContext(dispatcher) {
                loader.loadBitmap(cacheKey, sourceUrl, true)
            }

            // These are read after the load because the view or activity may have been collected
            // while it ran. A null activity is still passed to showBitmap.
            val imageView = viewRef.get()
            val activity = activityRef.get()

            result?.let { bitmap ->
                if (imageView != null) {
                    BitmapLoader.showBitmap(imageView, bitmap, activity)

                    // For example, a 640x480 bitmap sets 640 and 480 on a view whose values are
                    // both -1. A view with only one value at -1 keeps both.
                    val (width, height) = bitmap.width to bitmap.height
                    // A resource size of -1 on both axes means none was set yet
                    if (imageView is ResizableView) {
                        if (imageView.resourceWidth == -1 && imageView.resourceHeight == -1) {
                            imageView.resourceWidth = width
                            imageView.resourceHeight = height
                        }
                    }
                    if (imageView is ResourceSizeView) {
                        if (imageView.resourceWidth == -1 && imageView.resourceHeight == -1) {
                            imageView.resourceWidth = width
                            imageView.resourceHeight = height
                        }
                    }
                    loader.refreshView(imageView)
                }
            }
        }
    }
}
