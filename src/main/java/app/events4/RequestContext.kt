/*
 * Bundles one launcher-flow request (launcher, host activity, values, labels and the result
 * callback) for ResponseHandler and ProviderCallback.
 */
package app.events4

import android.app.Activity
import app.jalvolia.FlowLauncher
import app.layout7.LayoutListener
import app.session3.ListResultCallback

class RequestContext(
    val request: FlowLauncher,
    val activity: Activity,
    val values: ArrayList<String>?,
    val labels: ArrayList<String>?,
    listener: ListResultCallback?
) {
    val callback: LayoutListener? = listener
}
