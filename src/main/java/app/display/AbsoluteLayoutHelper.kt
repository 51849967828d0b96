package app.display

import android.view.View
import android.view.ViewGroup
import app.layout2.CellElement
import app.layout2.PanelView

/**
 * Measures and places the children of a panel whose children are positioned absolutely: each child stands at its
 * left and top offset (in pixels, or else as a percentage of the panel's width and height; -1 is unset), inside the
 * panel's paddings, after its own margins.
 */
object AbsoluteLayoutHelper {

    enum class MeasureKey {
        WIDTH,
        HEIGHT
    }

    @JvmStatic
    fun positionView(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        child.layout(left, top, right, bottom)
    }

    private fun offset(fixed: Float, percentage: Float, size: Int): Float = when {
        fixed != -1.0f -> fixed
        percentage != -1.0f -> size * percentage / 100.0f
        else -> 0.0f
    }

    @JvmStatic
    fun layoutAbsolute(layout: ViewGroup) {
        val panel = layout as PanelView
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility == View.GONE || child !is CellElement) {
                continue
            }
            val left = (panel.measuredLeftPadding + child.measuredLeftMargin +
                offset(child.aleftFixed, child.aleftPercentage, layout.width)).toInt()
            val top = (panel.measuredTopPadding + child.measuredTopMargin +
                offset(child.atopFixed, child.atopPercentage, layout.height)).toInt()
            positionView(child, left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    /**
     * Measures the children against the panel's size and gives the extent they reach, paddings included; with
     * [unbounded] (inside a scrolling container) the children's height is not bounded by the panel's.
     */
    @JvmStatic
    fun measureAbsolute(layout: ViewGroup, width: Int, height: Int, unbounded: Boolean): HashMap<MeasureKey, Float> {
        val panel = layout as PanelView
        var right = 0.0f
        var bottom = 0.0f
        val heightSpec = if (unbounded) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility == View.GONE || child !is CellElement) {
                continue
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), heightSpec)
            val left = child.measuredLeftMargin + offset(child.aleftFixed, child.aleftPercentage, width)
            val top = child.measuredTopMargin + offset(child.atopFixed, child.atopPercentage, height)
            right = maxOf(right, left + child.measuredWidth + child.measuredRightMargin)
            bottom = maxOf(bottom, top + child.measuredHeight + child.measuredBottomMargin)
        }
        return hashMapOf(
            MeasureKey.WIDTH to right + panel.measuredLeftPadding + panel.measuredRightPadding,
            MeasureKey.HEIGHT to bottom + panel.measuredTopPadding + panel.measuredBottomPadding
        )
    }
}
