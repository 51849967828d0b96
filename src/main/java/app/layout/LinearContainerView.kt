/*
 * Stacks children vertically at full width with a gap between them, and draws a border and
 * background beneath them. component holds position, size, padding and margin state; the PanelView
 * accessors expose it, and onMeasure refreshes it through bridge.computeBounds before applying its
 * padding. renderer keeps background and gradient settings and border keeps the shape.
 * dispatchDraw combines the two under the children.
 */
package app.layout

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import app.archive.HuffmanTable
import app.flex.BackgroundRenderer
import app.flex.NodeFactories
import app.layout2.CellElement
import app.layout2.PanelView
import app.layout3.EventListener
import app.layout3.ViewBoundsCalculator
import app.measurement.EventAdapter
import app.render.BackgroundAttributes.GradientSpec.BackgroundState
import app.render.BackgroundView
import app.style.BorderAttributes
import app.style.BorderAttributesSetter

/** Vertical LinearLayout container that draws its background + children. */
class LinearContainerView(
    context: Context,
    private val component: NodeFactories,
    private val renderer: BackgroundRenderer,
    private val border: HuffmanTable,
    private val bridge: ViewBoundsCalculator,
) : LinearLayout(context),
        PanelView,
        BackgroundView,
        BorderAttributesSetter,
        EventListener {

    /**
     * Read by addView when each child is added, to set that child's top margin, and by onMeasure
     * on every pass, so changing it later affects the total height but not existing margins.
     */
    var rowGap: Int = 0

    init {
        orientation = VERTICAL
    }

    override fun isOnLoadEffectExecuted(): Boolean = component.onLoadEffectExecuted

    override fun setOnLoadEffectExecuted(executed: Boolean) { component.onLoadEffectExecuted = executed }

    override fun computeMeasuredMargins() = component.computeMeasuredMargins()

    override fun setGradient(mode: BackgroundState?, start: Int?, end: Int?) =
        renderer.setGradient(mode, start, end)

    override fun setComponentBackgroundDrawable(id: String?) { /* no-op */ }

    override fun setMarginValues(l: Float, t: Float, r: Float, b: Float) =
        component.setMarginValues(l, t, r, b)

    override fun setFixedMargins(l: Float, t: Float, r: Float, b: Float) =
        component.setFixedMargins(l, t, r, b)

    override fun setOffsets(top: Float, right: Float, bottom: Float, left: Float) {
    }

    override fun setEffects(onLoad: String?, onCall: String?) {
        component.onLoadEffect = onLoad
        component.onCallEffect = onCall
    }

    override fun setPositionAttributes(
        wt: Float, gr: Float, width: Float, height: Float, index: Int,
        mode: CellElement.PositionType?,
    ) = component.setPositionAttributes(wt, gr, width, height, index, mode)

    override fun getOnLoadEffect(): String? = component.onLoadEffect
    override fun getOnCallEffect(): String? = component.onCallEffect

    /**
     * Accessors map onto component fields with differing names, such as z index in
     * position.spacing and x in position.gravity. Getter and setter pairs must stay on the same
     * field.
     */
    override fun getPositionType(): CellElement.PositionType? = component.position.alignment
    override fun getzIndex(): Int = component.position.spacing
    override fun getxPosition(): Int = component.position.gravity
    override fun setxPosition(x: Int) { component.position.gravity = x }
    override fun getyPosition(): Int = component.position.visibility
    override fun setyPosition(y: Int) { component.position.visibility = y }
    override fun getWidthPercentage(): Float = component.size.minValue
    override fun setWidthPercentage(w: Float) { component.size.minValue = w }
    override fun getHeightPercentage(): Float = component.size.maxValue
    override fun setHeightPercentage(h: Float) { component.size.maxValue = h }
    override fun getFixedWidth(): Int = component.size.minIndex
    override fun setFixedWidth(w: Int) { component.size.minIndex = w }
    override fun getFixedHeight(): Int = component.size.maxIndex
    override fun setFixedHeight(h: Int) { component.size.maxIndex = h }
    override fun getAleftPercentage(): Float = component.position.marginTop
    override fun getAleftFixed(): Float = component.position.marginRight
    override fun getAtopPercentage(): Float = component.position.marginBottom
    override fun getAtopFixed(): Float = component.position.marginLeft
    /**
     * Padding getters read endRow, startColumn, startRow and endColumn as left, top, right and
     * bottom, matching the order onMeasure passes to setPadding.
     */
    override fun getMeasuredLeftPadding(): Int = component.padding.endRow
    override fun getMeasuredTopPadding(): Int = component.padding.startColumn
    override fun getMeasuredRightPadding(): Int = component.padding.startRow
    override fun getMeasuredBottomPadding(): Int = component.padding.endColumn
    override fun getMeasuredLeftMargin(): Int = component.margins.rowIndex
    override fun getMeasuredTopMargin(): Int = component.margins.rowSpan
    override fun getMeasuredRightMargin(): Int = component.margins.columnIndex
    override fun getMeasuredBottomMargin(): Int = component.margins.columnSpan

    override fun containsAbsolutePositionChildren(): Boolean = component.position.enabled
    override fun setContainsAbsolutePositionChildren(v: Boolean) { component.position.enabled = v }
    override fun setComponentVerticalAlignment(align: String?) { /* no-op */ }
    override fun setComponentInnerAlignment(align: String?) { /* no-op */ }
    override fun setComponentBackgroundColor(packed: Int?) { /* no-op */ }

    /**
     * Ignores a null child. Every child fills the width and wraps its height, and only children
     * after the first get a top margin equal to rowGap.
     */
    override fun addView(child: View?) {
        child ?: return
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, if (childCount == 0) 0 else rowGap, 0, 0)
        }
        child.layoutParams = lp
        super.addView(child)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A view that EventAdapter reports as gone measures as zero and skips the rest.
        if (!EventAdapter.isNotGone(this)) {
            setMeasuredDimension(0, 0)
            return
        }
        // Bounds must reach component before its padding is read, and setPadding must precede
        // measureChild, which subtracts the horizontal padding from the width spec it hands each
        // child.
        val layoutMargins = bridge.computeBounds(parent, border)
        component.applyBounds(layoutMargins)
        val padding = component.padding
        setPadding(padding.endRow, padding.startColumn, padding.startRow, padding.endColumn)

        var totalHeight = 0
        // Children are measured with this view's own specs, and their heights are summed with
        // rowGap before each child except the first. For example, heights 40, 50 and 60 with a
        // rowGap of 8 give 166.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            totalHeight += child.measuredHeight + if (i > 0) rowGap else 0
        }
        // The width comes straight from the spec size. The height adds padding to the sum, so top
        // and bottom padding of 10 turn 166 into 186.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), paddingTop + totalHeight + paddingBottom)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The background and children are drawn between border.draw and border.finish, both only
        // when border has a shape.
        if (border.hasShape()) border.draw(canvas, width.toFloat(), height.toFloat())
        renderer.drawBackground(canvas, border, measuredWidth.toFloat(), measuredHeight.toFloat())
        super.dispatchDraw(canvas)
        if (border.hasShape()) border.finish()
    }

    override fun onEvent(top: String?, bottom: String?, left: String?, right: String?) {
        // Passes the edge values on to bridge unchanged, in top, bottom, left, right order.
        bridge.setMargins(top, bottom, left, right)
    }

    override fun setBackgroundImage(id: String?) = renderer.setBackgroundImage(id)
    override fun setBackgroundColor(packed: Int?) = renderer.setBackgroundColor(packed)
    override fun setBorderAttributes(att: BorderAttributes?) = border.setShape(att)
}
