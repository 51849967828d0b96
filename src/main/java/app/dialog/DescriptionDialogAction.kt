package app.dialog

import app.http2.EventTracker
import app.net2.TrackingRouter

class DescriptionDialogAction(private val receiver: DescriptionProvider) : () -> Unit {

    override fun invoke() {
        TrackingRouter.sendPost(receiver.description, emptyMap(), EventTracker.INSTANCE)
    }
}
