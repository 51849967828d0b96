/*
 * Overwrites the first entry of the controller's shared results list with the first received
 * value, then reports the whole list to the controller's ListResultCallback.
 */
package app.download2

import app.session3.ListResultCallback

class ResultListHandler(controller: DownloadController, results: ArrayList<String>) : (List<Any>) -> Unit {
    val controller: DownloadController = controller
    val results: ArrayList<String> = results

    override fun invoke(values: List<Any>) {
				// Throws if values is empty or if its first element is not a String.
				val firstValue = values.get(0)
        results.set(0, firstValue as String)
        val callbackResult = controller.secondary as ListResultCallback
        callbackResult.onNames(results)
    }

}
