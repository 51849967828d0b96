/*
 * Runs one of two read flows behind the Layout interface, chosen by which constructor built the
 * handler. With a FlowLauncher and an Activity, measure checks that the activity is usable and
 * that a name is present. It then starts the read through a PermissionRequester, and a
 * ResponseHandler routes the results to the registered ListResultCallback. With a CaptureProvider
 * and CaptureData, measure wraps values and labels in CacheKeys, asks for the camera permission
 * and forwards codes and names to the screen's LayoutListener. addListener must run before
 * measure, because measure reads the listener fields when it is called.
 */
package app.events4

import android.Manifest
import android.app.Activity
import app.capture2.CacheKeys
import app.capture2.SydeVioListener
import capture.CaptureProvider
import app.config9.ErrorCode
import sydevio.CaptureData
import app.jalvolia.FlowLauncher
import app.jalvolia.PermissionRequester
import app.jalvolia.JalvoLiaResults
import app.layout7.Layout
import app.layout7.LayoutListener
import support.ActivityChecks
import app.session3.ListResultCallback
import app.session3.PermissionRequester as PermissionRouter

class ReadHandler : Layout {

    /**
     * Holds the FlowLauncher in the launcher flow and an empty list in the capture flow, and
     * measure branches on this type.
     */
    val request: Any
    /**
     * Holds either the host Activity or the CaptureProvider, matching request.
     */
    val activity: Any

    var callback: Any? = null

    /** The screen's listener of the capture kind, whose [callback] holds the captured data. */
    var listener: LayoutListener? = null

    constructor(launcher: FlowLauncher, hostActivity: Activity) {
        request = launcher
        activity = hostActivity
    }

    constructor(provider: CaptureProvider, data: CaptureData) {
        request = ArrayList<Any?>()
        activity = provider
        callback = data
    }

    override fun getWidth(): Int {
        return 3
    }

    override fun getHeight(): Int {
        return 578
    }

    /**
     * values is indexed by ImageCallback ordinals, so it must have an entry at each ordinal read
     * here. An empty name stops the flow with MISSING_NAME before any permission request.
     */
    override fun measure(errorCode: ErrorCode, values: ArrayList<String>, labels: ArrayList<String>) {
        if (request !is FlowLauncher) {
            val screen = listener
            val state = CacheKeys(values, labels, this, object : CacheKeys.Listener {
                override fun onResult(code: Int) {
                    screen?.onIndex(code)
                }

                override fun onSuccess(results: List<String>) {
                    screen?.onNames(results)
                }
            })
            PermissionRouter.request((activity as CaptureProvider).getActivity(), SydeVioListener(state), 1, Manifest.permission.CAMERA)
            return
        }
        val context = RequestContext(
            request as FlowLauncher,
            activity as Activity,
            values,
            labels,
            callback as ListResultCallback?
        )
        val granted = ActivityChecks.isUsable(context.activity)
        val listener = context.callback
        if (!granted) {
            if (listener != null) {
                listener.onIndex(JalvoLiaResults.ResultCode.PERMISSION_DENIED.code)
                return
            }
            return
        }

        val stored = context.values
        val name = stored?.get(ImageCallback.NAME.ordinal) ?: ""
        if (name.isEmpty()) {
            if (listener != null) {
                listener.onIndex(JalvoLiaResults.ResultCode.MISSING_NAME.code)
            }
            return
        }

        val extra = stored?.get(ImageCallback.EXTRA.ordinal) ?: ""
        val responseHandler = ResponseHandler(context, errorCode)
        // Falls back to the host activity when the launcher holds none.
        val launchActivity = context.request.activity ?: context.activity
        PermissionRequester(launchActivity, 1).request(ProviderCallback(context, extra, name, responseHandler))
    }

    override fun addListener(listener: LayoutListener) {
        if (request is FlowLauncher) {
            callback = listener as ListResultCallback?
        } else {
            this.listener = listener
        }
    }
}
