/*
 * A single-line editable text field that sizes itself from fixed or percentage settings, draws an
 * optional border and background behind its text, shows optional left and right icons, and holds
 * the cursor in place over default or masked text. Setters only store attributes. onMeasure turns
 * them into margins, padding and a measured size, running super.onMeasure once with the text font
 * and again with the hint font so the taller result wins, and onDraw reuses the size it recorded.
 * The focus listener built in init applies theme states, dispatches focus and blur inputs through
 * AppController, and 400 ms later may simulate a tap and shift the screen or a scrolling ancestor
 * so the container fits the visible frame. Each instance registers itself in the controller's
 * resume listeners.
 */
package app.layout2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.archive.HuffmanTable
import app.codec2.MessageDecoder
import app.codec6.DecryptingIdSource
import app.compat2.GestureDetectorHolder
import app.config9.ConfigSource
import app.display.ComponentView
import app.display.FontApplier
import app.expression.lookup.LogLevel
import app.iconbar.IconArea
import app.iconbar.IconSpec
import app.iconbar.LeftIconArea
import app.iconbar.RightIconArea
import app.layout3.ViewBoundsCalculator
import logging.LogHub
import app.measurement.BackoffPolicy
import app.measurement.ConfigurationProcessor
import app.measurement.TransitionHelperA
import crypto.ItemCursor
import app.registry.ThemeState
import app.render.BackgroundAttributes
import app.render.BackgroundRenderer
import app.render.BackgroundView
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.screen.InputFieldComponent
import app.security.AppConfigUtils
import app.style.BorderAttributes
import app.text.StringCodec
import app.ui5.AppController
import app.ui5.BaseScreenActivity
import app.ui5.MainActivity
import app.ui5.Resumable
import app.ui7.ScrollYComponent
import app.ui7.ViewRegistry
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.util.Objects
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * vtuiComponent supplies the context (its document) and is the component that focus, theme state
 * and dispatch calls act on; it is also the key used to look up the enclosing scope in
 * ViewRegistry.
 */
open class CustomEditText(@JvmField val vtuiComponent: InputFieldComponent) : AppCompatEditText(vtuiComponent.document!!, null), CellElement, ComponentView, TextInputView, BackgroundView, IconArea.IconHost, View.OnTouchListener, IconArea.ViewBounds,
    Resumable {
    /**
     * Name of the background image; onDraw reloads backgroundBitmap from the memory cache only
     * when this differs from lastBackgroundImage.
     */
    @JvmField
    var backgroundImage: String? = null
    /**
     * Image name last loaded into backgroundBitmap, compared in onDraw so the bitmap is not
     * fetched again on every frame.
     */
    @JvmField
    var lastBackgroundImage: String? = null
    /**
     * Null makes getBackgroundColorDefault fall back to near-opaque white; a null value, with no
     * border in either attribute set and no image, also lets setBorderAttributes turn hasBorder
     * off.
     */
    @JvmField
    var backgroundColor: Int? = null
    /**
     * Gravity recorded by setComponentInnerAlignment; the focus listener reapplies it with !!, so
     * it must be set before the field first gains or loses focus.
     */
    @JvmField
    var textAlign: Int? = null
    /**
     * Input dispatched through AppController when the field gains focus; null or empty skips the
     * dispatch.
     */
    @JvmField
    var focusInputText: String? = null
    /**
     * Input dispatched through AppController when the field loses focus; null or empty skips the
     * dispatch.
     */
    @JvmField
    var blurInputText: String? = null
    @JvmField
    var maskCursorPosition: Int = 0
    @JvmField
    var fontSize: String? = null
    @JvmField
    var fontFamily: String? = null
    @JvmField
    var fontStyle: String? = null
    @JvmField
    var fontWeight: String? = null
    /**
     * If this is null or empty while fontSize is set, onMeasure fills it from the current textSize
     * so the hint pass has a size to apply.
     */
    @JvmField
    var hintFontSize: String? = null
    @JvmField
    var hintFontFamily: String? = null
    @JvmField
    var hintFontStyle: String? = null
    @JvmField
    var hintFontWeight: String? = null
    @JvmField
    var themeStyle: String? = null
    @JvmField
    var borderAttributes: BorderAttributes? = null
    @JvmField
    var borderFocusAttributes: BorderAttributes? = null
    /**
     * True only while the focus listener sends its synthetic down/up pair; onSelectionChanged then
     * pins the cursor to the end of the text.
     */
    @JvmField
    var simulatingTouch: Boolean = false
    @JvmField
    var inputName: String? = null

    /**
     * Widget Margins Vars
     */
    @JvmField
    var marginLeftFixed: Float = 0f
    /**
     * Each fixed margin is a dp value, used only while the matching percentage field still holds
     * its -1 default.
     */
    @JvmField
    var marginTopFixed: Float = 0f
    @JvmField
    var marginRightFixed: Float = 0f
    @JvmField
    var marginBottomFixed: Float = 0f

    /**
     * Widget Measured Margins Vars
     */
    @JvmField
    var measuredLeftMargin: Int = 0
    /**
     * Measured margins are pixel results of computeMeasuredMargins; onMeasure subtracts them from
     * the available size when the view has no nested parent.
     */
    @JvmField
    var measuredRightMargin: Int = 0
    @JvmField
    var measuredTopMargin: Int = 0
    @JvmField
    var measuredBottomMargin: Int = 0

    /**
     * Widget Percentage Margins Vars
     */
    @JvmField
    var leftMarginPercent = -1f
    /**
     * A value of -1 means unset; any other value is rounded half up and used as the margin with no
     * scaling, for example 12.6 gives 13.
     */
    @JvmField
    var rightMarginPercent = -1f
    @JvmField
    var topMarginPercent = -1f
    @JvmField
    var bottomMarginPercent = -1f

    /**
     * Widget Dimensions Vars
     */
    @JvmField
    var drawnWidth: Int = -1
    /**
     * drawnWidth and drawnHeight hold the last measured size, recorded only when hasBorder is set;
     * onDraw uses 92% of drawnHeight as the border height, for example 50 gives 46.
     */
    @JvmField
    var drawnHeight: Int = -1
    /**
     * -1 means unset; any other value makes onMeasure take the whole available width with an
     * EXACTLY spec instead of an AT_MOST one.
     */
    @JvmField
    var widthPercentage: Float = -1f
    @JvmField
    var heightPercentage: Float = -1f
    @JvmField
    var fixedWidth: Int = -1
    /**
     * -1 means unset; when set and heightPercentage is -1, onMeasure uses it as the height without
     * measuring the text, capped at the available size.
     */
    @JvmField
    var fixedHeight: Int = -1

    /**
     * Widget XY Position Vars
     */
    @JvmField
    var aleftPercentage: Float = -1f
    /**
     * Position fields are written together by setPositionAttributes and only read back through the
     * getters.
     */
    @JvmField
    var atopPercentage: Float = -1f
    @JvmField
    var aleftFixed: Float = -1f
    @JvmField
    var atopFixed: Float = -1f
    @JvmField
    var zIndex: Int = 0
    @JvmField
    var xPosition: Int = 0
    @JvmField
    var yPosition: Int = 0
    @JvmField
    var positionType: CellElement.PositionType? = CellElement.PositionType.DEFAULT

    @JvmField
    var backgroundBitmap: Bitmap? = null
    /**
     * When false, onDraw skips border and background and onMeasure does not record drawnWidth and
     * drawnHeight; setBorderAttributes decides its value.
     */
    @JvmField
    var hasBorder: Boolean = false
    /**
     * Triggers the second measuring pass with the hint font in onMeasure; isEditable also reports
     * this flag.
     */
    @JvmField
    var hasHint: Boolean = false
    /**
     * When true, onTextContextMenuItem refuses cut, paste, share, copy URL, select all and plain
     * paste.
     */
    @JvmField
    var passwordView: Boolean = false

    /**
     * Widget Effects Vars
     */
    @JvmField
    var onLoadEffect: String? = null
    @JvmField
    var onCallEffect: String? = null
    @JvmField
    var loadEffectExecuted: Boolean = false

    /**
     * Set after the first onMeasure made outside a nested parent, so the vertical padding shrink
     * runs at most once; nothing in this class clears it.
     */
    @JvmField
    var paddingAdjusted: Boolean = false
    /**
     * Reused by onDraw for the border rectangle on every frame.
     */
    @JvmField
    val backgroundRect = RectF()
    /**
     * A negative value turns off cursor pinning, so onSelectionChanged goes straight to
     * handleSelectionChange.
     */
    @JvmField
    var cursorPositionForDefaultText: Int = -1
    @JvmField
    var defaultText: String? = null
    /**
     * Prefix and suffix lengths bound where handleSelectionChange lets the cursor go once the text
     * differs from defaultText.
     */
    @JvmField
    var prefixLength: Int = 0
    @JvmField
    var suffixLength: Int = 0
    /**
     * Read with !! in onSelectionChanged while the text equals defaultText and pinning is on, so
     * it must be non-null in that state.
     */
    @JvmField
    var decimalMask: Boolean? = false
    /**
     * Created in init; restoreFocusChangeListener reinstalls it when another listener has replaced
     * it.
     */
    @JvmField
    var customFocusListener: View.OnFocusChangeListener? = null
    /**
     * Chosen once in init; when true, left and right padding come from border widths or computed
     * bounds, otherwise from getDefaultHorizontalPadding.
     */
    @JvmField
    val useBorderInsets: Boolean
    /**
     * Draws the border shape and reports its insets; onMeasure and onDraw set its shape from the
     * focus or normal attributes before using it.
     */
    @JvmField
    val border: HuffmanTable
    @JvmField
    val backgroundRenderer: BackgroundRenderer
    /**
     * Built from display metrics and font scale; onEvent feeds it margins, and computeBounds gives
     * the padding used inside a nested parent.
     */
    @JvmField
    val boundsCalculator: ViewBoundsCalculator
    /**
     * Both icon areas host this view and share one MessageDecoder created in init.
     */
    @JvmField
    val leftIcon: LeftIconArea
    @JvmField
    val rightIcon: RightIconArea
    /**
     * Fed every event in onTouchEvent so GestureListener can react to flings, long presses and
     * taps.
     */
    @JvmField
    val gestureDetector: GestureDetectorHolder

    init {
        // Single line with end ellipsis by default; setComponentInnerAlignment may switch the
        // ellipsis to START.
        setEllipsize(TextUtils.TruncateAt.END)
        setSingleLine()
        // Stored before installing it so restoreFocusChangeListener can compare against and
        // restore the same instance.
        customFocusListener = getCustomOnFocusChangeListener()
        setOnFocusChangeListener(customFocusListener)
        val controller = AppController.getInstance()
        val randomInt = `BodyPartReference$1`.startsWith()
        // Reads a config value from AppController; useBorderInsets is true only when that value is
        // non-empty and equals, ignoring case, the string built in the comparison below.
        val configValue = AppController.getValue(`BodyPartReference$1`.startsWith(3, if (randomInt * 5 % randomInt == 0) "" else ConfigurationProcessor.xorChars(12, 67, "")))
        if (configValue != null && !configValue.isEmpty()) {
            val valueOf = `BodyPartReference$1`.startsWith()
            useBorderInsets = configValue.equals(`BodyPartReference$1`.startsWith(1, if (valueOf * 2 % valueOf == 0) "" else XorStrings.valueOf("", 72, 59)), true)
        } else {
            useBorderInsets = false
        }
        // The view is its own touch listener so onTouch can consume presses that land on an icon.
        setOnTouchListener(this)
        this.border = HuffmanTable()
        this.backgroundRenderer = BackgroundRenderer()
        this.boundsCalculator = ViewBoundsCalculator(resources.displayMetrics, resources.configuration.fontScale)
        // A single decoder instance is passed to both icon areas.
        val messageDecoder = MessageDecoder(0)
        this.leftIcon = LeftIconArea(this, vtuiComponent, messageDecoder)
        this.rightIcon = RightIconArea(this, vtuiComponent, messageDecoder)
        this.gestureDetector = GestureDetectorHolder(getContext(), GestureListener(this))
        // Removing an existing entry before adding keeps this view from being listed twice in the
        // resume listeners.
        val list = AppController.getInstance().resumeListeners
        if (list.indexOf(this) >= 0) {
            list.remove(this)
        }
        list.add(this)
    }

    /**
     * Without a set color the fallback is white at alpha 242; a disabled field keeps the RGB but
     * lowers alpha to 96, so opaque red becomes argb(96, 255, 0, 0).
     */
    private fun getBackgroundColorDefault(): Int {
        var color = backgroundColor ?: Color.argb(242, 255, 255, 255)

        if (!isEnabled) {
            color = Color.argb(96, Color.red(color), Color.green(color), Color.blue(color))
        }
        return color
    }

    override fun setGradient(bgState: BackgroundAttributes.GradientSpec.BackgroundState?, startColor: Int?, endColor: Int?) {
        this.backgroundRenderer.setGradient(bgState, startColor, endColor)
    }

    /**
     * For each side, a percent of -1 means the dp value converted by dpToPixels; otherwise the
     * percent field is rounded half up, so 7.5 gives 8. onMeasure calls this before every size
     * calculation.
     */
    override fun computeMeasuredMargins() {
        if (leftMarginPercent == -1f) {
            measuredLeftMargin = BaseScreenActivity.dpToPixels(marginLeftFixed)
        } else {
            measuredLeftMargin = (leftMarginPercent + 0.5f).toInt()
        }
        if (rightMarginPercent == -1f) {
            measuredRightMargin = BaseScreenActivity.dpToPixels(marginRightFixed)
        } else {
            measuredRightMargin = (rightMarginPercent + 0.5f).toInt()
        }
        if (topMarginPercent == -1f) {
            measuredTopMargin = BaseScreenActivity.dpToPixels(marginTopFixed)
        } else {
            measuredTopMargin = (topMarginPercent + 0.5f).toInt()
        }
        if (bottomMarginPercent == -1f) {
            measuredBottomMargin = BaseScreenActivity.dpToPixels(marginBottomFixed)
        } else {
            measuredBottomMargin = (bottomMarginPercent + 0.5f).toInt()
        }
    }

    /**
     * Uses equals and reinstalls the listener from init only when a different one is currently
     * set.
     */
    override fun restoreFocusChangeListener() {
        val onFocusChangeListener = onFocusChangeListener
        val customListener = this.customFocusListener
        if (!onFocusChangeListener.equals(customListener)) {
            setOnFocusChangeListener(customListener)
        }
    }

    override fun clear() {
        setText("")
    }

    /**
     * Passes the four margin strings to boundsCalculator, whose computeBounds result later sets
     * the padding in onMeasure inside a nested parent.
     */
    override fun onEvent(start: String?, top: String?, end: String?, bottom: String?) {
        boundsCalculator.setMargins(start, top, end, bottom)
    }

    override fun setPositionAttributes(leftPercentage: Float, leftFixed: Float, topPercentage: Float, topFixed: Float, zIdx: Int, positionType: CellElement.PositionType?) {
        aleftPercentage = leftPercentage
        aleftFixed = leftFixed
        atopPercentage = topPercentage
        atopFixed = topFixed
        zIndex = zIdx
        this.positionType = positionType
    }

    override fun getAleftFixed(): Float {
        return this.aleftFixed
    }

    override fun getAleftPercentage(): Float {
        return this.aleftPercentage
    }

    fun getArrayReaderAdapter(): ItemCursor? {
        return this.vtuiComponent.pageContext
    }

    override fun getAtopFixed(): Float {
        return this.atopFixed
    }

    override fun getAtopPercentage(): Float {
        return this.atopPercentage
    }

    override fun getComponentView(): View {
        return this
    }

    fun getContextInstance(): ConfigSource? {
        return vtuiComponent.state
    }

    fun getCursorPositionForDefaultText(): Int? {
        return cursorPositionForDefaultText
    }

    /**
     * On every focus change this first reapplies textAlign, which must be non-null. On gain it
     * hides the cursor, posts FocusGainTask and notifies the component; on loss it posts
     * DelayedInputTask with 1. Theme state is ERROR whenever the component reports a non-empty
     * error message, otherwise FOCUSED or ENABLED.
     */
    fun getCustomOnFocusChangeListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { view, hasFocus ->
            val component = vtuiComponent
            if (gravity != textAlign!!) {
                setGravity(textAlign!!)
            }
            if (hasFocus) {
                isCursorVisible = false
                post(FocusGainTask(this))
                component.onFocusGained()
            } else {
                post(DelayedInputTask(this, 1))
            }
            if (component != null) {
                val errorMessage = component.getErrorMessage()
                if (errorMessage != null && errorMessage.isNotEmpty()) {
                    component.applyState(ThemeState.ERROR)
                } else if (hasFocus) {
                    component.applyState(ThemeState.FOCUSED)
                } else {
                    component.applyState(ThemeState.ENABLED)
                }
            }
            // The focus text is sent only on gain and the blur text only on loss, each to the
            // components resolved from the component.
            val inputText = focusInputText
            if (hasFocus && inputText != null && inputText.isNotEmpty()) {
                AppController.getInstance().dispatch(component.resolveComponents(), inputText, false)
            } else if (!hasFocus) {
                val blurText = blurInputText
                if (blurText != null && blurText.isNotEmpty()) {
                    AppController.getInstance().dispatch(component.resolveComponents(), blurText, false)
                }
            }
            // Groups are collapsed on every change, and only a gain selects this field's group
            // again.
            AppController.getInstance().collapseGroups(this)
            if (hasFocus) {
                AppController.getInstance().selectGroup(this)
                // By the time this runs 400 ms later the field may have lost focus, so each step
                // checks view.hasFocus() again.
                Handler().postDelayed(Runnable {
                    val inputActive = AppController.getInstance().getActivity()!!.isKeyboardVisible()
                    // When focus arrived without the soft keyboard showing, a synthetic down/up at
                    // (0,0) makes the widget react as to a real tap.
                    if (!inputActive && view.hasFocus()) {
                        // simulates a tap on the field
                        simulatingTouch = true
                        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0))
                        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0))
                        simulatingTouch = false
                        AppController.getInstance().selectGroup(this)
                    }
                    if (view.hasFocus()) {
                        // scope is the container registered for this component; switching scopes
                        // first resets the old scope's root translation so two shifts never add
                        // up.
                        val scope = ViewRegistry.scopeByItem.get(vtuiComponent) as ComponentContainer?
                        if (scope != null) {
                            if (ViewRegistry.currentScope != scope) {
                                val currentScope = ViewRegistry.currentScope
                                if (currentScope != null) {
                                    val currentView = currentScope.getView()
                                    if (currentView != null) {
                                        currentView.getRootView().translationY = 0.0f
                                    }
                                }
                                ViewRegistry.currentScope = scope
                            }
                            val screen = scope.getView()
                            if (screen != null) {
                                val componentView = vtuiComponent.getView()
                                if (componentView != null) {
                                    val screenLocation = IntArray(2)
                                    screen.getLocationOnScreen(screenLocation)
                                    componentView.getLocationOnScreen(IntArray(2))
                                    val rootView = screen.getRootView()
                                    val rect = Rect()
                                    rootView.getWindowVisibleDisplayFrame(rect)
                                    // amount by which the container reaches below the visible frame
                                    val newTranslationY: Int = screen.height + screenLocation[1] - rect.bottom
                                    // For example, height 800 at screen y 400 with a visible
                                    // bottom of 1000 gives 200, so the content moves up by 200
                                    // pixels; zero or less means it already fits and nothing
                                    // moves.
                                    if (newTranslationY > 0) {
                                        var current: View? = screen
                                        var scrollComp: ScrollYComponent?
                                        while (true) {
                                            scrollComp = null
                                            if (current?.parent !is View) {
                                                break
                                            }
                                            current = current!!.parent as View
                                            if (current is ScrollYComponent) {
                                                scrollComp = current
                                                break
                                            }
                                        }
                                        // A scrolling ancestor is scrolled further by the
                                        // overflow; without one, the whole root view is translated
                                        // up instead.
                                        if (scrollComp != null) {
                                            scrollComp.setScrollYComponent(scrollComp.getScrollYComponent() + newTranslationY)
                                        } else {
                                            screen.getRootView().translationY = -newTranslationY.toFloat()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, 400L)
            }
        }
    }

    fun getDefaultText(): String? {
        return defaultText
    }

    override fun getFixedHeight(): Int {
        return fixedHeight
    }

    override fun getFixedWidth(): Int {
        return fixedWidth
    }

    override fun getFontFamily(): String? {
        return fontFamily
    }

    override fun getFontSize(): String? {
        return fontSize
    }

    override fun getFontStyle(): String? {
        return fontStyle
    }

    override fun getFontWeight(): String? {
        return fontWeight
    }

    override fun getHeightPercentage(): Float {
        return heightPercentage
    }

    override fun getHintFontFamily(): String? {
        return hintFontFamily
    }

    override fun getHintFontSize(): String? {
        return hintFontSize
    }

    override fun getHintFontStyle(): String? {
        return hintFontStyle
    }

    override fun getHintFontWeight(): String? {
        return hintFontWeight
    }

    fun getInputName(): String? {
        return this.inputName
    }

    fun getMaskCursorPosition(): Int {
        return maskCursorPosition
    }

    override fun getMeasuredBottomMargin(): Int {
        return this.measuredBottomMargin
    }

    override fun getMeasuredLeftMargin(): Int {
        return this.measuredLeftMargin
    }

    override fun getMeasuredRightMargin(): Int {
        return this.measuredRightMargin
    }

    override fun getMeasuredTopMargin(): Int {
        return this.measuredTopMargin
    }

    override fun getOnCallEffect(): String? {
        return onCallEffect
    }

    override fun getOnLoadEffect(): String? {
        return onLoadEffect
    }

    override fun getPositionType(): CellElement.PositionType? {
        return this.positionType
    }

    fun getPrefixLenght(): Int {
        return prefixLength
    }

    fun getSuffixLenght(): Int {
        return suffixLength
    }

    fun getTextAlign(): Int? {
        return textAlign
    }

    override fun getThemeStyle(): String? {
        return themeStyle
    }

    override fun getVTUIComponent(): BaseComponent {
        return this.vtuiComponent
    }

    override fun getWidthPercentage(): Float {
        return widthPercentage
    }

    override fun getxPosition(): Int {
        return this.xPosition
    }

    override fun getyPosition(): Int {
        return this.yPosition
    }

    override fun getzIndex(): Int {
        return this.zIndex
    }

    /**
     * Converts a dimension string with BackoffPolicy.toPixels and rounds half up; used for left
     * and right padding whenever useBorderInsets is false.
     */
    fun getDefaultHorizontalPadding(): Int {
        val randomInt = `DVCSConstructionException$1`.toString_2()
        val padding =
            BackoffPolicy.toPixels(context, `DVCSConstructionException$1`.toString(2, if (randomInt * 2 % randomInt != 0) `HashSP800DRBG$1`.split("", 66) else ""), false)
        return (padding + 0.5f).toInt()
    }

    /**
     * Fills only an empty field; size and font are reapplied only when fontSize is set, using the
     * component's document as the context.
     */
    fun applyDefaultText() {
        if (text == null || text.toString() == "") {
            val defaultTextValue = defaultText
            if (defaultTextValue != null) {
                setText(defaultTextValue)
                if (getFontSize() != null) {
                    BackoffPolicy.applyFontSize(this.vtuiComponent.document, this, getFontSize())
                    FontApplier.applyFont(this, getFontFamily(), getFontStyle(), getFontWeight())
                }
            }
        }
    }

    override fun setMarginValues(leftFixed: Float, topFixed: Float, rightFixed: Float, bottomFixed: Float) {
        marginLeftFixed = leftFixed
        marginTopFixed = topFixed
        marginRightFixed = rightFixed
        marginBottomFixed = bottomFixed
    }

    /**
     * Reports hasHint, the same flag that triggers the hint-font measuring pass.
     */
    override fun isEditable(): Boolean {
        return hasHint
    }

    /**
     * Any value other than -1 overrides the dp margin for that side in computeMeasuredMargins.
     */
    override fun setFixedMargins(leftPercent: Float, topPercent: Float, rightPercent: Float, bottomPercent: Float) {
        leftMarginPercent = leftPercent
        topMarginPercent = topPercent
        rightMarginPercent = rightPercent
        bottomMarginPercent = bottomPercent
    }

    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        this.onLoadEffect = onLoadEffect
        this.onCallEffect = onCallEffect
    }

    /**
     * With hasBorder, the border and background are painted before super.onDraw draws the text,
     * using the size recorded by the last onMeasure.
     */
    public override fun onDraw(canvas: Canvas) {
        if (hasBorder) {
            val height = (drawnHeight * 0.92f + 0.5f).toInt()
            if (isFocused) {
                // The focused state selects borderFocusAttributes so the border can change while
                // editing.
                this.border.setShape(borderFocusAttributes)
            } else {
                this.border.setShape(borderAttributes)
            }
            val widthSize = View.MeasureSpec.getSize(width)
            val rect = this.backgroundRect
            // The rectangle follows scrollX and scrollY so the background stays under the visible
            // part when the text scrolls.
            rect.set(scrollX.toFloat(), scrollY.toFloat(), (scrollX + widthSize).toFloat(), (scrollY + height).toFloat())
            this.border.draw(canvas, rect.width(), rect.height())
            val image = backgroundImage
            // The bitmap is fetched at drawnWidth by the reduced height, and only when the image
            // name changed since the last load.
            if (image != null && image.isNotEmpty() && backgroundImage != lastBackgroundImage) {
                backgroundBitmap = AppController.getInstance().getMemoryCache()!!
                    .getBitmap(backgroundImage, drawnWidth, height, null)
                lastBackgroundImage = backgroundImage
            }
            val rectF = RectF(rect)
            // Inside a nested parent with a border shape, the background starts at the border's
            // left and top insets, and its right and bottom shrink by the difference of the
            // opposite insets.
            if (TransitionHelperA.hasNestedParent(this) && this.border.hasShape()) {
                rectF.left = rect.left + this.border.getLeft()
                rectF.top = rect.top + this.border.getTop()
                rectF.right = rect.right - (this.border.getRight() - this.border.getLeft())
                rectF.bottom = rect.bottom - (this.border.getBottom() - this.border.getTop())
            }
            // The renderer's color is overwritten every frame from backgroundColor and the enabled
            // state, so a color set directly on the renderer lasts only until the next draw.
            val color = getBackgroundColorDefault()
            this.backgroundRenderer.setBackgroundColor(color)
            this.backgroundRenderer.model.bounds = rectF
            this.backgroundRenderer.setBackgroundImage(backgroundImage)
            this.backgroundRenderer.setImage(backgroundBitmap)
            this.backgroundRenderer.draw(canvas)
            this.border.finish()
        }
        super.onDraw(canvas)
    }

    /**
     * Overridden with an empty body, so AppCompatEditText's onLayout is not called from here.
     */
    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The border shape is chosen before computeBounds reads the border below.
        if (hasBorder) {
            if (isFocused) {
                this.border.setShape(borderFocusAttributes)
            } else {
                this.border.setShape(borderAttributes)
            }
        }
        setHint(hint)
        Objects.toString(hint)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        ModeHelper.applyMode(widthMode)
        ModeHelper.applyMode(heightMode)
        computeMeasuredMargins()
        // Inside a nested parent, computed bounds give top and bottom padding always and start and
        // end padding only with useBorderInsets; font padding is turned off whenever bounds are
        // enabled or a shape exists.
        if (TransitionHelperA.hasNestedParent(this)) {
            val bounds = this.boundsCalculator.computeBounds(parent, this.border)
            if (bounds.enabled || this.border.hasShape()) {
                setIncludeFontPadding(false)
                setPadding(if (useBorderInsets) bounds.start else getDefaultHorizontalPadding(), bounds.top, if (useBorderInsets) bounds.end else getDefaultHorizontalPadding(), bounds.bottom)
            }
        }
        // Outside a nested parent, margins reduce the space, so a width of 400 with 16 on each
        // side leaves 368.
        if (!TransitionHelperA.hasNestedParent(this)) {
            widthSize -= measuredLeftMargin + measuredRightMargin
            heightSize -= measuredTopMargin + measuredBottomMargin
        }
        val size = fontSize
        if (size != null && size.isNotEmpty()) {
            val hintSize = hintFontSize
            // Builds hintFontSize from the current textSize through StringCodec.build so the hint
            // pass always has a size.
            if (hintSize == null || hintSize.isEmpty()) {
                val builder = StringBuilder().append(textSize)
                val randomInt = DecryptingIdSource.randomInt()
                hintFontSize = StringCodec.build(builder, 52, 4, if (randomInt * 3 % randomInt != 0) XorStrings.valueOf("", 124, 111) else "")
            }
        }
        val heightPercentageValue = this.heightPercentage
        var hintHeight = -1
        var measuredHeightValue: Int
        var measuredWidthValue: Int
        // The text is measured only when neither height setting is given; the width spec is
        // EXACTLY for a percentage width, EXACTLY at fixedWidth when positive, and otherwise
        // AT_MOST the available width.
        if (heightPercentageValue == -1.0f && fixedHeight == -1) {
            if (fixedHeight == -1 && heightPercentageValue == -1.0f) {
                val widthSpec: Int
                if (widthPercentage != -1.0f) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)
                } else {
                    widthSpec = if (fixedWidth != -1 && fixedWidth > 0) View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY) else View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST)
                }
                // Measures once with the text font, then, if hasHint, again with the hint font,
                // and keeps the taller height.
                BackoffPolicy.applyFontSize(context, this, fontSize)
                FontApplier.applyFont(this, fontFamily, fontStyle, fontWeight)
                super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
                val textHeight = measuredHeight
                val hintMeasuredHeight: Int
                if (hasHint) {
                    BackoffPolicy.applyFontSize(context, this, hintFontSize)
                    FontApplier.applyFont(this, hintFontFamily, hintFontStyle, hintFontWeight)
                    super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST))
                    hintMeasuredHeight = measuredHeight
                } else {
                    hintMeasuredHeight = -1
                }
                // hintMeasuredHeight is -1 without a hint, so max always picks the text height
                // then.
                measuredHeightValue = Math.max(hintMeasuredHeight, textHeight)
                // The width is the spec size and not the measured text width, so an AT_MOST spec
                // still reports the full available width.
                measuredWidthValue = View.MeasureSpec.getSize(widthSpec)
            } else {
                measuredWidthValue = -1
                measuredHeightValue = -1
            }
        } else {
            // With a height setting, height is the available size for a percentage or fixedHeight
            // otherwise; width is the available size unless only fixedWidth is set.
            measuredHeightValue = if (heightPercentageValue != -1.0f) heightSize else fixedHeight
            measuredWidthValue = if (widthPercentage != -1.0f || fixedWidth == -1) widthSize else fixedWidth
        }
        // Height is capped to the available size except when the parent leaves it unspecified.
        if (measuredHeightValue > heightSize && heightMode != View.MeasureSpec.UNSPECIFIED) {
            measuredHeightValue = heightSize
        }
        if (measuredWidthValue > widthSize && heightMode != View.MeasureSpec.UNSPECIFIED) {
            measuredWidthValue = widthSize
        }
        // If text size plus vertical padding reaches 80% of the height, padding shrinks step by
        // step. For height 50 the limit is 40; text 30 with padding 10 and 5 gives 45, the ratio
        // is 2, and two steps of 2 and 1 reach padding 6 and 3, total 39.
        if (!paddingAdjusted && !TransitionHelperA.hasNestedParent(this)) {
            // If reading the total padding throws, the error is logged and the plain padding is
            // used.
            val totalTop = try {
                totalPaddingTop
            } catch (e: Exception) {
                LogHub.hub.log(e, LogLevel.ERROR)
                paddingTop
            }
            val totalBottom = try {
                totalPaddingBottom
            } catch (e: Exception) {
                LogHub.hub.log(e, LogLevel.ERROR)
                paddingBottom
            }
            val textSizeValue = textSize
            var topPadding = totalTop.toFloat()
            var bottomPadding = totalBottom.toFloat()
            var paddedHeight = (textSizeValue + topPadding + bottomPadding + 0.5f).toInt()
            val heightLimit = (measuredHeightValue * 0.8f + 0.5f).toInt()
            if (paddedHeight >= heightLimit) {
                // The ratio makes the larger side shrink faster in proportion; equal sides, or a
                // zero on one side, shrink both by 1 per step.
                val ratio = if (totalTop > totalBottom && totalBottom > 0) {
                    topPadding / bottomPadding
                } else if (totalBottom > totalTop && totalTop > 0) {
                    bottomPadding / topPadding
                } else {
                    0f
                }
                while (paddedHeight >= heightLimit) {
                    if (totalTop > totalBottom && totalBottom > 0) {
                        topPadding -= ratio
                        bottomPadding -= 1.0f
                    } else if (totalBottom > totalTop && totalTop > 0) {
                        bottomPadding -= ratio
                        topPadding -= 1.0f
                    } else {
                        topPadding -= 1.0f
                        bottomPadding -= 1.0f
                    }
                    paddedHeight = (textSize + topPadding + bottomPadding + 0.5f).toInt()
                }
                // Padding is clamped at 0, since the loop can push it below zero when the text
                // alone exceeds the limit.
                setPadding(paddingLeft, Math.max(topPadding.toInt(), 0), paddingRight, Math.max(bottomPadding.toInt(), 0))
                // Remeasures with the reduced padding using the same spec rules and text-then-hint
                // passes as the first measurement.
                if (fixedHeight == -1 && this.heightPercentage == -1.0f) {
                    val widthSpec: Int
                    if (widthPercentage != -1.0f) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)
                    } else {
                        if (fixedWidth != -1 && fixedWidth > 0) {
                            widthSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY)
                        } else {
                            widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST)
                        }
                    }
                    BackoffPolicy.applyFontSize(context, this, fontSize)
                    FontApplier.applyFont(this, fontFamily, fontStyle, fontWeight)
                    super.onMeasure(widthSpec,
                        View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST)
                    )
                    val textHeight: Int = measuredHeight
                    if (hasHint) {
                        BackoffPolicy.applyFontSize(context, this, hintFontSize)
                        FontApplier.applyFont(this, hintFontFamily, hintFontStyle, hintFontWeight)
                        super.onMeasure(widthSpec,
                            View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST)
                        )
                        hintHeight = measuredHeight
                    }
                    measuredHeightValue = Math.max(hintHeight, textHeight)
                    measuredWidthValue = View.MeasureSpec.getSize(widthSpec)
                }
            }
            paddingAdjusted = true
        }
        setMeasuredDimension(measuredWidthValue, measuredHeightValue)
        // Stores the final size for onDraw, which sizes the border and bitmap from it.
        if (hasBorder) {
            drawnWidth = measuredWidthValue
            drawnHeight = measuredHeightValue
        }
        setHint(hint)
        // Icons are loaded at the pixel size of fontSize, and having any icon sets a fixed gap of
        // 17 between icon and text.
        if (this.leftIcon.hasIcon() || this.rightIcon.hasIcon()) {
            val leftIconSize = BackoffPolicy.toPixels(context, fontSize, false)
            this.leftIcon.loadIcon(leftIconSize)
            val rightIconSize = BackoffPolicy.toPixels(context, fontSize, false)
            this.rightIcon.loadIcon(rightIconSize)
            compoundDrawablePadding = 17
        }
        // A side with an icon gets padding 15; a side without keeps its current padding.
        val left: IconArea = this.leftIcon
        val leftPadding = if (left.hasIcon()) 15 else left.host.paddingLeft
        val right: IconArea = this.rightIcon
        setPadding(leftPadding, paddingTop, if (right.hasIcon()) 15 else right.host.paddingRight, paddingBottom)
        setCompoundDrawables(this.leftIcon.iconDrawable, null, this.rightIcon.iconDrawable, null)
    }

    /**
     * Keeps the cursor at the predefined position while the default text is shown.
     * @param selStart start of the selection
     * @param selEnd end of the selection
     */
    public override fun onSelectionChanged(
        selStart: Int,
        selEnd: Int
    ) {
        super.onSelectionChanged(selStart, selEnd)
        if (simulatingTouch) {
            super.setSelection(text?.length ?: 0) // keeps the cursor at the end while a touch is simulated
            return
        }
        // A negative pinned position means no default-text pinning, so only prefix and suffix
        // limits apply.
        if (cursorPositionForDefaultText < 0) {
            handleSelectionChange(selStart)
            return
        }
        if (defaultText != null && text != null && text.toString() == defaultText && true == !decimalMask!!) { // not a decimal mask
            setSelection(cursorPositionForDefaultText) // set cursor back to the location that was predefined
            return
        }
        if (defaultText != null && text != null && text.toString() == defaultText && true == decimalMask) { // decimal mask
            // For a decimal mask the cursor is pinned only when it sits at 0 or already at the
            // pinned spot; anywhere else the user's placement stays.
            if (getSelectionStart() != 0 && getSelectionStart() != cursorPositionForDefaultText) {
                return
            }
            setSelection(cursorPositionForDefaultText) // set cursor back to the location that was predefined
            return
        }
        handleSelectionChange(selStart)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    }

    public override fun onTextContextMenuItem(id: Int): Boolean {
        /*
        Prevents some menu options to be enabled when the component is a password field
         */
        if (passwordView) {
            // These items return false without calling super, so the action is not performed on a
            // password field.
            when (id) {
                android.R.id.cut, android.R.id.paste, android.R.id.shareText, android.R.id.copyUrl, android.R.id.selectAll, android.R.id.pasteAsPlainText -> return false
            }
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * Presses are tested against the icon areas in raw screen coordinates; a hit consumes the
     * ACTION_DOWN so it never reaches onTouchEvent, while later events of the gesture still do.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            val point = Point(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())
            if (this.leftIcon.containsPoint(point) || this.rightIcon.containsPoint(point)) {
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture detector sees every event first; lifting a finger while text is selected
        // then selects this field's group.
        gestureDetector.impl.detector.onTouchEvent(event)
        if (event.getAction() == MotionEvent.ACTION_UP && hasSelection()) {
            AppController.getInstance().selectGroup(this)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps the cursor out of the prefix and suffix when the text differs from the default text.
     * @param position (Integer) position to which cursor will be moved
     */
    fun handleSelectionChange(position: Int) {
        // Limits apply only to non-empty text that differs from defaultText. With prefix 3,
        // positions 0 to 3 move the cursor to 4; with suffix 2 on length 10, positions 8 and up
        // move it to 7.
        if (defaultText != null && text != null && text.toString() != null && text.toString() != "" && (text.toString() != defaultText)) {
            if (getPrefixLenght() > 0 && position <= getPrefixLenght()) {
                setSelection(getPrefixLenght() + 1)
                return
            }
            if (getSuffixLenght() > 0 && position >= text!!.length - getSuffixLenght()) {
                setSelection(text!!.length - getSuffixLenght() - 1)
                return
            }
            super.onSelectionChanged(position, position)
            return
        }
        super.onSelectionChanged(position, position)
    }

    /**
     * Tells the activity about the new focused view before the normal focus request; the current
     * activity must be a MainActivity or the cast throws.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        (AppController.getInstance().getActivity() as MainActivity).defineNewViewInFocus(this)
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Focuses the field, asks the input method service to show the keyboard for it, and after 200
     * ms runs DelayedInputTask with 0 and selects this field's group.
     */
    override fun resetInput() {
        requestFocus()
        val context = context
        val o = ConfigurationProcessor.randomId()
        (context.getSystemService(ConfigurationProcessor.xorChars(4, 64, if (o * 5 % o == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 67))) as InputMethodManager).showSoftInput(this, 1)
        Handler().postDelayed(DelayedInputTask(this, 0), 200L)
        Handler().postDelayed(object: Runnable { override fun run() {
            AppController.getInstance().selectGroup(this@CustomEditText)
        }
            }, 200L)
    }

    override fun setAllowChangeCursor(canChange: Boolean) {
    }

    /**
     * Goes to backgroundRenderer only; onDraw resets the renderer color from the backgroundColor
     * field, which setComponentBackgroundColor sets.
     */
    override fun setBackgroundColor(color: Int?) {
        this.backgroundRenderer.setBackgroundColor(color)
    }

    /**
     * Updates both the field and the renderer; setComponentBackgroundDrawable updates only the
     * field, which onDraw pushes to the renderer anyway.
     */
    override fun setBackgroundImage(image: String?) {
        backgroundImage = image
        this.backgroundRenderer.setBackgroundImage(image)
    }

    override fun setBorderAttributes(attributes: BorderAttributes?) {
        borderAttributes = attributes
        // hasBorder ends false only with no background color, no border in either attribute set
        // and no image; attributes must be non-null whenever backgroundColor is null, and
        // borderFocusAttributes whenever attributes has no border.
        if (backgroundColor == null && !attributes!!.hasBorder() && !borderFocusAttributes!!.hasBorder()) {
            val image = backgroundImage
            if (image == null || image.isEmpty()) {
                hasBorder = false
                return
            }
        }
        hasBorder = true
        setBackgroundColor(0)
        val leftPadding = if (useBorderInsets) borderAttributes!!.leftWidth.toInt() else getDefaultHorizontalPadding()
        val rightPadding = if (useBorderInsets) borderAttributes!!.rightWidth.toInt() else getDefaultHorizontalPadding()
        setIncludeFontPadding(false)
        // If reading the total padding throws, the error is logged and the plain padding is used
        // instead.
        val topPadding = try {
            totalPaddingTop
        } catch (e: Exception) {
            LogHub.hub.log(e, LogLevel.ERROR)
            paddingTop
        }
        val bottomPadding = try {
            // When inputType matches the bit test, the bottom keeps plain paddingBottom; otherwise
            // it takes the total bottom padding.
            if ((inputType and 131087) == 131073) paddingBottom else totalPaddingBottom
        } catch (e: Exception) {
            LogHub.hub.log(e, LogLevel.ERROR)
            paddingBottom
        }
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    override fun setBorderFocusAttributes(attributes: BorderAttributes?) {
        borderFocusAttributes = attributes
    }

    override fun setComponentBackgroundColor(color: Int?) {
        backgroundColor = color
    }

    override fun setComponentBackgroundDrawable(drawable: String?) {
        backgroundImage = drawable
    }

    override fun setComponentHasHint(componentHasHint: Boolean) {
        hasHint = componentHasHint
    }

    override fun setComponentInnerAlignment(str: String?) {
        // Vertical gravity is TOP when inputType matches the bit test, otherwise CENTER_VERTICAL.
        val verticalGravity = if ((inputType and 131087) == 131073) Gravity.TOP else Gravity.CENTER_VERTICAL
        if (str != null) {
            val randomKey = AppConfigUtils.nextRandomKey()
            // A case-insensitive match with the computed name centers the text horizontally, with
            // START ellipsis.
            if (str.equals(AppConfigUtils.xorShiftText(33, 2, if (randomKey * 4 % randomKey == 0) "" else `BodyPartReference$1`.startsWith(79, "")), true)) {
                gravity = verticalGravity or Gravity.CENTER_HORIZONTAL
                setEllipsize(TextUtils.TruncateAt.START)
                textAlign = gravity
                return
            }
        }
        if (str != null) {
            val randomKey = AppConfigUtils.nextRandomKey()
            // A match with the second computed name aligns right with START ellipsis; any other
            // string, or null, aligns left.
            if (str.equals(AppConfigUtils.xorShiftText(63, 1, if (randomKey * 2 % randomKey == 0) "" else `SecP192K1Field$1`.endsWith("", 96, 105)), true)) {
                gravity = verticalGravity or Gravity.RIGHT
                setEllipsize(TextUtils.TruncateAt.START)
            } else {
                gravity = verticalGravity or Gravity.LEFT
            }
        } else {
            gravity = verticalGravity or Gravity.LEFT
        }
        // textAlign records the result so the focus listener can restore it on every focus change.
        textAlign = gravity
    }

    override fun setComponentVerticalAlignment(alignment: String?) {
    }

    fun setCursorPositionForDefaultText(position: Int?) {
        // A null position throws here; pass a negative value to turn pinning off.
        cursorPositionForDefaultText = position!!
    }

    fun setDecimalMask(mask: Boolean?) {
        decimalMask = mask
    }

    fun setDefaultText(value: String?) {
        defaultText = value
    }

    override fun setFixedHeight(fixedHeightPixels: Int) {
        fixedHeight = fixedHeightPixels
    }

    override fun setFixedWidth(fixedWidthPixels: Int) {
        fixedWidth = fixedWidthPixels
    }

    override fun setFontFamily(value: String?) {
        fontFamily = value
    }

    override fun setFontSize(value: String?) {
        fontSize = value
    }

    override fun setFontStyle(value: String?) {
        fontStyle = value
    }

    override fun setFontWeight(value: String?) {
        fontWeight = value
    }

    override fun setHeightPercentage(percentage: Float) {
        heightPercentage = percentage
    }

    override fun setHintFontFamily(value: String?) {
        hintFontFamily = value
    }

    override fun setHintFontSize(value: String?) {
        hintFontSize = value
    }

    override fun setHintFontStyle(value: String?) {
        hintFontStyle = value
    }

    override fun setHintFontWeight(value: String?) {
        hintFontWeight = value
    }

    override fun setInputName(inputName: String?) {
        this.inputName = inputName
    }

    override fun setLeftIcon(iconSpec: IconSpec?) {
        leftIcon.iconSpec = iconSpec
    }

    override fun setMaskCursorPosition(position: Int) {
        maskCursorPosition = position
    }

    override fun setOnLoadEffectExecuted(executed: Boolean) {
        loadEffectExecuted = executed
    }

    fun setPasswordView(password: Boolean) {
        passwordView = password
    }

    override fun setPrefixLenght(length: Int) {
        prefixLength = length
    }

    override fun setRightIcon(iconSpec: IconSpec?) {
        rightIcon.iconSpec = iconSpec
    }

    override fun setSuffixLenght(length: Int) {
        suffixLength = length
    }

    override fun setThemeStyle(value: String?) {
        themeStyle = value
    }

    override fun setWidthPercentage(percentage: Float) {
        widthPercentage = percentage
    }

    override fun setxPosition(xPositionAbsolute: Int) {
        this.xPosition = xPositionAbsolute
    }

    override fun setyPosition(yPositionAbsolute: Int) {
        this.yPosition = yPositionAbsolute
    }

    override fun isOnLoadEffectExecuted(): Boolean {
        return loadEffectExecuted
    }

    /**
     * onDown returns true so the detector keeps following the gesture and can report flings, long
     * presses and taps; flings and single taps select the field's group, and a long press requests
     * focus before the default handling.
     */
    class GestureListener(@JvmField val editText: CustomEditText) : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            AppController.getInstance().selectGroup(editText)
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(event: MotionEvent) {
            editText.requestFocus()
            super.onLongPress(event)
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            AppController.getInstance().selectGroup(editText)
            return super.onSingleTapUp(event)
        }
    }
}
