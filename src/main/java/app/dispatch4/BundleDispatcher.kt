/*
 * Calls onEvent on each registered BundleCallback in list order. The bundle, event name and
 * payload are not passed to the callbacks.
 */
package app.dispatch4

import android.os.Bundle
import push.callback.BundleCallback

class BundleDispatcher(
    @JvmField val receivers: java.util.ArrayList<BundleCallback> = java.util.ArrayList<BundleCallback>()
) {

    fun dispatch(bundle: Bundle, event: String, payload: Map<String, String>) {
        for (cb in receivers) {
            val p = cb
            p.onEvent()
        }
    }
}
