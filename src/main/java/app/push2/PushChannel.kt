package app.push2

import app.config9.ErrorCode
import app.layout7.Layout
import app.layout7.LayoutListener
import app.lookup.PushConstants
import app.lookup.PushResultCodes
import app.messaging.ClientMessage
import net.dorlevan.android.implementation.push_fcm.PushModuleImplementation

class PushChannel(val service: PushModuleImplementation) : Layout {

    lateinit var sender: ClientMessage

    override val width: Int get() = PushConstants.T2.code
    override val height: Int get() = 630

    override fun sendMessages(
        errorCode: ErrorCode,
        messages: ArrayList<Any>,
        extras: ArrayList<Any>
    ) {
        try {
            // Cancel the running coroutine job
            val job = service.job
            if (job != null && job.isActive) {
                job.cancel()
            }
            sender.deliver(messages)
        } catch (e: Exception) {
            sender.fail(PushResultCodes.FAILURE.code)
        }
    }

    override fun addListener(listener: LayoutListener) {
        sender = listener as ClientMessage
    }
}
