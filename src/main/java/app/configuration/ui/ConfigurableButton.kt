package app.configuration.ui

import accessibility.AccessibilityState
import action.ClickAction
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.codec2.MessageDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.security.AppConfigUtils
import app.accessibility4.TextInputDelegate
import app.expr.ExpressionParser
import focus.FocusableComponent
import app.display.FontApplier
import app.font.ResourcePathResolver
import app.iconview.IconTextView
import app.image.ResourceSizeView
import measurement.BitmapSampler
import measurement.ConstantTable
import measurement.StringDecoder
import app.metadata.BundleReader
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.registry.Callback
import app.screen.BaseComponent
import screen.ResultHolder
import app.ui5.AppController
import session.ChecksumModel
import app.config9.ConfigSource
import text.StringChecks
import toggle.ToggleState
import toggle.Toggleable
import app.codec6.TextDecoder

class ConfigurableButton(val state4: ChecksumModel) : BaseComponent(), Callback, Toggleable, FocusableComponent {

    var busy = false
    var ready = false

    lateinit var widget: IconTextView

    init {
        host = state4
    }

    override val view: View?
        get() = if (::widget.isInitialized) widget else null

    override fun isReady(): Boolean = busy

    override fun setEnabled2(enabled: Boolean) {
        busy = enabled
    }

    override fun isContainerType(): Boolean = true

    override fun onRestoreState(savedInstanceState: Bundle) {
        val forceStaticState = CacheStore.getOrCompute(Presets.betaPreset)
        if (!forceStaticState) {
            val disabledSeed = StringDecoder.seed()
            val disabledAttr = component.getAttribute(StringDecoder.decode(2, 8,
                if (disabledSeed * 4 % disabledSeed != 0) StringDecoder.decode(120, 70, "") else ""))
            if (disabledAttr?.isNotEmpty() == true) {
                applyEnabled()
            } else {
                val enabledSeed = StringDecoder.seed()
                widget.isEnabled = savedInstanceState.getBoolean(StringDecoder.decode(4, 37,
                    if (enabledSeed * 5 % enabledSeed == 0) "" else StringDecoder.decode(61, 22, "")), true)
            }
        }
    }

    override fun setPaused(paused: Boolean) {
        ready = paused
    }

    override fun onSaveState(outState: Bundle) {
        val disableStoreSave = CacheStore.getOrCompute(Presets.betaPreset)
        if (!disableStoreSave) {
            val enabledSeed = XorStrings.valueOf()
            outState.putBoolean(XorStrings.valueOf(
                if (enabledSeed * 4 % enabledSeed != 0) `BodyPartReference$1`.startsWith(50, "") else "", 101, 5),
                widget.isEnabled)
        }
    }

    override fun isClosed(): Boolean = ready

    override fun initialize(adapter: ConfigSource) {
        super.initialize(adapter)
        widget = IconTextView(this)
        applyVisualStyle(true)

        widget.setOnClickListener(null)
        widget.isClickable = false
        applyVisibilityRule()

        val itemSeed = `BodyPartReference$1`.startsWith()
        val itemId = component.getAttribute(`BodyPartReference$1`.startsWith(5,
            if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
        if (itemId?.isNotEmpty() == true) {
            widget.setOnclickAvailable(true)

            val filterSeed = ConstantTable.seed()
            val filterExpr = component.getAttribute(ConstantTable.decode(37, 4,
                if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
            if (filterExpr?.isNotEmpty() == true) {
                val filterResult = AppConfigUtils.encodeWithParams(appConfig(), filterExpr, pageContext)
                if (ExpressionParser.evaluate(filterResult)) {
                    val typeName = AppConfigUtils.encodeWithParams(appConfig(), itemId, pageContext)

                    val state = AppController.getInstance().currentSession() as ChecksumModel
                    state.pendingConfigSource = configSource
                    state.pendingAction = typeName
                    state.pendingLabel = label
                    if (AppController.getInstance().restricted) {
                        widget.visibility = View.GONE
                    }
                }
            }

            val argSchema = Argument(this)

            val actionSeed = `BodyPartReference$1`.startsWith()
            val actionSchema = encodeKey(`BodyPartReference$1`.startsWith(3,
                if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

            val paramSeed = `BodyPartReference$1`.startsWith()
            val paramSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

            val appSeed = `BodyPartReference$1`.startsWith()
            val appSchema = component.getAttribute(`BodyPartReference$1`.startsWith(2,
                if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
            val screenSeed = `BodyPartReference$1`.startsWith()
            val screenSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
            val targetSeed = `BodyPartReference$1`.startsWith()
            val targetKey = `BodyPartReference$1`.startsWith(3,
                if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

            val record = state4.record
            val screenClass = record.screenClass ?: ""
            val currentLabel = label ?: ""
            val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

            val glue = ClickAction(
                configSource, itemId, actionSchema, cacheEntry, screenClass, currentLabel,
                labelValue, paramSchema, appSchema, screenSchema, targetKey
            )

            val propsMap = BundleReader(this)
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
        val bgAttr = component.getAttribute(ConstantTable.decode(68, 2,
            if (bgSeed * 3 % bgSeed != 0) `HashSP800DRBG$1`.split("", 124) else ""))
        if (StringChecks.hasValue(bgAttr)) {
            val backgroundDrawable = AppConfigUtils.encodeWithParams(appConfig(), bgAttr, pageContext)
            elementView.setComponentBackgroundDrawable(backgroundDrawable)
        }

        applyText()
        applyWidth()
        applyHeight()
        applyScaleMode()
        applyAppearance()
        applyInitialVisibility()
        applyPadding()
        applyBackgroundStyle()
        applyBorder()
        applyStyleAttributes()

        val textSeed = ConstantTable.seed()
        val textAttr = component.getAttribute(ConstantTable.decode(110, 3,
            if (textSeed * 2 % textSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 18)))
        val textValue = AppConfigUtils.encodeWithParams(appConfig(), textAttr, pageContext)
        if (StringChecks.hasValue(textValue)) {
            elementView.setText(textValue)

            val textColorSeed = ConstantTable.seed()
            val textColorAttr = component.getAttribute(ConstantTable.decode(97, 5,
                if (textColorSeed * 2 % textColorSeed != 0) `SecP192K1Field$1`.endsWith("", 98, 18) else ""))
            val textColorValue = AppConfigUtils.encodeWithParams(appConfig(), textColorAttr, pageContext)
            val colorInt = MessageDecoder.parseColor(textColorValue)
            elementView.setFontColor(colorInt ?: Color.BLACK)

            val fontNameSeed = XorStrings.valueOf()
            val fontName = AppConfigUtils.encodeWithParams(appConfig(), component.getAttribute(XorStrings.valueOf(
                if (fontNameSeed * 4 % fontNameSeed == 0) "" else TextDecoder.decode(88, 17, ""), 115, 4)), pageContext)
            val fontTypeSeed = XorStrings.valueOf()
            val fontType = AppConfigUtils.encodeWithParams(appConfig(), component.getAttribute(XorStrings.valueOf(
                if (fontTypeSeed * 3 % fontTypeSeed == 0) "" else StringDecoder.decode(1, 54, ""), 43, 5)), pageContext)
            val fontWeightSeed = XorStrings.valueOf()
            val fontWeight = AppConfigUtils.encodeWithParams(appConfig(), component.getAttribute(XorStrings.valueOf(
                if (fontWeightSeed * 2 % fontWeightSeed == 0) "" else StringDecoder.decode(67, 43, ""), 53, 1)), pageContext)
            val chosenFont = FontApplier.typefaceFor(fontName, fontType, fontWeight)

            val italic = FontApplier.isItalic(fontWeight)
            val bold = FontApplier.isBold(fontType)
            val usedBundleFont = if (fontName.isNullOrEmpty() || ResourcePathResolver.resolveResourcePath(fontName) == null) {
                false
            } else true

            elementView.fontTypeface = chosenFont
            elementView.italic = italic
            elementView.bold = bold
            elementView.usesBundledFont = usedBundleFont
            applyInnerAlignment()
        }

        val sizeSeed = StringDecoder.seed()
        val sizeExpr = component.getAttribute(StringDecoder.decode(2, 51,
            if (sizeSeed * 2 % sizeSeed == 0) "" else StringDecoder.decode(20, 50, "")))
        val rawSize = AppConfigUtils.encodeWithParams(appConfig(), sizeExpr, pageContext)
        val resolvedSizePx = BitmapSampler.parseSize(host, rawSize, false)
        if (resolvedSizePx <= 0.0f) {
            elementView.setFontSize(16)
        } else {
            elementView.setFontSize((resolvedSizePx + 0.5f).toInt())
        }

        val iconNameSeed = `SecP192K1Field$1`.endsWith()
        val iconNameAttr = component.getAttribute(`SecP192K1Field$1`.endsWith(
            if (iconNameSeed * 4 % iconNameSeed != 0) `HashSP800DRBG$1`.split("", 20) else "", 3, 91))
        if (StringChecks.hasValue(iconNameAttr)) {
            elementView.setIconName(iconNameAttr)
            val widthSeed = ConstantTable.seed()
            val widthAttr = component.getAttribute(ConstantTable.decode(43, 6,
                if (widthSeed * 2 % widthSeed != 0) `BodyPartReference$1`.startsWith(33, "") else ""))
            val heightSeed = ConstantTable.seed()
            val heightAttr = component.getAttribute(ConstantTable.decode(88, 2,
                if (heightSeed * 3 % heightSeed == 0) "" else AppConfigUtils.decodeText(108, 91, "")))
            if (StringChecks.hasValue(widthAttr)) {
                val chosenW = AppConfigUtils.encodeWithParams(appConfig(), widthAttr, pageContext)
                elementView.setIconWidth(chosenW)
            }

            if (StringChecks.hasValue(heightAttr)) {
                val chosenH = AppConfigUtils.encodeWithParams(appConfig(), heightAttr, pageContext)
                elementView.setIconHeight(chosenH)
            }

            val gapSeed = StringDecoder.seed()
            val gapAttr = component.getAttribute(StringDecoder.decode(2, 6,
                if (gapSeed * 3 % gapSeed == 0) "" else ConstantTable.decode(55, 64, "")))
            if (StringChecks.hasValue(gapAttr)) {
                val chosenGap = AppConfigUtils.encodeWithParams(appConfig(), gapAttr, pageContext)
                elementView.setIconTextGap(chosenGap)
            }
        }

        val iconColorSeed = TextDecoder.seed()
        val iconColorAttr = component.getAttribute(TextDecoder.decode(22, 2,
            if (iconColorSeed * 3 % iconColorSeed != 0) `HashSP800DRBG$1`.split("", 41) else ""))
        if (StringChecks.hasValue(iconColorAttr)) {
            val chosenTint = AppConfigUtils.encodeWithParams(appConfig(), iconColorAttr, pageContext)
            val colorInt = MessageDecoder.parseColor(chosenTint)
            elementView.setIconColor(colorInt ?: Color.BLACK)
        }

        elementView.setBackgroundDrawable(null)
    }

    override fun handleInput(result: String): Boolean {
        updateFlags(result)
        if (hasInputState()) {
            if (updateAttributesIfChanged(false)) widget.invalidate()
            applyVisualStyle(true)

            widget.setOnClickListener(null)
            widget.isClickable = false
            applyVisibilityRule()

            val itemSeed = `BodyPartReference$1`.startsWith()
            val itemId = component.getAttribute(`BodyPartReference$1`.startsWith(5,
                if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
            if (itemId?.isNotEmpty() == true) {
                widget.setOnclickAvailable(true)

                val filterSeed = ConstantTable.seed()
                val filterExpr = component.getAttribute(ConstantTable.decode(37, 4,
                    if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
                if (filterExpr?.isNotEmpty() == true) {
                    val filterResult = AppConfigUtils.encodeWithParams(appConfig(), filterExpr, pageContext)
                    if (ExpressionParser.evaluate(filterResult)) {
                        val typeName = AppConfigUtils.encodeWithParams(appConfig(), itemId, pageContext)

                        val state = AppController.getInstance().currentSession() as ChecksumModel
                        state.pendingConfigSource = configSource
                        state.pendingAction = typeName
                        state.pendingLabel = label
                        if (AppController.getInstance().restricted) {
                            widget.visibility = View.GONE
                        }
                    }
                }

                val argSchema = Argument(this)

                val actionSeed = `BodyPartReference$1`.startsWith()
                val actionSchema = encodeKey(`BodyPartReference$1`.startsWith(3,
                    if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

                val paramSeed = `BodyPartReference$1`.startsWith()
                val paramSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                    if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

                val appSeed = `BodyPartReference$1`.startsWith()
                val appSchema = component.getAttribute(`BodyPartReference$1`.startsWith(2,
                    if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
                val screenSeed = `BodyPartReference$1`.startsWith()
                val screenSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                    if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
                val targetSeed = `BodyPartReference$1`.startsWith()
                val targetKey = `BodyPartReference$1`.startsWith(3,
                    if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

                val record = state4.record
                val screenClass = record.screenClass ?: ""
                val currentLabel = label ?: ""
                val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

                val glue = ClickAction(
                    configSource, itemId, actionSchema, cacheEntry, screenClass, currentLabel,
                    labelValue, paramSchema, appSchema, screenSchema, targetKey
                )

                val propsMap = BundleReader(this)
                glue.bundleReader = propsMap
                glue.argument = argSchema

                widget.setOnClickListener(glue)

                widget?.setOnTouchListener(TouchDismissListener(this))
            } else {
                val viewWithTouch = widget as? ResourceSizeView
                viewWithTouch?.resetClickState()
            }

            if (relayoutRequested) {
                widget.requestLayout()
                widget.invalidate()
                return true
            }
        } else if (hasToggleState()) {
            toggleVisibility()
            return true
        } else if (ResultHolder.fromCommand(result) == ResultHolder.clickResult) {
            widget.performClick()
            return true
        } else if (ResultHolder.fromCommand(result) == ResultHolder.enableResult) {
            setState(ToggleState.ON)
            widget.isEnabled = true
            return true
        } else if (ResultHolder.fromCommand(result) == ResultHolder.disableResult) {
            setState(ToggleState.OFF)
            widget.isEnabled = false
            return true
        } else if (ResultHolder.fromCommand(result) == ResultHolder.toggleResult) {
            val nextState = !widget.isEnabled
            if (nextState) setState(ToggleState.ON) else setState(ToggleState.OFF)
            widget.isEnabled = nextState
            return true
        } else if (ResultHolder.fromCommand(result) == ResultHolder.defaultResult) {
            this.applyContentDescription()
            return true
        } else if (isHeaderFlag) {
            if (shouldRefresh(this)) {
                updateAttributesIfChanged(false)
                applyVisualStyle(true)

                widget.setOnClickListener(null)
                widget.isClickable = false
                applyVisibilityRule()

                val itemSeed = `BodyPartReference$1`.startsWith()
                val itemId = component.getAttribute(`BodyPartReference$1`.startsWith(5,
                    if (itemSeed * 2 % itemSeed == 0) "" else XorStrings.valueOf("", 65, 101)))
                if (itemId?.isNotEmpty() == true) {
                    widget.setOnclickAvailable(true)

                    val filterSeed = ConstantTable.seed()
                    val filterExpr = component.getAttribute(ConstantTable.decode(37, 4,
                        if (filterSeed * 5 % filterSeed == 0) "" else TextDecoder.decode(29, 31, "")))
                    if (filterExpr?.isNotEmpty() == true) {
                        val filterResult = AppConfigUtils.encodeWithParams(appConfig(), filterExpr, pageContext)
                        if (ExpressionParser.evaluate(filterResult)) {
                            val typeName = AppConfigUtils.encodeWithParams(appConfig(), itemId, pageContext)

                            val state = AppController.getInstance().currentSession() as ChecksumModel
                            state.pendingConfigSource = configSource
                            state.pendingAction = typeName
                            state.pendingLabel = label
                            if (AppController.getInstance().restricted) {
                                widget.visibility = View.GONE
                            }
                        }
                    }

                    val argSchema = Argument(this)

                    val actionSeed = `BodyPartReference$1`.startsWith()
                    val actionSchema = encodeKey(`BodyPartReference$1`.startsWith(3,
                        if (actionSeed * 4 % actionSeed == 0) "" else TextDecoder.decode(16, 36, "")))

                    val paramSeed = `BodyPartReference$1`.startsWith()
                    val paramSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                        if (paramSeed * 2 % paramSeed != 0) `DVCSConstructionException$1`.toString(11, "") else ""))

                    val appSeed = `BodyPartReference$1`.startsWith()
                    val appSchema = component.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (appSeed * 5 % appSeed != 0) `SignerLocation$1`.lastIndexOf("", 58) else ""))
                    val screenSeed = `BodyPartReference$1`.startsWith()
                    val screenSchema = encodeKey(`BodyPartReference$1`.startsWith(2,
                        if (screenSeed * 2 % screenSeed != 0) AppConfigUtils.decodeText(36, 19, "") else ""))
                    val targetSeed = `BodyPartReference$1`.startsWith()
                    val targetKey = `BodyPartReference$1`.startsWith(3,
                        if (targetSeed * 4 % targetSeed != 0) StringDecoder.decode(60, 65, "") else "")

                    val record = state4.record
                    val screenClass = record.screenClass ?: ""
                    val currentLabel = label ?: ""
                    val labelValue = (record.labelValues?.get(currentLabel) as String?) ?: ""

                    val glue = ClickAction(
                        configSource, itemId, actionSchema, cacheEntry, screenClass, currentLabel,
                        labelValue, paramSchema, appSchema, screenSchema, targetKey
                    )

                    val propsMap = BundleReader(this)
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
            val extracted = ResultHolder.argumentOf(result)

            if (extracted != null) setStateByName(extracted!!.toString())
            return true
        } else {
            return false
        }

        return true
    }

    override fun isGroupContainer(): Boolean = true
}
