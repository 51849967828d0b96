package app.ui3

import android.view.View
import android.widget.HorizontalScrollView
import app.flex.NodeFactories
import app.layout2.CellElement
import app.layout2.PanelView
import app.ui5.MainActivity

class HorizontalComponentView(activity: MainActivity, nodeFactories: NodeFactories) : PanelView, ContainerNode,
    HorizontalScrollView(activity) {
    val state = nodeFactories

    override fun reset() = state.reset()
    override fun applyLayout(left: Float, top: Float,right: Float, bottom: Float, zIndex: Int, positionType: CellElement.PositionType?) = state.f(left,top,right,bottom, zIndex,positionType)
    override fun getAleftFixed(): Float = state.c.c
    override fun getAleftPercentage(): Float = state.c.b
    override fun getAtopFixed(): Float =  state.c.e
    override fun getAtopPercentage(): Float = state.c.d
    override fun getFixedHeight(): Int = state.b.b
    override fun getFixedWidth(): Int = state.b.a
    override fun getHeightPercentage(): Float = state.b.d
    override fun getMeasuredBottomMargin(): Int = state.a.l
    override fun getMeasuredBottomPadding(): Int = state.d.d
    override fun getMeasuredLeftMargin(): Int =  state.a.i
    override fun getMeasuredLeftPadding(): Int = state.d.b
    override fun getMeasuredRightMargin(): Int = state.a.j
    override fun getMeasuredRightPadding(): Int = state.d.a
    override fun getMeasuredTopMargin(): Int = state.a.k
    override fun getMeasuredTopPadding(): Int =  state.d.c
    override fun getOnCallEffect(): String? = state.f
    override fun getOnLoadEffect(): String? =  state.e
    override fun getPositionType(): CellElement.PositionType = state.c.h
    override fun getView(): View  = this
    override fun getWidthPercentage(): Float = state.b.c
    override fun getxPosition(): Int = state.c.f
    override fun getyPosition(): Int = state.c.g
    override fun getzIndex(): Int = state.c.a
    override fun setPadding(left: Float, top: Float, right: Float, bottom: Float) = state.l(left, top, right, bottom)
    override fun setMargins(left: Float, top: Float, right: Float, bottom: Float) =  state.n(left, top, right, bottom)
    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        state.e = onLoadEffect
        state.f = onCallEffect
    }
    override fun setOffsets(left: Float, top: Float, right: Float, bottom: Float) { }
    override fun setComponentBackgroundColor(color: Int?) {  }
    override fun setComponentBackgroundDrawable(drawable: String?) {  }
    override fun setComponentInnerAlignment(alignment: String?) {  }
    override fun setComponentVerticalAlignment(alignment: String?) {  }
    override fun setContainsAbsolutePositionChildren(contains: Boolean) { state.c.i = contains }
    override fun setFixedHeight(height: Int) {state.b.b = height  }
    override fun setFixedWidth(width: Int) { state.b.a = width }
    override fun setHeightPercentage(height: Float) { state.b.d = height }
    override fun setOnLoadEffectExecuted(executed: Boolean) { state.g = executed }
    override fun setWidthPercentage(width: Float) { state.b.c = width }
    override fun setxPosition(x: Int) { state.c.f = x }
    override fun setyPosition(y: Int) {
        state.c.g = y
    }
    override fun containsAbsolutePositionChildren(): Boolean = state.c.i
    override fun isOnLoadEffectExecuted(): Boolean = state.g
}
