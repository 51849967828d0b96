package app.adservices.futures

import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.measurement2.MeasurementClient
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The measurement API with futures in place of suspending calls, for Java-style callers. */
class MeasurementCompat private constructor() {

    /** Runs each call of the client on a background coroutine and hands back a future of its result. */
    class FutureClient(private val client: MeasurementClient) {

        fun measurementApiStatus(): ListenableFuture<Int> = future { client.getCount() }

        fun registerTrigger(trigger: Uri): ListenableFuture<Unit> = future { client.registerRedirect(trigger) }

        private fun <T> future(block: suspend () -> T): ListenableFuture<T> =
            CallbackToFutureAdapter.getFuture { completer ->
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        completer.set(block())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
                client
            }
    }
}
