/*
 * Measures a LinearLayout whose CellElement children are sized in two passes. Children with a
 * height percentage first get exact shares of the available height, and the remaining CellElement
 * children are then measured against what is left. Children that are not CellElements are measured
 * with this view's own specs. The layout's own height then comes from a fixed height, the parent
 * spec, or the summed content height, depending on those settings and on whether the parent is a
 * ContainerLayout. The interface setters only store values, and computeMeasuredMargins turns them
 * into the pixel margins that the getters return, which onMeasure does on each pass.
 */
package app.layout2

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.archive.HuffmanTable
import app.flex.YogaViewGroup
import app.layout3.EventListener
import app.layout3.ViewBoundsCalculator
import app.measurement.TransitionHelperA
import app.screen.BaseComponent
import app.measurement.StringDecoder
import app.style.BorderAttributes
import app.style.BorderAttributesSetter
import app.ui5.AppController
import app.ui5.BaseScreenActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.StringCodec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * LinearLayout that sizes CellElement children as percentages of its own size, honours fixed
 * sizes and margins, and draws an optional border shape through borderHelper. Throughout, -1 means
 * "not set", and checks compare against -1 exactly.
 */
class PercentLayout
    (fragment: BaseComponent) : LinearLayout(fragment.document), CellElement, BorderAttributesSetter,
    EventListener {

    // A parent PercentLayout reads these through the getters and sizes this view as that share of
    // its own width or height; -1 leaves this view's size to the remaining space.
    private var widthPercentage: Float = -1f
    private var heightPercentage: Float = -1f
    // Margins in dp, turned into pixels by computeMeasuredMargins only when the matching fixed
    // margin is -1.
    private var marginLeft: Float = 0f
    private var marginTop: Float = 0f
    private var marginRight: Float = 0f
    private var marginBottom: Float = 0f
    // Pixel margins that replace the dp margins when not -1, rounded half up in
    // computeMeasuredMargins.
    private var fixedLeftMargin: Float = -1f
    private var fixedRightMargin: Float = -1f
    private var fixedTopMargin: Float = -1f
    private var fixedBottomMargin: Float = -1f
    // Pixel results of computeMeasuredMargins; they keep stale values until that method runs
    // again.
    private var measuredLeftMargin: Int = 0
    private var measuredRightMargin: Int = 0
    private var measuredTopMargin: Int = 0
    private var measuredBottomMargin: Int = 0
    // Pixel sizes that override the spec size when not -1. A parent PercentLayout can write
    // fixedHeight through setFixedHeight during its own measure.
    private var fixedWidth: Int = -1
    private var fixedHeight: Int = -1
    // Positioning values kept only for readers through the getters; measurement here does not use
    // them.
    private var aleftPercentage: Float = -1f
    private var atopPercentage: Float = -1f
    private var aleftFixed: Float = -1f
    private var atopFixed: Float = -1f
    private var zIndex: Int = 0
    private var xPosition: Int = 0
    private var yPosition: Int = 0
    private var positionType: CellElement.PositionType = CellElement.PositionType.DEFAULT
    private var onLoadEffect: String? = null
    private var onCallEffect: String? = null
    // Stored and reported through the getters; nothing in this class sets it on its own.
    private var onLoadEffectExecuted: Boolean = false

    // Nueva instancia de HuffmanTable para manejar el borde
    private val borderHelper: HuffmanTable

    // Helper para calcular bounds (padding/evento) pero sin dibujo
    private val spacingHelper: ViewBoundsCalculator

    init {
        Paint()
        // Clears the ViewGroup default that skips drawing for this view.
        setWillNotDraw(false)
        borderHelper = HuffmanTable()

        spacingHelper = ViewBoundsCalculator(resources.displayMetrics, resources.configuration.fontScale)
    }

    override fun setEffects(onLoad: String?, onCall: String?) {
        onLoadEffect = onLoad
        onCallEffect = onCall
    }

    override fun getPositionType(): CellElement.PositionType {
        return positionType
    }

    override fun getxPosition(): Int {
        return xPosition
    }

    override fun getyPosition(): Int {
        return yPosition
    }

    override fun getWidthPercentage(): Float {
        return widthPercentage
    }

    override fun getOnLoadEffect(): String? {
        return onLoadEffect
    }

    override fun getOnCallEffect(): String? {
        return onCallEffect
    }

    override fun getHeightPercentage(): Float {
        return heightPercentage
    }

    override fun getAleftPercentage(): Float {
        return aleftPercentage
    }

    override fun getAtopPercentage(): Float {
        return atopPercentage
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A GONE view takes no space, and its children are not measured at all.
        if (visibility == View.GONE) {
            setMeasuredDimension(0, 0)
            return
        }

        // Any background set on this view is removed at each measure, so the only decoration drawn
        // is the border from borderHelper.
        background = null

        var actualWidth: Int
        var actualHeight: Int

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        var modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        var sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        ModeHelper.applyMode(modeWidth)
        ModeHelper.applyMode(modeHeight)

        actualWidth = sizeWidth
        actualHeight = sizeHeight

        if (fixedWidth != -1) {
            actualWidth = fixedWidth
        }

        if (fixedHeight != -1) {
            // When AppController's retryCount is exactly 5, the fixed height is not applied here,
            // and the spec height and mode are kept.
            if (AppController.getInstance().retryCount != 5) {
                actualHeight = fixedHeight
                modeHeight = MeasureSpec.EXACTLY
            }
        }

        // With a ContainerLayout parent, children get an unbounded height and this view's height
        // follows its content.
        val inContainerLayout = parent is ContainerLayout && parent is ViewGroup

        if (modeHeight == MeasureSpec.UNSPECIFIED && actualHeight == 0) {
            // An unspecified height of 0 would leave the children no room, so it becomes
            // MEASURED_SIZE_MASK, the largest size a measured dimension can hold.
            actualHeight = View.MEASURED_SIZE_MASK
        }

        // Actualizar márgenes
        this.computeMeasuredMargins()

        // Aplicar paddings igual al Layout
        if (TransitionHelperA.hasNestedParent(this)) {
            // With a nested parent, padding from spacingHelper applies and this view's margins are
            // not subtracted from the space for children.
            val result = spacingHelper.computeBounds(parent, borderHelper)

            if (result.enabled) {
                setPadding(result.start, result.top, result.end, result.bottom)
            }
        } else {
            // Without a nested parent, no padding is set; instead this view's own margins shrink
            // the space given to children. For example, a width of 400 with 16px left and right
            // margins leaves 368.
            actualWidth -= measuredLeftMargin + measuredRightMargin
            actualHeight -= measuredTopMargin + measuredBottomMargin
        }

        var contentHeight = 0
        val count = childCount

        // First pass, for percentage-height children only. With heightPercentage 25, actualHeight
        // 800 and 10px top and bottom margins, the height is (200 + 0.5).toInt() - 20 = 180
        // EXACTLY, and the width is rounded the same way but given as AT_MOST.
        for (index in 0 until count) {
            if (getChildAt(index) is CellElement) {
                val currentComponent = getChildAt(index) as CellElement
                val isGone = (currentComponent as View).visibility == View.GONE

                // Refreshes the child's pixel margins so the getters used in the specs below
                // reflect its latest settings.
                currentComponent.computeMeasuredMargins()
                if (currentComponent.getHeightPercentage() != -1.0f) {
                    val spec = MeasureSpec.makeMeasureSpec(
                        ((currentComponent.getHeightPercentage() * actualHeight) / 100.0f + 0.5).toInt() - currentComponent.getMeasuredTopMargin() - currentComponent.getMeasuredBottomMargin(),
                        MeasureSpec.EXACTLY
                    )

                    val widthSpec = MeasureSpec.makeMeasureSpec(
                        (if (currentComponent.getWidthPercentage() != -1.0f)
                            ((currentComponent.getWidthPercentage() * actualWidth) / 100.0f + 0.5).toInt()
                        else actualWidth) - currentComponent.getMeasuredLeftMargin() - currentComponent.getMeasuredRightMargin(),
                        MeasureSpec.AT_MOST
                    )

                    measureChild(currentComponent as View, widthSpec, spec)

                    // GONE children are still measured but add nothing to contentHeight.
                    if (!isGone) {
                        contentHeight += currentComponent.getMeasuredTopMargin() + currentComponent.getMeasuredHeight() + currentComponent.getMeasuredBottomMargin()
                    }
                }
            }
        }

        // Second pass, for the remaining CellElement children and all other children, which share
        // the height the first pass left over. With actualHeight 800, contentHeight 200 and 8px
        // child margins, availableHeight is 584. Each measured child adds to contentHeight, so
        // later children get less.
        for (index in 0 until count) {
            if (getChildAt(index) is CellElement) {
                val currentComponent = getChildAt(index) as CellElement
                val isGone = (currentComponent as View).visibility == View.GONE

                currentComponent.computeMeasuredMargins()
                if (currentComponent.getHeightPercentage() == -1.0f) {

                    val availableHeight =
                        actualHeight - contentHeight - currentComponent.getMeasuredTopMargin() - currentComponent.getMeasuredBottomMargin()

                    val heightSpec = if (inContainerLayout) {
                        // Under a ContainerLayout the child's height is effectively unbounded, so
                        // it measures to its content whatever this view's height is.
                        MeasureSpec.makeMeasureSpec(
                            Int.MAX_VALUE / 2,
                            MeasureSpec.AT_MOST
                        )

                    } else {
                        if (fixedHeight != -1) {
                            // A single child without a fixed height, under a fixed-height parent,
                            // gets exactly the leftover height. That value is stored as the
                            // child's fixedHeight and stays after later passes, which then take
                            // the AT_MOST branch for it.
                            if (count == 1 && currentComponent.getFixedHeight() == -1) {
                                val spec = MeasureSpec.makeMeasureSpec(
                                    availableHeight,
                                    MeasureSpec.EXACTLY
                                )
                                currentComponent.setFixedHeight(availableHeight)
                                spec
                            } else {
                                MeasureSpec.makeMeasureSpec(
                                    availableHeight,
                                    MeasureSpec.AT_MOST
                                )
                            }
                        } else {
                            MeasureSpec.makeMeasureSpec(
                                availableHeight,
                                MeasureSpec.AT_MOST
                            )
                        }
                    }

                    // Unlike the first pass, this width truncates instead of rounding; 12.5% of
                    // 100 gives 12 here but 13 above.
                    val widthSpec = MeasureSpec.makeMeasureSpec(
                        (if (currentComponent.getWidthPercentage() != -1.0f)
                            (currentComponent.getWidthPercentage() * actualWidth / 100.0f).toInt()
                        else actualWidth) - currentComponent.getMeasuredLeftMargin() - currentComponent.getMeasuredRightMargin(),
                        MeasureSpec.AT_MOST
                    )

                    measureChild(currentComponent as View, widthSpec, heightSpec)

                    if (!isGone) {
                        contentHeight += currentComponent.getMeasuredTopMargin() + currentComponent.getMeasuredHeight() + currentComponent.getMeasuredBottomMargin()
                    }
                }
            } else {
                val child = getChildAt(index)
                // Such a child receives this view's original specs and adds its full measured
                // height, ignoring margins and visibility.
                child.measure(widthMeasureSpec, heightMeasureSpec)
                contentHeight += child.measuredHeight
            }
        }

        if (inContainerLayout) {
            // Adds one extra dp to the content height whenever the parent is a ContainerLayout.
            contentHeight += BaseScreenActivity.dpToPixels(1f)
        }

        // A fixed height wins unless inContainerLayout. A height percentage keeps the spec size
        // unless inContainerLayout. Otherwise the content height is capped at the available height.
        if (fixedHeight != -1) {
            actualHeight = if (!inContainerLayout) fixedHeight else contentHeight
        } else {
            if (heightPercentage != -1.0f) {
                if (inContainerLayout) {
                    actualHeight = contentHeight
                }
            } else {
                actualHeight = if (!inContainerLayout) {
                    // For example, content of 500 within an available 800 gives 500, and content
                    // of 900 is capped at 800.
                    contentHeight.coerceAtMost(actualHeight)
                } else {
                    contentHeight
                }
            }
        }

        val finalWidthSpec = MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.EXACTLY)
        val finalHeightSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY)

        // Measures every non-GONE child again from these exact specs and each child's layout
        // params. The children's final sizes come from here, while the passes above only set
        // contentHeight and any stored child fixed height.
        measureChildren(finalWidthSpec, finalHeightSpec)
        setMeasuredDimension(actualWidth, actualHeight)

        // Marks this view as needing layout, so the next layout pass lays it out again even if its
        // size did not change.
        this.forceLayout()

        val parentViewGroup = parent
        if (parentViewGroup is YogaViewGroup) {
            // When the parent is a YogaViewGroup and this view's node there has no children and a
            // measure function, the node is marked dirty so the flex layout measures this view
            // again.
            val childYogaNode = parentViewGroup.yogaNodes.get(this)
            if (childYogaNode != null && childYogaNode.getChildCount() == 0) {
                if (childYogaNode.isMeasureDefined) {
                    childYogaNode.dirty()
                }
            }
        }
    }

    override fun getMeasuredLeftMargin(): Int {
        return measuredLeftMargin
    }

    override fun getMeasuredRightMargin(): Int {
        return measuredRightMargin
    }

    override fun getMeasuredTopMargin(): Int {
        return measuredTopMargin
    }

    override fun setBorderAttributes(attrs: BorderAttributes) {
        borderHelper.setShape(attrs)
    }

    // These four setters do nothing; background settings have no effect because onMeasure clears
    // the background anyway.
    override fun setComponentBackgroundColor(color: Int?) {}

    override fun setComponentBackgroundDrawable(drawable: String?) {}

    override fun setComponentInnerAlignment(alignment: String?) {}

    override fun setComponentVerticalAlignment(alignment: String?) {}

    // Besides external callers, a parent PercentLayout calls this during its second measure pass
    // for a sole child.
    override fun setFixedHeight(height: Int) {
        fixedHeight = height
    }

    override fun setFixedWidth(width: Int) {
        fixedWidth = width
    }

    override fun setHeightPercentage(height: Float) {
        heightPercentage = height
    }

    override fun setOnLoadEffectExecuted(executed: Boolean) {
        onLoadEffectExecuted = executed
    }

    override fun setWidthPercentage(width: Float) {
        widthPercentage = width
    }

    override fun setxPosition(x: Int) {
        xPosition = x
    }

    override fun setyPosition(y: Int) {
        yPosition = y
    }

    override fun getMeasuredBottomMargin(): Int {
        return measuredBottomMargin
    }

    override fun getAleftFixed(): Float {
        return aleftFixed
    }

    override fun getAtopFixed(): Float {
        return atopFixed
    }

    override fun getzIndex(): Int {
        return zIndex
    }

    // Each side takes the fixed pixel value rounded half up when it is set, or converts the dp
    // margin otherwise. For example, a fixedLeftMargin of 10.6 gives 11, and only exactly -1 falls
    // back to dp.
    override fun computeMeasuredMargins() {
        measuredLeftMargin =
            if (fixedLeftMargin == -1f) BaseScreenActivity.dpToPixels(marginLeft) else (fixedLeftMargin + 0.5f).toInt()
        measuredRightMargin =
            if (fixedRightMargin == -1f) BaseScreenActivity.dpToPixels(marginRight) else (fixedRightMargin + 0.5f).toInt()
        measuredTopMargin =
            if (fixedTopMargin == -1f) BaseScreenActivity.dpToPixels(marginTop) else (fixedTopMargin + 0.5f).toInt()
        measuredBottomMargin =
            if (fixedBottomMargin == -1f) BaseScreenActivity.dpToPixels(marginBottom) else (fixedBottomMargin + 0.5f).toInt()
    }

    override fun isOnLoadEffectExecuted(): Boolean {
        return onLoadEffectExecuted
    }

    override fun getFixedWidth(): Int {
        return fixedWidth
    }

    override fun getFixedHeight(): Int {
        return fixedHeight
    }

    override fun setMarginValues(left: Float, top: Float, right: Float, bottom: Float) {
        this.marginLeft = left
        this.marginTop = top
        this.marginRight = right
        this.marginBottom = bottom
    }

    override fun setPositionAttributes(
        leftPercentage: Float,
        leftFixed: Float,
        topPercentage: Float,
        topFixed: Float,
        zIndex: Int,
        positionType: CellElement.PositionType
    ) {
        this.aleftPercentage = leftPercentage
        this.aleftFixed = leftFixed
        this.atopPercentage = topPercentage
        this.atopFixed = topFixed
        this.zIndex = zIndex
        this.positionType = positionType
    }

    override fun setFixedMargins(left: Float, top: Float, right: Float, bottom: Float) {
        val endsWith = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(
            if (endsWith * 3 % endsWith != 0)
                StringCodec.valueOf("61jdwc~~b#&u>:k4iorf\u007fd.j|u,&;.g19nj2", 40, 58)
            else "]RF997?! \u001d69?%+%ubGebu",
            4,
            123
        )
        val endsWith1 = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(
            if (endsWith1 * 2 % endsWith1 == 0) "{?8\u00189:qbUk.))<7>" else StringDecoder.decode(89, 84, "a;1j&>"),
            1,
            114
        )
        // These take effect when onMeasure next calls computeMeasuredMargins.
        fixedLeftMargin = left
        fixedTopMargin = top
        fixedRightMargin = right
        fixedBottomMargin = bottom
    }

    override fun onEvent(first: String?, second: String?, third: String?, fourth: String?) {
        // The four values go to spacingHelper, the same object that onMeasure asks for padding
        // when TransitionHelperA reports a nested parent.
        spacingHelper.setMargins(first, second, third, fourth)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (borderHelper.hasShape()) {
            // borderHelper draws before the children and finish runs after them, so whatever draw
            // applies to the canvas is in effect while the children are drawn.
            borderHelper.draw(
                canvas,
                width.toFloat(),
                height.toFloat()
            )
            super.dispatchDraw(canvas)
            borderHelper.finish()
            return
        }
        // Without a border shape, the children are drawn as in a plain LinearLayout.
        super.dispatchDraw(canvas)
    }
}
