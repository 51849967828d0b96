package app.configuration.ui

import accessibility.AccessibilityState
import action.ClickAction
import app.callback.ActionCallback
import app.clicks.ComponentTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.codec2.MessageDecoder.Companion.parseColor
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.security.AppConfigUtils
import app.accessibility4.TextInputDelegate
import app.expr.ExpressionParser
import app.tasks.Controller
import app.display.FontApplier
import app.font.ResourcePathResolver
import app.iconview.IconTextView
import app.image.ResourceSizeView
import app.measurement.BackoffPolicy
import measurement.ConstantTable
import measurement.StringDecoder
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.registry.Callback
import app.screen.BaseComponent
import app.ui5.AppController
import app.ui5.MainActivity
import app.config9.ConfigSource
import text.StringChecks
import app.events.ToggleAware
import app.registry.ThemeState
import app.screen.CommandParser
import app.codec6.TextDecoder

class ConfigurableButton(val state4: MainActivity) : BaseComponent(), Callback, ToggleAware, Controller {

    var busy = false
    var ready = false

    lateinit var widget: IconTextView

    init {
        document = state4
    }

    override fun getView(): View? = if (::widget.isInitialized) widget else null

    override fun isReady(): Boolean = busy

    override fun setEnabled2(enabled: Boolean) {
        busy = enabled
    }

    override fun isArgument(): Boolean = true

    override fun onRestoreState(savedInstanceState: Bundle?) {
        val forceStaticState = CacheStore.getOrCompute(Presets.betaPreset)
        if (!forceStaticState) {
            val disabledSeed = StringDecoder.seed()
            val disabledAttr = component!!.getAttribute(StringDecoder.decode(2, 8,
                if (disabledSeed * 4 % disabledSeed != 0) StringDecoder.decode(120, 70, "") else ""))
            if (disabledAttr?.isNotEmpty() == true) {
                applyEnabled()
            } else {
                val enabledSeed = StringDecoder.seed()
                widget.isEnabled = savedInstanceState!!.getBoolean(StringDecoder.decode(4, 37,
                    if (enabledSeed * 5 % enabledSeed == 0) "" else StringDecoder.decode(61, 22, "")), true)
            }
        }
    }

    override fun setPaused(paused: Boolean) {
        ready = paused
    }

    override fun onSaveState(outState: Bundle?) {
        val disableStoreSave = CacheStore.getOrCompute(Presets.betaPreset)
        if (!disableStoreSave) {
            val enabledSeed = XorStrings.valueOf()
            outState!!.putBoolean(XorStrings.valueOf(
                if (enabledSeed * 4 % enabledSeed != 0) `BodyPartReference$1`.startsWith(50, "") else "", 101, 5),
                widget.isEnabled)
        }
    }

    override fun isClosed(): Boolean = ready

    override fun initialize(adapter: ConfigSource?) {
        super.initialize(adapter)
        widget = IconTextView(this)
        applyVisualStyle(true)

        widget.setOnClickListener(null)
        widget.isClickable = false
        applyInitialVisibility()

        val itemSeed = `BodyPartReference$1`.startsWith()
        val itemId = component!!.getAttribute(`BodyPartReference$1`.startsWith(5,
            if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
        if (itemId?.isNotEmpty() == true) {
            widget.setOnclickAvailable(true)

            val filterSeed = ConstantTable.seed()
            val filterExpr = component!!.getAttribute(ConstantTable.decode(37, 4,
                if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
            if (filterExpr?.isNotEmpty() == true) {
                val filterResult = AppConfigUtils.encodeWithParams(resolveComponents(), filterExpr, pageContext)
                if (ExpressionParser.apply(filterResult)) {
                    val typeName = AppConfigUtils.encodeWithParams(resolveComponents(), itemId, pageContext)

                    val state = AppController.getInstance().activity as MainActivity
                    state.activeComponent = this.state
                    state.activeText = typeName
                    state.activeLabel = label
                    if (AppController.getInstance().restricted) {
                        widget.visibility = View.GONE
                    }
                }
            }

            val argSchema = ComponentTracker(this)

            val actionSeed = `BodyPartReference$1`.startsWith()
            val actionSchema = resolveAttribute(`BodyPartReference$1`.startsWith(3,
                if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

            val paramSeed = `BodyPartReference$1`.startsWith()
            val paramSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

            val appSeed = `BodyPartReference$1`.startsWith()
            val appSchema = component!!.getAttribute(`BodyPartReference$1`.startsWith(2,
                if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
            val screenSeed = `BodyPartReference$1`.startsWith()
            val screenSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
            val targetSeed = `BodyPartReference$1`.startsWith()
            val targetKey = `BodyPartReference$1`.startsWith(3,
                if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

            val record = state4.record
            val screenClass = record.screenClass ?: ""
            val currentLabel = label ?: ""
            val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

            val glue = ClickAction(
                this.state, itemId, actionSchema, cursorSnapshot, screenClass, currentLabel,
                labelValue, paramSchema, appSchema, screenSchema, targetKey
            )

            val propsMap = ActionCallback(this)
            glue.bundleReader = propsMap
            glue.argument = argSchema

            widget.setOnClickListener(glue)

            widget?.setOnTouchListener(TouchDismissListener(this))
        } else {
            val viewWithTouch = widget as? ResourceSizeView
            viewWithTouch?.resetClickState()
        }
    }

    override fun invoke() {
        applyVisualStyle(false)
        widget.invalidate()
        widget.requestLayout()
    }

    override fun initAccessibilityHandler() {
        accessibilityHandler = this.let { pageCall ->
            TextInputDelegate(AccessibilityState(pageCall))
        }
    }

    fun applyVisualStyle(isInitialSetup: Boolean) {
        // Nothing to style before the view has been created
        if (!::widget.isInitialized) return
        val elementView = widget

        if (isInitialSetup) applyEnabled()

        val bgSeed = ConstantTable.seed()
        val bgAttr = component!!.getAttribute(ConstantTable.decode(68, 2,
            if (bgSeed * 3 % bgSeed != 0) `HashSP800DRBG$1`.split("", 124) else ""))
        if (StringChecks.hasValue(bgAttr)) {
            val backgroundDrawable = AppConfigUtils.encodeWithParams(resolveComponents(), bgAttr, pageContext)
            elementView.setComponentBackgroundDrawable(backgroundDrawable)
        }

        reloadLabel()
        applyWidth()
        applyHeight()
        applyScaleMode()
        applyAppearance()
        applyInitialVisibility()
        applyPadding()
        applyBackground()
        applyBorder()
        applyAlpha()

        val textSeed = ConstantTable.seed()
        val textAttr = component!!.getAttribute(ConstantTable.decode(110, 3,
            if (textSeed * 2 % textSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 18)))
        val textValue = AppConfigUtils.encodeWithParams(resolveComponents(), textAttr, pageContext)
        if (StringChecks.hasValue(textValue)) {
            elementView.setText(textValue)

            val textColorSeed = ConstantTable.seed()
            val textColorAttr = component!!.getAttribute(ConstantTable.decode(97, 5,
                if (textColorSeed * 2 % textColorSeed != 0) `SecP192K1Field$1`.endsWith("", 98, 18) else ""))
            val textColorValue = AppConfigUtils.encodeWithParams(resolveComponents(), textColorAttr, pageContext)
            val colorInt = textColorValue?.parseColor()
            elementView.setFontColor(colorInt ?: Color.BLACK)

            val fontNameSeed = XorStrings.valueOf()
            val fontName = AppConfigUtils.encodeWithParams(resolveComponents(), component!!.getAttribute(XorStrings.valueOf(
                if (fontNameSeed * 4 % fontNameSeed == 0) "" else TextDecoder.decode(88, 17, ""), 115, 4)), pageContext)
            val fontTypeSeed = XorStrings.valueOf()
            val fontType = AppConfigUtils.encodeWithParams(resolveComponents(), component!!.getAttribute(XorStrings.valueOf(
                if (fontTypeSeed * 3 % fontTypeSeed == 0) "" else StringDecoder.decode(1, 54, ""), 43, 5)), pageContext)
            val fontWeightSeed = XorStrings.valueOf()
            val fontWeight = AppConfigUtils.encodeWithParams(resolveComponents(), component!!.getAttribute(XorStrings.valueOf(
                if (fontWeightSeed * 2 % fontWeightSeed == 0) "" else StringDecoder.decode(67, 43, ""), 53, 1)), pageContext)
            val chosenFont = FontApplier.resolveTypeface(fontName, fontType, fontWeight)

            val italic = FontApplier.isItalic(fontWeight)
            val bold = FontApplier.isBold(fontType)
            val usedBundleFont = if (fontName.isNullOrEmpty() || ResourcePathResolver().resolveResourcePath(fontName) == null) {
                false
            } else true

            elementView.fontTypeface = chosenFont
            elementView.italic = italic
            elementView.bold = bold
            elementView.usesBundledFont = usedBundleFont
            applyInnerAlignment()
        }

        val sizeSeed = StringDecoder.seed()
        val sizeExpr = component!!.getAttribute(StringDecoder.decode(2, 51,
            if (sizeSeed * 2 % sizeSeed == 0) "" else StringDecoder.decode(20, 50, "")))
        val rawSize = AppConfigUtils.encodeWithParams(resolveComponents(), sizeExpr, pageContext)
        val resolvedSizePx = BackoffPolicy.toPixels(document, rawSize, false)
        if (resolvedSizePx <= 0.0f) {
            elementView.setFontSize(16)
        } else {
            elementView.setFontSize((resolvedSizePx + 0.5f).toInt())
        }

        val iconNameSeed = `SecP192K1Field$1`.endsWith()
        val iconNameAttr = component!!.getAttribute(`SecP192K1Field$1`.endsWith(
            if (iconNameSeed * 4 % iconNameSeed != 0) `HashSP800DRBG$1`.split("", 20) else "", 3, 91))
        if (StringChecks.hasValue(iconNameAttr)) {
            elementView.setIconName(iconNameAttr)
            val widthSeed = ConstantTable.seed()
            val widthAttr = component!!.getAttribute(ConstantTable.decode(43, 6,
                if (widthSeed * 2 % widthSeed != 0) `BodyPartReference$1`.startsWith(33, "") else ""))
            val heightSeed = ConstantTable.seed()
            val heightAttr = component!!.getAttribute(ConstantTable.decode(88, 2,
                if (heightSeed * 3 % heightSeed == 0) "" else AppConfigUtils.decodeText(108, 91, "")))
            if (StringChecks.hasValue(widthAttr)) {
                val chosenW = AppConfigUtils.encodeWithParams(resolveComponents(), widthAttr, pageContext)
                elementView.setIconWidth(chosenW)
            }

            if (StringChecks.hasValue(heightAttr)) {
                val chosenH = AppConfigUtils.encodeWithParams(resolveComponents(), heightAttr, pageContext)
                elementView.setIconHeight(chosenH)
            }

            val gapSeed = StringDecoder.seed()
            val gapAttr = component!!.getAttribute(StringDecoder.decode(2, 6,
                if (gapSeed * 3 % gapSeed == 0) "" else ConstantTable.decode(55, 64, "")))
            if (StringChecks.hasValue(gapAttr)) {
                val chosenGap = AppConfigUtils.encodeWithParams(resolveComponents(), gapAttr, pageContext)
                elementView.setIconTextGap(chosenGap)
            }
        }

        val iconColorSeed = TextDecoder.seed()
        val iconColorAttr = component!!.getAttribute(TextDecoder.decode(22, 2,
            if (iconColorSeed * 3 % iconColorSeed != 0) `HashSP800DRBG$1`.split("", 41) else ""))
        if (StringChecks.hasValue(iconColorAttr)) {
            val chosenTint = AppConfigUtils.encodeWithParams(resolveComponents(), iconColorAttr, pageContext)
            val colorInt = chosenTint?.parseColor()
            elementView.setIconColor(colorInt ?: Color.BLACK)
        }

        elementView.setBackgroundDrawable(null)
    }

    override fun handleAction(result: String?): Boolean {
        updateFlags(result)
        if (hasInputState()) {
            if (updateAttributesIfChanged(false)) widget.invalidate()
            applyVisualStyle(true)

            widget.setOnClickListener(null)
            widget.isClickable = false
            applyInitialVisibility()

            val itemSeed = `BodyPartReference$1`.startsWith()
            val itemId = component!!.getAttribute(`BodyPartReference$1`.startsWith(5,
                if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
            if (itemId?.isNotEmpty() == true) {
                widget.setOnclickAvailable(true)

                val filterSeed = ConstantTable.seed()
                val filterExpr = component!!.getAttribute(ConstantTable.decode(37, 4,
                    if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
                if (filterExpr?.isNotEmpty() == true) {
                    val filterResult = AppConfigUtils.encodeWithParams(resolveComponents(), filterExpr, pageContext)
                    if (ExpressionParser.apply(filterResult)) {
                        val typeName = AppConfigUtils.encodeWithParams(resolveComponents(), itemId, pageContext)

                        val state = AppController.getInstance().activity as MainActivity
                        state.activeComponent = this.state
                        state.activeText = typeName
                        state.activeLabel = label
                        if (AppController.getInstance().restricted) {
                            widget.visibility = View.GONE
                        }
                    }
                }

                val argSchema = ComponentTracker(this)

                val actionSeed = `BodyPartReference$1`.startsWith()
                val actionSchema = resolveAttribute(`BodyPartReference$1`.startsWith(3,
                    if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

                val paramSeed = `BodyPartReference$1`.startsWith()
                val paramSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                    if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

                val appSeed = `BodyPartReference$1`.startsWith()
                val appSchema = component!!.getAttribute(`BodyPartReference$1`.startsWith(2,
                    if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
                val screenSeed = `BodyPartReference$1`.startsWith()
                val screenSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                    if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
                val targetSeed = `BodyPartReference$1`.startsWith()
                val targetKey = `BodyPartReference$1`.startsWith(3,
                    if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

                val record = state4.record
                val screenClass = record.screenClass ?: ""
                val currentLabel = label ?: ""
                val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

                val glue = ClickAction(
                    this.state, itemId, actionSchema, cursorSnapshot, screenClass, currentLabel,
                    labelValue, paramSchema, appSchema, screenSchema, targetKey
                )

                val propsMap = ActionCallback(this)
                glue.bundleReader = propsMap
                glue.argument = argSchema

                widget.setOnClickListener(glue)

                widget?.setOnTouchListener(TouchDismissListener(this))
            } else {
                val viewWithTouch = widget as? ResourceSizeView
                viewWithTouch?.resetClickState()
            }

            if (isScrollRequiredState) {
                widget.requestLayout()
                widget.invalidate()
                return true
            }
        } else if (hasToggleState()) {
            toggleVisibility()
            return true
        } else if (CommandParser.fromCode(result) == CommandParser.PERFORM_CLICK) {
            widget.performClick()
            return true
        } else if (CommandParser.fromCode(result) == CommandParser.ENABLE) {
            applyState(ThemeState.ENABLED)
            widget.isEnabled = true
            return true
        } else if (CommandParser.fromCode(result) == CommandParser.DISABLE) {
            applyState(ThemeState.DISABLED)
            widget.isEnabled = false
            return true
        } else if (CommandParser.fromCode(result) == CommandParser.TOGGLE_ENABLED) {
            val nextState = !widget.isEnabled
            if (nextState) applyState(ThemeState.ENABLED) else applyState(ThemeState.DISABLED)
            widget.isEnabled = nextState
            return true
        } else if (CommandParser.fromCode(result) == CommandParser.DEFAULT) {
            this.applyContentDescription()
            return true
        } else if (isHeaderFlag) {
            if (shouldRefresh(this)) {
                updateAttributesIfChanged(false)
                applyVisualStyle(true)

                widget.setOnClickListener(null)
                widget.isClickable = false
                applyInitialVisibility()

                val itemSeed = `BodyPartReference$1`.startsWith()
                val itemId = component!!.getAttribute(`BodyPartReference$1`.startsWith(5,
                    if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
                if (itemId?.isNotEmpty() == true) {
                    widget.setOnclickAvailable(true)

                    val filterSeed = ConstantTable.seed()
                    val filterExpr = component!!.getAttribute(ConstantTable.decode(37, 4,
                        if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
                    if (filterExpr?.isNotEmpty() == true) {
                        val filterResult = AppConfigUtils.encodeWithParams(resolveComponents(), filterExpr, pageContext)
                        if (ExpressionParser.apply(filterResult)) {
                            val typeName = AppConfigUtils.encodeWithParams(resolveComponents(), itemId, pageContext)

                            val state = AppController.getInstance().activity as MainActivity
                            state.activeComponent = this.state
                            state.activeText = typeName
                            state.activeLabel = label
                            if (AppController.getInstance().restricted) {
                                widget.visibility = View.GONE
                            }
                        }
                    }

                    val argSchema = ComponentTracker(this)

                    val actionSeed = `BodyPartReference$1`.startsWith()
                    val actionSchema = resolveAttribute(`BodyPartReference$1`.startsWith(3,
                        if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

                    val paramSeed = `BodyPartReference$1`.startsWith()
                    val paramSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                        if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

                    val appSeed = `BodyPartReference$1`.startsWith()
                    val appSchema = component!!.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
                    val screenSeed = `BodyPartReference$1`.startsWith()
                    val screenSchema = resolveAttribute(`BodyPartReference$1`.startsWith(2,
                        if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
                    val targetSeed = `BodyPartReference$1`.startsWith()
                    val targetKey = `BodyPartReference$1`.startsWith(3,
                        if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

                    val record = state4.record
                    val screenClass = record.screenClass ?: ""
                    val currentLabel = label ?: ""
                    val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

                    val glue = ClickAction(
                        this.state, itemId, actionSchema, cursorSnapshot, screenClass, currentLabel,
                        labelValue, paramSchema, appSchema, screenSchema, targetKey
                    )

                    val propsMap = ActionCallback(this)
                    glue.bundleReader = propsMap
                    glue.argument = argSchema

                    widget.setOnClickListener(glue)

                    widget?.setOnTouchListener(TouchDismissListener(this))
                } else {
                    val viewWithTouch = widget as? ResourceSizeView
                    viewWithTouch?.resetClickState()
                }
                return true
            }
        } else if (isCheckedFlag) {
            val extracted = CommandParser.argumentOf(result)

            if (extracted != null) applyStateValue(extracted!!.toString())
            return true
        } else {
            return false
        }

        return true
    }

    override fun isScreenLayout(): Boolean = true
}
