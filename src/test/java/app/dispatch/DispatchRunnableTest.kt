package app.dispatch

import app.concurrent.Guard
import app.listeners.ListenerArg
import app.listeners.ListenerKey
import java.util.AbstractMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class DispatchRunnableTest {

    @Test
    fun typeZeroHandsTheEventToTheListenerOfTheEntry() {
        val received = mutableListOf<ListenerArg>()
        val event = object : ListenerArg {}
        val entry = AbstractMap.SimpleEntry<Any, Any>(ListenerKey { received += it }, "unused")

        DispatchRunnable(entry, event, 0).run()

        assertEquals(listOf(event), received)
    }

    @Test
    fun otherTypesRunTheCommandAndReleaseTheGuardEvenWhenItFails() {
        var released = false
        val failing = Runnable { throw IllegalStateException("boom") }

        try {
            DispatchRunnable(failing, Guard { released = true }, 1).run()
            fail("the command's failure must reach the caller")
        } catch (expected: IllegalStateException) {
        }

        assertTrue(released)
    }
}
