/*
 * Gives a plain LinearLayout the CellElement contract without acting on it: every setter ignores
 * its arguments and every getter returns zero, false or null. Cell-layout code can therefore
 * handle it like any other element, while it keeps default LinearLayout behavior.
 */
package app.overlay

import android.content.Context
import android.widget.LinearLayout
import app.layout2.CellElement

class OverlayLayout(context: Context): LinearLayout(context), CellElement {
    override fun setComponentInnerAlignment(alignment: String) {}

    override fun setComponentBackgroundDrawable(drawableName: String) {}

    override fun setComponentBackgroundColor(color: Int?) {}

    override fun setComponentVerticalAlignment(alignment: String) {}

    /**
     * Computes nothing, so the measured-margin getters below always stay at zero.
     */
    override fun computeMeasuredMargins() {}

    override fun setMarginValues(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {}

    override fun setFixedMargins(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {}

    /**
     * Position, z-index and position type are all dropped; getzIndex and getPositionType return 0
     * and null regardless of what was passed here.
     */
    override fun setPositionAttributes(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        zIndex: Int,
        positionType: CellElement.PositionType
    ) {}

    override fun setEffects(
        onLoadEffect: String,
        onCallEffect: String
    ) {}

    /**
     * Always false because setOnLoadEffectExecuted stores nothing, so callers checking this flag
     * always see the on-load effect as not yet run.
     */
    override fun isOnLoadEffectExecuted(): Boolean {
        return false
    }

    override fun setOnLoadEffectExecuted(state: Boolean) {}

    override fun setxPosition(value: Int) {}

    override fun setyPosition(value: Int) {}

    override fun setWidthPercentage(value: Float) {}

    override fun setHeightPercentage(value: Float) {}

    override fun setFixedWidth(value: Int) {}

    override fun setFixedHeight(value: Int) {}

    override fun getxPosition(): Int {
        return 0
    }

    override fun getyPosition(): Int {
        return 0
    }

    override fun getWidthPercentage(): Float {
        return 0f
    }

    override fun getHeightPercentage(): Float {
        return 0f
    }

    override fun getFixedWidth(): Int {
        return 0
    }

    override fun getFixedHeight(): Int {
        return 0
    }

    /**
     * Absolute offsets report zero in both percentage and fixed forms.
     */
    override fun getAleftPercentage(): Float {
        return 0f
    }

    override fun getAtopPercentage(): Float {
        return 0f
    }

    override fun getAleftFixed(): Float {
        return 0f
    }

    override fun getAtopFixed(): Float {
        return 0f
    }

    override fun getzIndex(): Int {
        return 0
    }

    /**
     * Null rather than a PositionType, so callers must handle a missing type.
     */
    override fun getPositionType(): CellElement.PositionType? {
        return null
    }

    /**
     * Null because setEffects keeps neither effect name.
     */
    override fun getOnLoadEffect(): String? {
        return null
    }

    override fun getOnCallEffect(): String? {
        return null
    }

    override fun getMeasuredLeftMargin(): Int {
        return 0
    }

    override fun getMeasuredTopMargin(): Int {
        return 0
    }

    override fun getMeasuredRightMargin(): Int {
        return 0
    }

    override fun getMeasuredBottomMargin(): Int {
        return 0
    }
}
