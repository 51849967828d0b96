package app.ui5

import app.result.PaymentResult
import cl.lanrorio.tarjetaabc.VTCommonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * What the start flow does with the outcome of loading: a failed load is reported to the launcher's listener while
 * the controller is not up, and only brings the screen back once it is.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    private class Listener : ImageCallback {
        val calls = ArrayList<String>()
        override fun onReset() { calls += "reset" }
        override fun onDone() { calls += "done" }
        override fun onFailure(code: Int, message: String?) { calls += "failure $code $message" }
        override fun onNotice(message: String?) {}
        override fun onStep(step: Int) {}
        override fun onFinished() { calls += "finished" }
    }

    private val controller = AppController.getInstance()

    @After
    fun tearDown() {
        controller.initialized = false
    }

    @Test
    fun aFailedLoadIsReportedUntilTheControllerIsUp() {
        val listener = Listener()
        val flow = PaymentFlow(Robolectric.buildActivity(VTCommonActivity::class.java).get(), listener, controller)

        controller.initialized = false
        flow.handleResult(PaymentResult(7, "down"))
        controller.initialized = true
        flow.handleResult(PaymentResult(7, "down"))

        assertEquals(listOf("failure 7 down", "reset"), listener.calls)
    }
}
