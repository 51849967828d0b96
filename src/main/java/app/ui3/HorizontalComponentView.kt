/*
 * Supplies the horizontally scrolling view that ContainerComponent builds for its HORIZONTAL axis.
 * The view is itself the Android view but keeps no layout data of its own. Most PanelView getters
 * and setters read or write fields of the NodeFactories bundle it was given, or call a method on
 * it, so the values live in the bundle the creating container shares.
 */
package app.ui3

import android.view.View
import android.widget.HorizontalScrollView
import app.flex.NodeFactories
import app.layout2.CellElement
import app.layout2.PanelView
import app.ui5.MainActivity

class HorizontalComponentView(activity: MainActivity, nodeFactories: NodeFactories) : PanelView, ContainerNode,
    HorizontalScrollView(activity) {
    /**
     * The caller's bundle is held by reference, not copied, so writes made through this view land
     * in the bundle the caller still holds.
     */
    val state = nodeFactories

    override fun computeMeasuredMargins() = state.computeMeasuredMargins()
    override fun setPositionAttributes(left: Float, top: Float,right: Float, bottom: Float, zIndex: Int, positionType: CellElement.PositionType?) = state.setPositionAttributes(left,top,right,bottom, zIndex,positionType)
    /**
     * Position getters read fields whose names differ from theirs: fixed left from marginRight,
     * percentage left from marginTop, fixed top from marginLeft and percentage top from
     * marginBottom.
     */
    override fun getAleftFixed(): Float = state.position.marginRight
    override fun getAleftPercentage(): Float = state.position.marginTop
    override fun getAtopFixed(): Float =  state.position.marginLeft
    override fun getAtopPercentage(): Float = state.position.marginBottom
    /**
     * Fixed height and width sit in size.maxIndex and size.minIndex, and the percentages in
     * maxValue and minValue. The setters further down write the same fields, so after
     * setFixedHeight(120) this returns 120.
     */
    override fun getFixedHeight(): Int = state.size.maxIndex
    override fun getFixedWidth(): Int = state.size.minIndex
    override fun getHeightPercentage(): Float = state.size.maxValue
    /**
     * Measured margins and paddings come from the margins and padding objects; no method in this
     * class assigns them directly.
     */
    override fun getMeasuredBottomMargin(): Int = state.margins.columnSpan
    override fun getMeasuredBottomPadding(): Int = state.padding.endColumn
    override fun getMeasuredLeftMargin(): Int =  state.margins.rowIndex
    override fun getMeasuredLeftPadding(): Int = state.padding.endRow
    override fun getMeasuredRightMargin(): Int = state.margins.columnIndex
    override fun getMeasuredRightPadding(): Int = state.padding.startRow
    override fun getMeasuredTopMargin(): Int = state.margins.rowSpan
    override fun getMeasuredTopPadding(): Int =  state.padding.startColumn
    override fun getOnCallEffect(): String? = state.onCallEffect
    override fun getOnLoadEffect(): String? =  state.onLoadEffect
    override fun getPositionType(): CellElement.PositionType = state.position.alignment
    /**
     * This returns the scroll view itself, so ContainerComponent.getView is non-null as soon as
     * this layout exists.
     */
    override fun getView(): View  = this
    override fun getWidthPercentage(): Float = state.size.minValue
    /**
     * The x, y and z positions are held in position.gravity, visibility and spacing; setxPosition
     * and setyPosition write the first two.
     */
    override fun getxPosition(): Int = state.position.gravity
    override fun getyPosition(): Int = state.position.visibility
    override fun getzIndex(): Int = state.position.spacing
    override fun setMarginValues(left: Float, top: Float, right: Float, bottom: Float) = state.setMarginValues(left, top, right, bottom)
    override fun setFixedMargins(left: Float, top: Float, right: Float, bottom: Float) =  state.setFixedMargins(left, top, right, bottom)
    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        state.onLoadEffect = onLoadEffect
        state.onCallEffect = onCallEffect
    }
    override fun setOffsets(left: Float, top: Float, right: Float, bottom: Float) { }
    override fun setComponentBackgroundColor(color: Int?) {  }
    override fun setComponentBackgroundDrawable(drawable: String?) {  }
    override fun setComponentInnerAlignment(alignment: String?) {  }
    override fun setComponentVerticalAlignment(alignment: String?) {  }
    /**
     * The absolute-position flag is stored in position.enabled and read back by
     * containsAbsolutePositionChildren.
     */
    override fun setContainsAbsolutePositionChildren(contains: Boolean) { state.position.enabled = contains }
    override fun setFixedHeight(height: Int) {state.size.maxIndex = height  }
    override fun setFixedWidth(width: Int) { state.size.minIndex = width }
    override fun setHeightPercentage(height: Float) { state.size.maxValue = height }
    /**
     * The executed flag lives in the bundle, not the view, so isOnLoadEffectExecuted reports it
     * for any view built on the same bundle.
     */
    override fun setOnLoadEffectExecuted(executed: Boolean) { state.onLoadEffectExecuted = executed }
    override fun setWidthPercentage(width: Float) { state.size.minValue = width }
    override fun setxPosition(x: Int) { state.position.gravity = x }
    override fun setyPosition(y: Int) {
        state.position.visibility = y
    }
    override fun containsAbsolutePositionChildren(): Boolean = state.position.enabled
    override fun isOnLoadEffectExecuted(): Boolean = state.onLoadEffectExecuted
}
