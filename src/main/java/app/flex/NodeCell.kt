package app.flex

import app.layout2.CellElement
import app.layout2.PanelView

/** A container view whose cell layout state is kept in [nodes] (see [NodeFactories] for what each holder keeps). */
interface NodeCell : PanelView {
    val nodes: NodeFactories

    override fun isOnLoadEffectExecuted(): Boolean = nodes.onLoadEffectExecuted
    override fun setOnLoadEffectExecuted(onLoadEffectExecuted: Boolean) {
        nodes.onLoadEffectExecuted = onLoadEffectExecuted
    }
    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        nodes.onLoadEffect = onLoadEffect
        nodes.onCallEffect = onCallEffect
    }
    override fun getOnLoadEffect(): String? = nodes.onLoadEffect
    override fun getOnCallEffect(): String? = nodes.onCallEffect

    override fun computeMeasuredMargins() = nodes.computeMeasuredMargins()
    override fun setMarginValues(leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float) =
        nodes.setMarginValues(leftMargin, topMargin, rightMargin, bottomMargin)
    override fun setFixedMargins(leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float) =
        nodes.setFixedMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    override fun setPositionAttributes(
        aleftPercentage: Float, aleftFixed: Float, atopPercentage: Float, atopFixed: Float, zIndex: Int,
        positionType: CellElement.PositionType?,
    ) = nodes.setPositionAttributes(aleftPercentage, aleftFixed, atopPercentage, atopFixed, zIndex, positionType)

    override fun getPositionType(): CellElement.PositionType? = nodes.position.alignment
    override fun getzIndex(): Int = nodes.position.spacing
    override fun getxPosition(): Int = nodes.position.gravity
    override fun setxPosition(xPosition: Int) {
        nodes.position.gravity = xPosition
    }
    override fun getyPosition(): Int = nodes.position.visibility
    override fun setyPosition(yPosition: Int) {
        nodes.position.visibility = yPosition
    }
    override fun getAleftPercentage(): Float = nodes.position.marginTop
    override fun getAleftFixed(): Float = nodes.position.marginRight
    override fun getAtopPercentage(): Float = nodes.position.marginBottom
    override fun getAtopFixed(): Float = nodes.position.marginLeft
    override fun containsAbsolutePositionChildren(): Boolean = nodes.position.enabled
    override fun setContainsAbsolutePositionChildren(containsAbsoluteChildren: Boolean) {
        nodes.position.enabled = containsAbsoluteChildren
    }

    override fun getWidthPercentage(): Float = nodes.size.minValue
    override fun setWidthPercentage(widthPercentage: Float) {
        nodes.size.minValue = widthPercentage
    }
    override fun getHeightPercentage(): Float = nodes.size.maxValue
    override fun setHeightPercentage(heightPercentage: Float) {
        nodes.size.maxValue = heightPercentage
    }
    override fun getFixedWidth(): Int = nodes.size.minIndex
    override fun setFixedWidth(fixedWidth: Int) {
        nodes.size.minIndex = fixedWidth
    }
    override fun getFixedHeight(): Int = nodes.size.maxIndex
    override fun setFixedHeight(fixedHeight: Int) {
        nodes.size.maxIndex = fixedHeight
    }

    override fun getMeasuredLeftPadding(): Int = nodes.padding.endRow
    override fun getMeasuredTopPadding(): Int = nodes.padding.startColumn
    override fun getMeasuredRightPadding(): Int = nodes.padding.startRow
    override fun getMeasuredBottomPadding(): Int = nodes.padding.endColumn
    override fun getMeasuredLeftMargin(): Int = nodes.margins.rowIndex
    override fun getMeasuredTopMargin(): Int = nodes.margins.rowSpan
    override fun getMeasuredRightMargin(): Int = nodes.margins.columnIndex
    override fun getMeasuredBottomMargin(): Int = nodes.margins.columnSpan
}
