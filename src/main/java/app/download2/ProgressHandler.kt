/*
 * Relays each int code it receives to the ListResultCallback that the controller's secondary field
 * holds when the call is made.
 */
package app.download2

import app.session3.ListResultCallback

class ProgressHandler(controller: DownloadController) : (Int) -> Unit {
    val controller: DownloadController = controller

    override fun invoke(progress: Int) {
        val callbackResult = controller.secondary as ListResultCallback
        callbackResult.onIndex(progress)
    }

}
