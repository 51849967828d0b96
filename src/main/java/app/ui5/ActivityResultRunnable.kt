/*
 * Forwards an activity result to every pending item of the shared AppController, then refreshes
 * each of its listeners that is Refreshable, in that order.
 */
package app.ui5

import android.content.Intent
import app.display.Refreshable

class ActivityResultRunnable(
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
) : Runnable {
    override fun run() {
        val controller = AppController.getInstance()
        for (listener in controller.pendingItems) {
            listener.onResult(requestCode, resultCode, data)
        }
        for (i in controller.listeners) {
            if (i is Refreshable) {
                i.refresh()
            }
        }
    }
}
