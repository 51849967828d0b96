/*
 * Turns four margin strings into pixel margins for a view. Callers first store the strings with
 * setMargins or through the public fields. computeBounds then parses each one against the parent's
 * width and adds offsets from a table that has a shape. It returns a LayoutMargins holding
 * per-side values, vertical and horizontal totals, and an enabled flag. parseDimension returns
 * pixels either from a conversion helper or as a percentage of the size it is given.
 */
package app.layout3

import android.view.View
import android.view.ViewParent
import app.archive.HuffmanTable
import android.util.DisplayMetrics
import app.measurement.BackoffPolicy
import app.ui5.AppController
import app.ui5.BaseScreenActivity
import kotlin.math.roundToInt

class ViewBoundsCalculator(
    @JvmField val displayMetrics: DisplayMetrics,
    @JvmField val fontScale: Float
) {
    @JvmField var top: String? = null
    @JvmField var start: String? = null
    @JvmField var bottom: String? = null
    @JvmField var end: String? = null

    fun setMargins(start: String?, top: String?, end: String?, bottom: String?) {
        this.start = start
        this.top = top
        this.end = end
        this.bottom = bottom
    }

    fun computeBounds(parent: ViewParent?, table: HuffmanTable?): LayoutMargins {
        // Percentages are resolved against the parent's width, or the screen width without a parent view
        var parentWidth = BaseScreenActivity.prevWidth
        // The parent is cast to View here, and its width is read only when that View is non-null.
        val view = parent as View?
        if (view != null) parentWidth = view.width
        return LayoutMargins().apply {
            // Every field is reset first, so no value from a default or an earlier state reaches
            // the result.
            enabled = false
            top = 0
            end = 0
            bottom = 0
            start = 0
            vertical = 0
            horizontal = 0
            start = parseDimension(parentWidth, this@ViewBoundsCalculator.start)
            top = parseDimension(parentWidth, this@ViewBoundsCalculator.top)
            end = parseDimension(parentWidth, this@ViewBoundsCalculator.end)
            bottom = parseDimension(parentWidth, this@ViewBoundsCalculator.bottom)
            // End and bottom get the table's span (right minus left, bottom minus top), not its
            // raw edge, so left 4 and right 10 add 4 to start and 6 to end.
            if (table != null && table.hasShape()) {
                start += table.left
                end += table.right - table.left
                top += table.top
                bottom += table.bottom - table.top
            }
            vertical = top + bottom
            horizontal = start + end
            // Enabled only if some side is nonzero, so a table offset that cancels a parsed value
            // to zero on every side leaves it false.
            enabled = top != 0 || end != 0 || bottom != 0 || start != 0
        }
    }

    fun parseDimension(size: Int, s: String?): Int {
        // Null or empty strings mean no margin on that side.
        if (s == null || s.length == 0) return 0
        // Unit values are converted to pixels; the others are scaled as a percentage of size
        val hasUnit = (if (s.length == 0) false else !s.last().isDigit()) && !s.endsWith("")
        if (hasUnit) {
            return BackoffPolicy.toPixels(
                AppController.getInstance().getActivity(),
                s,
                false
            ).roundToInt()
        } else {
            val stripped = s.replace("", "")
            // A string that does not parse as a float leaves the fraction at 0, so the margin
            // becomes 0.
            var fraction = 0f
            if (!stripped.isNullOrEmpty()) {
                val parsed = stripped.replace("", "").toFloatOrNull()
                if (parsed != null) fraction = parsed
            }
            // For example, a size of 400 and a value of 25 give 400 * 25 / 100 = 100 pixels.
            return (size * fraction / 100).roundToInt()
        }
    }
}
