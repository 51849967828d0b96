package app.notify

import app.measurement.ValueProvider
import app.ui.StyleSource
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaOverflow
import com.google.android.gms.internal.measurement.r5_2

/** The provider the session controller's presenter is built with; [kind] selects which R8-merged job it does. */
class Provider2(@JvmField val kind: Int) : ValueProvider {
    override fun get3(): Any? = when (kind) {
        3 -> r5_2.b.get().negativeThreeScale()
        else -> r5_2.b.get().provider2Enabled()
    }

    /** Style jobs of the layout mapper merged into this class. The style names and values are hidden in the app, blank here. */
    companion object {
        private const val OVERFLOW = ""
        private const val DIRECTION = ""

        @JvmStatic
        fun applyOverflow(src: StyleSource, node: YogaNode) {
            node.overflow = styleValue(src.resolveAttribute(OVERFLOW), YogaOverflow.VISIBLE)
        }

        @JvmStatic
        fun applyDirection(src: StyleSource, node: YogaNode) {
            node.setDirection(styleValue(src.resolveAttribute(DIRECTION), YogaDirection.INHERIT))
        }

        @JvmStatic
        fun parseAlignSelf(value: String?, default: YogaAlign): YogaAlign = styleValue(value, default)

        /** The style value that names [value] (hidden in the app, blank here). */
        @JvmStatic
        fun styleName(value: Enum<*>): String = ""

        /** The [T] whose style name is [value], or [default] when [value] is absent or names none. */
        inline fun <reified T : Enum<T>> styleValue(value: String?, default: T): T =
            if (value == null) default else enumValues<T>().firstOrNull { styleName(it) == value } ?: default
    }
}
