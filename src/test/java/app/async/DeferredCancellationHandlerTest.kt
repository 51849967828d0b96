package app.async

import app.future.CompleterHolder
import app.future.CompleterState
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The end of a [kotlinx.coroutines.Deferred] is passed on to the future of its completer. */
class DeferredCancellationHandlerTest {

    private fun watched(deferred: CompletableDeferred<String?>): Pair<CompleterState<String?>, CompleterHolder<String?>> {
        val state = CompleterState<String?>()
        val holder = CompleterHolder(state)
        state.holder = holder
        deferred.invokeOnCompletion(DeferredCancellationHandler(state, deferred))
        return state to holder
    }

    @Test
    fun aCompletedDeferredResolvesTheFutureAndLetsTheCompleterGo() {
        val deferred = CompletableDeferred<String?>()
        val (state, holder) = watched(deferred)

        deferred.complete("value")

        assertEquals("value", holder.get())
        assertTrue(state.done)
        assertNull(state.holder)
    }

    @Test
    fun aFailedOrCancelledDeferredFailsOrCancelsTheFuture() {
        val failing = CompletableDeferred<String?>()
        val (failedState, failedFuture) = watched(failing)
        val cancelled = CompletableDeferred<String?>()
        val (_, cancelledFuture) = watched(cancelled)
        val cause = IOException("lost")

        failing.completeExceptionally(cause)
        cancelled.cancel()

        try {
            failedFuture.get()
            fail("the future must fail")
        } catch (e: ExecutionException) {
            assertSame(cause, e.cause)
        }
        assertTrue(failedState.done)
        assertTrue(cancelledFuture.isCancelled)
    }
}
