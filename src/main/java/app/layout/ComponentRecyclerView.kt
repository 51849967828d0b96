package app.layout

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import app.archive.HuffmanTable
import app.flex.BackgroundRenderer
import app.flex.NodeCell
import app.flex.NodeFactories
import app.layout3.EventListener
import app.layout3.ViewBoundsCalculator
import app.render.BackgroundAttributes.GradientSpec.BackgroundState
import app.render.BackgroundView
import app.style.BorderAttributes
import app.style.BorderAttributesSetter
import app.ui5.MainActivity

/** The list of a page: a RecyclerView placed as a cell of its container, with its own background and border. */
class ComponentRecyclerView(
    context: MainActivity,
    nodeFactories: NodeFactories,
    private val backgroundRenderer: BackgroundRenderer,
    private val layoutContext: HuffmanTable,
    private val boundsCalculator: ViewBoundsCalculator,
) : RecyclerView(context), NodeCell, BackgroundView, BorderAttributesSetter, EventListener {

    override val nodes: NodeFactories = nodeFactories

    /** A list that shrinks to its items scrolls with its parent instead of on its own. */
    fun setShrink(shrink: Boolean) {
        isNestedScrollingEnabled = !shrink
        overScrollMode = if (shrink) OVER_SCROLL_NEVER else OVER_SCROLL_IF_CONTENT_SCROLLS
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        nodes.applyBounds(boundsCalculator.computeBounds(parent, layoutContext))
        val padding = nodes.padding
        setPadding(padding.endRow, padding.startColumn, padding.startRow, padding.endColumn)
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (layoutContext.hasShape()) layoutContext.draw(canvas, width.toFloat(), height.toFloat())
        backgroundRenderer.drawBackground(canvas, layoutContext, measuredWidth.toFloat(), measuredHeight.toFloat())
        super.dispatchDraw(canvas)
        if (layoutContext.hasShape()) layoutContext.finish()
    }

    override fun onEvent(first: String?, second: String?, third: String?, fourth: String?) =
        boundsCalculator.setMargins(first, second, third, fourth)

    override fun setOffsets(leftOffset: Float, topOffset: Float, rightOffset: Float, bottomOffset: Float) {
        nodes.setMarginValues(leftOffset, topOffset, rightOffset, bottomOffset)
    }

    override fun setComponentBackgroundColor(backgroundColor: Int?) = backgroundRenderer.setBackgroundColor(backgroundColor)
    override fun setComponentBackgroundDrawable(drawable: String?) = backgroundRenderer.setBackgroundImage(drawable)
    override fun setComponentInnerAlignment(alignment: String?) {}
    override fun setComponentVerticalAlignment(alignment: String?) {}

    override fun setGradient(orientation: BackgroundState?, startColor: Int?, endColor: Int?) =
        backgroundRenderer.setGradient(orientation, startColor, endColor)
    override fun setBackgroundColor(color: Int?) = backgroundRenderer.setBackgroundColor(color)
    override fun setBackgroundImage(key: String?) = backgroundRenderer.setBackgroundImage(key)
    override fun setBorderAttributes(borderAttributes: BorderAttributes?) = layoutContext.setShape(borderAttributes)
}
