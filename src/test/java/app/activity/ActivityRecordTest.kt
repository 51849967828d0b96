package app.activity

import android.app.Activity
import app.error.CodedException
import app.events.UiEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityRecordTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun fields(seventh: String) = arrayListOf("a", "b", "c", "d", "e", "f", seventh)

    @Test
    fun takesItsIndexFromTheSeventhFieldAndRefusesOneThatIsNoNumber() {
        assertEquals(42, ActivityRecord(activity, fields("42")).index)
        try {
            ActivityRecord(activity, fields("x"))
            throw AssertionError("expected CodedException")
        } catch (e: CodedException) {
            assertEquals(UiEvent.INVALID_FIELD.code, e.errorCode)
        }
    }
}
