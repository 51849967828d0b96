/*
 * Builds image requests that are all tied to one view and activity and share the single
 * BitmapLoader this factory creates. newRequest holds the view and activity strongly.
 * newWeakRequest holds them through weak references.
 */
package app.image2

import android.app.Activity
import android.widget.ImageView
import app.bitmap2.BitmapLoader
import app.callbacks3.SwitchAction
import app.codec.DeviceConfigAdapter
import app.image.ImageStore

class ImageRequestFactory(
    private val imageView: ImageView,
    private val activity: Activity?,
    store: ImageStore,
    display: SwitchAction
) {

    /**
     * One loader per factory, so every request it builds writes its view size into this same
     * loader before loading.
     */
    private val loader: BitmapLoader =
        BitmapLoader(
            DeviceConfigAdapter(6),
            store,
            display
        )

    fun newRequest(path: String): ImageRequest {
        return ImageRequest(
            imageView,
            path,
            activity,
            loader
        )
    }

    fun newWeakRequest(
        cacheKey: String,
        sourceUrl: String
    ): WeakImageRequest {
        return WeakImageRequest(
            imageView,
            loader,
            activity,
            cacheKey,
            sourceUrl
        )
    }
}
