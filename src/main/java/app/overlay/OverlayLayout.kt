package app.overlay

import android.content.Context
import android.widget.LinearLayout
import app.layout2.LayoutComponent

class OverlayLayout(context: Context): LinearLayout(context), LayoutComponent {
    override fun setComponentInnerAlignment(alignment: String) {}

    override fun setComponentBackgroundDrawable(drawableName: String) {}

    override fun setComponentBackgroundColor(color: Int?) {}

    override fun setComponentVerticalAlignment(alignment: String) {}

    override fun reset() {}

    override fun setMargins(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {}

    override fun setPaddings(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {}

    override fun setPosition(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        zIndex: Int,
        positionType: LayoutComponent.PositionType
    ) {}

    override fun setEffects(
        onLoadEffect: String,
        onCallEffect: String
    ) {}

    override fun isHidden(): Boolean {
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

    override fun getPositionType(): LayoutComponent.PositionType? {
        return null
    }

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
