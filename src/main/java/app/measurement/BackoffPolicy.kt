package app.measurement

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

/**
 * Turns a configured size into pixels: a number with a unit (px, dp or dip, sp, pt, in, mm; a bare number is dp),
 * or a percentage of the screen's width ([horizontal]) or height.
 */
class BackoffPolicy(@JvmField val kind: Int) {

    companion object {

        /** -1 when no size is given, [Float.MIN_VALUE] when the text is not a size. */
        @JvmStatic
        fun toPixels(context: Context?, value: String?, horizontal: Boolean): Float {
            val text = value?.trim()?.lowercase()
            if (text.isNullOrEmpty()) {
                return -1.0f
            }
            val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
            val unitStart = text.indexOfFirst { !(it.isDigit() || it == '.' || it == '-' || it == '+') }
            val number = (if (unitStart < 0) text else text.substring(0, unitStart)).toFloatOrNull() ?: return Float.MIN_VALUE
            val unit = if (unitStart < 0) "" else text.substring(unitStart).trim()
            if (unit == "%") {
                return (if (horizontal) metrics.widthPixels else metrics.heightPixels) * number / 100.0f
            }
            val type = when (unit) {
                "", "dp", "dip" -> TypedValue.COMPLEX_UNIT_DIP
                "px" -> TypedValue.COMPLEX_UNIT_PX
                "sp" -> TypedValue.COMPLEX_UNIT_SP
                "pt" -> TypedValue.COMPLEX_UNIT_PT
                "in" -> TypedValue.COMPLEX_UNIT_IN
                "mm" -> TypedValue.COMPLEX_UNIT_MM
                else -> return Float.MIN_VALUE
            }
            return TypedValue.applyDimension(type, number, metrics)
        }

        /** Sets a text view's font size from a configured size; a missing or unreadable size leaves it. */
        @JvmStatic
        fun applyFontSize(context: Context?, view: TextView, size: String?) {
            val pixels = toPixels(context, size, false)
            if (pixels > 0.0f && pixels != Float.MIN_VALUE) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels)
            }
        }
    }
}
