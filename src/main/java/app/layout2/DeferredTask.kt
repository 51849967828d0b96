/*
 * Runs one deferred action chosen by kind against target, and the caller must pass a target of the
 * matching type. Kind 0 replays a tap on an EditText and then restores a cursor position. Kind 1
 * cancels a coroutine Job, kind 2 triggers a back press on an OnBackPressedDispatcher, and any
 * other value writes the install profile for a Context. A target of the wrong type makes run throw
 * ClassCastException at the cast.
 */
package app.layout2

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.OnBackPressedDispatcher
import androidx.profileinstaller.ProfileInstaller
import app.measurement.BundleValues
import kotlinx.coroutines.Job

/**
 * Implements Runnable so it can be posted to a handler or view queue, and all its state is fixed
 * at construction.
 */
class DeferredTask(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            // EditText
            0 -> {
                val et = target as EditText
                // Captured before the synthetic tap because the tap can move the cursor; it is the
                // fallback selection restored at the end of every path.
                val selectionEnd = et.getSelectionEnd()

                // A down event followed by an up event at the view's top-left corner, both stamped
                // with the current uptime, which the EditText handles like a short tap.
                et.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        0f,
                        0f,
                        0
                    )
                )

                et.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        0f,
                        0f,
                        0
                    )
                )

                val safeText = et.getText()
                val bundleProc = BundleValues.formatResult

                // A pending BundleValues.formatResult wins only when its cursor fits the current
                // text. For example, text of length 5 with cursor 3 selects 3, while cursor 7
                // falls back to selectionEnd. The pending result is cleared whenever it is
                // present, even if unused, so it affects a single run.
                if (bundleProc != null) {
                    if (safeText != null) {
                        if (safeText.length >= bundleProc.cursor) {
                            et.setSelection(bundleProc.cursor)
                        } else {
                            et.setSelection(selectionEnd)
                        }
                    } else {
                        et.setSelection(selectionEnd)
                    }
                    BundleValues.formatResult = null
                } else {
                    et.setSelection(selectionEnd)
                }
            }

            // Job.cancel(null)
            1 -> {
                val job = target as Job
                // A null cause makes kotlinx.coroutines cancel the job with its default
                // CancellationException.
                job.cancel(null)
            }

            2 -> {
                val dispatcher = target as OnBackPressedDispatcher
                // Runs the dispatcher's enabled back callbacks or its fallback, just as a system
                // back press would.
                dispatcher.onBackPressed()
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2, so any unknown kind is treated as
                // a Context request.
                val context: Context = target as Context

                // Writes on this thread, without diagnostics, only when the profile is not installed yet.
                ProfileInstaller.writeProfile(context)
            }
        }
    }
}
