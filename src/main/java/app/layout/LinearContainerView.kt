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
import app.render.BackgroundAttributes.Gradient.BackgroundState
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

    var rowGap: Int = 0

    init {
        orientation = VERTICAL
    }

    override fun getIsOnLoadEffectExecuted(): Boolean = component.onLoadEffectExecuted

    override fun setOnLoadEffectExecuted(executed: Boolean) { component.onLoadEffectExecuted = executed }

    override fun resetComponent() = component.reset()

    override fun setGradient(mode: BackgroundState?, start: Int?, end: Int?) =
        renderer.setGradient(mode, start, end)

    override fun setComponentBackgroundDrawable(id: String?) { /* no-op */ }

    override fun setPaddingValues(l: Float, t: Float, r: Float, b: Float) =
        component.setPaddingValues(l, t, r, b)

    override fun setInsets(l: Float, t: Float, r: Float, b: Float) =
        component.setInsets(l, t, r, b)

    override fun setOffsets(top: Float, right: Float, bottom: Float, left: Float) {
    }

    override fun setEffects(onLoad: String?, onCall: String?) {
        component.onLoadEffect = onLoad
        component.onCallEffect = onCall
    }

    override fun setPositionBounds(
        wt: Float, gr: Float, width: Float, height: Float, index: Int,
        mode: CellElement.PositionType?,
    ) = component.setPositionBounds(wt, gr, width, height, index, mode)

    override fun getOnLoadEffect(): String? = component.onLoadEffect
    override fun getOnCallEffect(): String? = component.onCallEffect

    override fun getPositionType(): CellElement.PositionType? = component.position.positionType
    override fun getzIndex(): Int = component.position.zIndex
    override fun getxPosition(): Int = component.position.xPosition
    override fun setxPosition(x: Int) { component.position.xPosition = x }
    override fun getyPosition(): Int = component.position.yPosition
    override fun setyPosition(y: Int) { component.position.yPosition = y }
    override fun getWidthPercentage(): Float = component.size.widthPercentage
    override fun setWidthPercentage(w: Float) { component.size.widthPercentage = w }
    override fun getHeightPercentage(): Float = component.size.heightPercentage
    override fun setHeightPercentage(h: Float) { component.size.heightPercentage = h }
    override fun getFixedWidth(): Int = component.size.fixedWidth
    override fun setFixedWidth(w: Int) { component.size.fixedWidth = w }
    override fun getFixedHeight(): Int = component.size.fixedHeight
    override fun setFixedHeight(h: Int) { component.size.fixedHeight = h }
    override fun getAleftPercentage(): Float = component.position.aleftPercentage
    override fun getAleftFixed(): Float = component.position.aleftFixed
    override fun getAtopPercentage(): Float = component.position.atopPercentage
    override fun getAtopFixed(): Float = component.position.atopFixed
    override fun getMeasuredLeftPadding(): Int = component.padding.endRow
    override fun getMeasuredTopPadding(): Int = component.padding.startColumn
    override fun getMeasuredRightPadding(): Int = component.padding.startRow
    override fun getMeasuredBottomPadding(): Int = component.padding.endColumn
    override fun getMeasuredLeftMargin(): Int = component.margins.left
    override fun getMeasuredTopMargin(): Int = component.margins.top
    override fun getMeasuredRightMargin(): Int = component.margins.right
    override fun getMeasuredBottomMargin(): Int = component.margins.bottom

    override fun getContainsAbsolutePositionChildren(): Boolean = component.position.containsAbsolutePositionChildren
    override fun setContainsAbsolutePositionChildren(v: Boolean) { component.position.containsAbsolutePositionChildren = v }
    override fun setComponentVerticalAlignment(align: String?) { /* no-op */ }
    override fun setComponentInnerAlignment(align: String?) { /* no-op */ }
    override fun setComponentBackgroundColor(packed: Int?) { /* no-op */ }

    override fun addView(child: View?) {
        child ?: return
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, if (childCount == 0) 0 else rowGap, 0, 0)
        }
        child.layoutParams = lp
        super.addView(child)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!EventAdapter.isNotGone(this)) {
            setMeasuredDimension(0, 0)
            return
        }
        val layoutMargins = bridge.computeBounds(parent, border)
        component.applyBounds(layoutMargins)
        val padding = component.padding
        setPadding(padding.endRow, padding.startColumn, padding.startRow, padding.endColumn)

        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            totalHeight += child.measuredHeight + if (i > 0) rowGap else 0
        }
        setMeasuredDimension(widthMeasureSpec, paddingTop + totalHeight + paddingBottom)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (border.hasShape()) border.draw(canvas, width, height)
        renderer.drawBackground(canvas, border, measuredWidth.toFloat(), measuredHeight.toFloat())
        super.dispatchDraw(canvas)
        if (border.hasShape()) border.finish()
    }

    override fun onEvent(top: String?, bottom: String?, left: String?, right: String?) {
        bridge.setMargins(top, bottom, left, right)
    }

    override fun setBackgroundImage(id: String?) = renderer.setBackgroundImage(id)
    override fun setBackgroundColor(packed: Int?) = renderer.setBackgroundColor(packed)
    override fun setBorderAttributes(att: BorderAttributes?) = border.setShape(att)
}
