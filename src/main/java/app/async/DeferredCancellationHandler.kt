package app.async

import app.future.CompleterHolder
import app.future.CompleterState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredCancellationHandler<T>(
        val completer: CompleterState<T?>,
        val deferred: Deferred<T?>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        completer.apply {
            if (cause != null) {
                if (cause is CancellationException) {
                    done = true
                    if (holder?.future?.cancel(true) == true) {
                        result = null
                        holder = null
                        deferredRef = null
                    }
                } else {
                    done = true
                    if (holder?.future?.setException(cause) == true) {
                        result = null
                        holder = null
                        deferredRef = null
                    }
                }
            } else {
                val value = deferred.getCompleted()

                done = true
                if (holder?.future?.set(value) == true) {
                    result = null
                    holder = null
                    deferredRef = null
                }
            }
        }
    }
}
