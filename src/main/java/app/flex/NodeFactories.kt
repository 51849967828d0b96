package app.flex

import app.layout2.CellElement
import app.layout3.LayoutMargins
import app.layout6.CellBounds
import app.layout6.GridSpan
import app.layout6.LayoutParams
import app.layout6.RangeSpec
import app.ui5.BaseScreenActivity

/**
 * The cell layout state of a container view, kept in four holders:
 * - [margins]: left/top/right/bottom the margins in pixels as set (-1 where none), marginLeft/marginTop/marginRight/
 *   marginBottom the margins in percentages, rowIndex/columnIndex/rowSpan/columnSpan the left/right/top/bottom margins
 *   worked out in pixels;
 * - [size]: minIndex/maxIndex the fixed width/height, minValue/maxValue the width/height percentages (-1 where none);
 * - [position]: spacing the z-index, marginTop/marginRight/marginBottom/marginLeft the left percentage, left pixels,
 *   top percentage and top pixels of an absolute position, gravity/visibility the x/y position, alignment the position
 *   type, enabled whether the view holds absolutely positioned children;
 * - [padding]: endRow/startColumn/startRow/endColumn the left/top/right/bottom padding in pixels.
 */
class NodeFactories internal constructor(
    @JvmField val margins: CellBounds,
    @JvmField val size: RangeSpec,
    @JvmField internal val position: LayoutParams,
    @JvmField val padding: GridSpan,
) {
    @JvmField
    var onLoadEffect: String? = null

    @JvmField
    var onCallEffect: String? = null

    @JvmField
    var onLoadEffectExecuted = false

    fun setPositionAttributes(
        aleftPercentage: Float, aleftFixed: Float, atopPercentage: Float, atopFixed: Float, zIndex: Int,
        positionType: CellElement.PositionType?,
    ) {
        position.marginTop = aleftPercentage
        position.marginRight = aleftFixed
        position.marginBottom = atopPercentage
        position.marginLeft = atopFixed
        position.spacing = zIndex
        position.alignment = positionType ?: CellElement.PositionType.DEFAULT
    }

    fun setMarginValues(left: Float, top: Float, right: Float, bottom: Float) {
        margins.marginLeft = left
        margins.marginTop = top
        margins.marginRight = right
        margins.marginBottom = bottom
    }

    fun setFixedMargins(left: Float, top: Float, right: Float, bottom: Float) {
        margins.left = left
        margins.top = top
        margins.right = right
        margins.bottom = bottom
    }

    fun computeMeasuredMargins() {
        margins.rowIndex = measure(margins.left, margins.marginLeft)
        margins.columnIndex = measure(margins.right, margins.marginRight)
        margins.rowSpan = measure(margins.top, margins.marginTop)
        margins.columnSpan = measure(margins.bottom, margins.marginBottom)
    }

    /** Takes the padding from the bounds worked out for the view's border and margins. */
    fun applyBounds(bounds: LayoutMargins) {
        padding.endRow = bounds.start
        padding.startColumn = bounds.top
        padding.startRow = bounds.end
        padding.endColumn = bounds.bottom
    }

    private fun measure(fixed: Float, percentage: Float): Int =
        if (fixed == -1f) BaseScreenActivity.dpToPixels(percentage) else (fixed + 0.5f).toInt()
}
