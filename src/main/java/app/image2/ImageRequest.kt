/*
 * Loads one bitmap by path on the IO dispatcher and shows it in a view on the main thread. Before
 * the load, execute copies the view's current size into the loader's size. After the load, it
 * shows any bitmap and then asks the loader to refresh the view.
 */
package app.image2

import android.app.Activity
import android.widget.ImageView
import app.bitmap2.BitmapLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageRequest(
    val imageView: ImageView?,
    val path: String,
    val activity: Activity?,
    val loader: BitmapLoader
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val scope = CoroutineScope(Dispatchers.Main)

    fun execute() {
        scope.launch {

            // Hand the target view's current size to the loader
            imageView?.let {
                // With no view, the loader keeps whatever size it held before.
                loader.size.apply {
                    width = it.width
                    height = it.height
                }
            }

            val result = withContext(dispatcher) {
                loader.loadBitmap(path, null, false)
            }

            // A null result leaves the view as it was and skips the refresh.
            result?.let {

                BitmapLoader.showBitmap(imageView, it, activity)
                loader.refreshView(imageView)
            }
        }
    }


}
