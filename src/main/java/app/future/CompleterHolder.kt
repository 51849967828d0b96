/*
 * Exposes a ResolvableFuture to callers while the completing side resolves it: every read, wait
 * and listener goes straight to the future. The holder keeps only a weak link to its completer,
 * and a successful cancel clears the completer's result, holder and deferred references.
 */
package app.future

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The future handed to callers for a [CompleterState]: reads come from [future], which the completer resolves;
 * cancelling it lets the completer go.
 */
class CompleterHolder<T>(completer: CompleterState<T>) : ListenableFuture<T> {
    /**
     * Weak, so the holder does not keep the completer alive; if it was collected, cancel still
     * cancels the future but has nothing to clear.
     */
    private val completerRef = WeakReference(completer)

    @JvmField
    val future: ResolvableFuture<T> = ResolvableFuture.create()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val completer = completerRef.get()
        val cancelled = future.cancel(mayInterruptIfRunning)
        // cancel returns false on a future already done or cancelled, so the completer's fields
        // are cleared only when this call cancelled it.
        if (cancelled && completer != null) {
            completer.result = null
            completer.holder = null
            completer.deferredRef = null
        }
        return cancelled
    }

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): T = future.get()

    override fun get(timeout: Long, unit: TimeUnit): T = future.get(timeout, unit)

    override fun addListener(listener: Runnable, executor: Executor) {
        future.addListener(listener, executor)
    }

    override fun toString(): String = future.toString()
}
