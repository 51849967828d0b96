package app.push2

import app.config9.ErrorCode
import app.layout7.Layout
import app.layout7.LayoutListener
import app.lookup.PushConstants
import app.lookup.PushResultCodes
import app.session3.ListResultCallback
import net.dorlevan.android.implementation.push_fcm.PushModuleImplementation

class PushChannel(val service: PushModuleImplementation) : Layout {

    lateinit var sender: ListResultCallback

    override fun getWidth(): Int = PushConstants.T2.code

    override fun getHeight(): Int = 630

    override fun measure(
        errorCode: ErrorCode?,
        messages: ArrayList<String>,
        extras: ArrayList<String>
    ) {
        try {
            // Cancel the running coroutine job
            val job = service.job
            if (job != null && job.isActive) {
                job.cancel()
            }
            sender.onNames(messages)
        } catch (e: Exception) {
            sender.onIndex(PushResultCodes.FAILURE.code)
        }
    }

    override fun addListener(listener: LayoutListener) {
        sender = listener as ListResultCallback
    }
}
