package logging

import app.expression.lookup.LogLevel3
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log session kept before the hub is checked: what the app logs in the first minute is kept to be handed to
 * the listeners later; once the session has expired it is cleared and nothing more is kept.
 */
@RunWith(RobolectricTestRunner::class)
class LogHubSessionTest {

    @Test
    fun eventsAreKeptUntilTheSessionExpiresThenCleared() {
        val session = LogHub.buffer()
        session.checked = false
        session.entries.clear()
        session.pending.clear()
        session.expiry = Calendar.getInstance().apply { add(Calendar.SECOND, 60) }

        LogHub.log("first", null, LogLevel3.INFO)
        LogHub.log("second", null, LogLevel3.INFO)
        LogHub.logException(IllegalStateException("failed"), LogLevel3.ERROR)
        assertEquals(2, LogHub.buffer().entries.size)
        assertEquals(1, LogHub.buffer().pending.size)

        session.expiry = Calendar.getInstance().apply { add(Calendar.SECOND, -1) }
        LogHub.log("third", null, LogLevel3.INFO)

        assertEquals(0, LogHub.buffer().entries.size)
        assertEquals(0, LogHub.buffer().pending.size)
    }
}
