/*
 * Turns the session gateway's callback-based response into a blocking call: fetch sends the url
 * and refresh flag, waits on a semaphore, then returns the delivered file set or throws.
 */
package app.download3

import app.download.ConfigStore
import app.download.SessionGateway
import app.callbacks.ExportFileSet
import app.callbacks.ValueCallback2
import app.status.ErrorInfo
import errors.DownloadException
import app.session3.Describable
import java.util.concurrent.Semaphore
import org.json.JSONException
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.codec6.DecryptingIdSource

class RemoteLoader(private val store: ConfigStore, private val url: String) : Describable {
    override fun getDescription(): String {
        val seed = DecryptingIdSource.seed()
        return DecryptingIdSource.decode(6, 2, if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 72) else "")
    }

    // Blocks until the request reports either a result or an error.
    @Throws(DownloadException::class, LoadException::class, InterruptedException::class, JSONException::class)
    fun fetch(refresh: Boolean, function: (Float) -> Unit): ExportFileSet {
        lateinit var supplied: ExportFileSet
        var error: ErrorInfo? = null
        // Zero permits, so acquire below waits until onState or onSource releases one; the
        // release/acquire pair also makes the callback's assignments visible to the waiting
        // thread.
        val latch = Semaphore(0)
        val callback: ValueCallback2 = object : ValueCallback2 {
            override fun onState(element: ExportFileSet) {
                supplied = element
                latch.release()
            }

            override fun onSource(element: ErrorInfo) {
                error = element
                latch.release()
            }

            override fun onScale(percent: Float) {
                // Percent is scaled to a fraction, so 50 becomes 0.5.
                function(percent / 100)
            }
        }

        (ConfigStore.sessionGateway.value as SessionGateway).receiveResponse(
            SessionGateway.Credentials(
                url,
                refresh,
                false
            ),
            callback
        )
        // If neither callback fires, this waits indefinitely; an interrupt ends the wait with
        // InterruptedException.
        latch.acquire()
        // An error takes precedence over any supplied result.
        if (error != null) {
            throw LoadException(error!!)
        }
        return supplied
    }
}
