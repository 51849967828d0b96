package app.device4

import app.measurement.ValueProvider
import app.rules.Validator
import app.status.ErrorInfo
import com.google.android.gms.internal.measurement.r5_2
import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * The device's display: its real size and the status bar height. Registered as the service locator's device info;
 * [kind] tells the instances apart.
 */
class DisplayUtils2(@JvmField val kind: Int) : ValueProvider, Validator {

    companion object {
        /** The real size of the default display in pixels, system bars included. */
        @JvmStatic
        fun getDisplaySize(context: Context): Point {
            val size = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(size)
            return size
        }

        /** The status bar height the system resources give, 0 when they give none. */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val resources = context.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
    }

    /** As an error rule's matcher: the rule that takes every error the rules before it left. */
    override fun validate(error: ErrorInfo): Boolean = true

    override fun get3(): Any? = when (kind) {
        3 -> r5_2.b.get().displayUtils2Millis()
        else -> r5_2.b.get().displayUtils2Enabled()
    }
}
