/*
 * Posts download outcomes to the thread of the given Looper. I/O errors post a SafeRunnable, and
 * dispatch maps the file type to its fetched cache key before posting a DispatchRunnable.
 */
package app.download

import android.os.Handler
import android.os.Looper
import java.io.IOException

class CallbackHandler(looper: Looper) : Handler(looper) {
    lateinit var callback: DownloadJob

    fun onIoError(e: IOException) {
        post(SafeRunnable(this, 0))
    }

    fun dispatch(msg: String, type: FileType) {
        val success = when (type) {
            FileType.RESOURCES -> CacheKeys.RESOURCES_FETCHED
            FileType.INITIAL_CONFIGS -> CacheKeys.INITIAL_CONFIGS_FETCHED
            FileType.DYNAMIC_CONFIGS -> CacheKeys.DYNAMIC_CONFIGS
        }
        post(DispatchRunnable(this, msg, success))
    }
}
