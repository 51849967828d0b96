package app.screen

import accessibility.AccessibilityUtils
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import accessibility.AccessibilityState
import accessibility.AccessibleNode
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.BaseDelegate
import app.action.ActionClickListener
import app.cache.store.Preset
import app.cache.store.Presets
import app.callback.ActionCallback
import app.cipher.CharMixer
import app.clicks.ComponentTracker
import app.config9.AppComponents
import app.config9.ConfigSource
import app.config9.Services
import app.config5.AppContext
import app.ui5.AppController
import app.ui5.ThemeApplier
import crypto.ItemCursor
import app.display.ScreenMetrics
import app.effects.Effects
import app.image.IconView
import app.layout2.CellElement
import app.logging.ErrorLog
import app.parse.BooleanParser
import app.render.BackgroundAttributes
import app.render.BackgroundView
import app.resolve.AttributeResolver
import app.secure.ProtectableComponent
import app.secure.ProtectionMode
import app.session3.NavigationStack
import app.session3.ScreenCache
import app.severity.Severity
import app.snapshot.CursorSnapshot
import app.state.ComponentState
import app.state.StateAware
import app.state.SupportedStates
import app.store.ValueStore
import app.style.AttributeStore
import app.style.BorderAttributesSetter
import app.text.Dimensions
import app.text.KeyFormatter
import app.text.Numbers
import app.measurement.StringDecoder
import app.text.TextCipher
import app.trace2.Trace2
import app.tracking.EventTracking
import app.tracking.ViewTracking
import app.ui.StyleSource
import app.ui.colors.ColorsHelper
import app.ui5.BaseScreenActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.v
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

abstract class BaseComponent : StyleSource, AccessibleNode {

    var label: String? = null
    var description: String? = null
    var parent: BaseComponent? = null
    var pageContext: ItemCursor? = null
    var appContext: AppContext? = null
    var component: ConfigurationVisualComponent? = null
    var key: String? = null
    var cursorSnapshot: CursorSnapshot? = null
    var trace: Trace2? = null
    var eventTrackingEnabled = false
    var viewTrackingEnabled = false
    var accessibilityDelegate: AccessibilityDelegate? = null
    var lastValue: String? = null
    var caption: String? = null
    var state: ConfigSource? = null

    // Attributes a component takes over from its parent when it has no value of its own.
    val attributeNames: Array<String>
    var componentState: ComponentState = ComponentState.ENABLED
    var isHorizontalState = false
    var isVerticalState = false
    var isScrollRequiredState = true
    var isShown = false
    var isHidden = false
    var isToggled = false
    var isFocusable = false
    var isPressable = false
    var isHeaderFlag = false
    var isCheckedFlag = false
    var isVisibleState = true

    companion object {
        @JvmField
        var DEFAULT_TIMEOUT = 10000

        @JvmStatic
        fun parseFloatOrZero(value: String?): Float? {
            if ("" == value) {
                return 0.0f
            }
            return Numbers.parseFloat(value)
        }
    }

    init {
        var seed = `BodyPartReference$1`.startsWith()
        val first = `BodyPartReference$1`.startsWith(
            4,
            if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 68, 103) else ""
        )
        seed = `BodyPartReference$1`.startsWith()
        val second = `BodyPartReference$1`.startsWith(
            4,
            if (seed * 5 % seed == 0) "" else StringDecoder.decode(7, 51, "")
        )
        seed = `BodyPartReference$1`.startsWith()
        val third = `BodyPartReference$1`.startsWith(
            3,
            if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(61, "") else ""
        )
        seed = `BodyPartReference$1`.startsWith()
        val fourth = `BodyPartReference$1`.startsWith(
            2,
            if (seed * 4 % seed == 0) "" else ProtoText.valueOf("", 101, 93)
        )
        seed = `BodyPartReference$1`.startsWith()
        val fifth = `BodyPartReference$1`.startsWith(
            6,
            if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 117) else ""
        )
        seed = `BodyPartReference$1`.startsWith()
        val sixth = `BodyPartReference$1`.startsWith(
            4,
            if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 77)
        )
        seed = `BodyPartReference$1`.startsWith()
        val seventh = `BodyPartReference$1`.startsWith(
            1,
            if (seed * 2 % seed != 0) AttributeResolver.decode(59, 82, "") else ""
        )
        seed = `BodyPartReference$1`.startsWith()
        attributeNames = arrayOf(
            first, second, third, fourth, fifth, sixth, seventh,
            `BodyPartReference$1`.startsWith(
                5,
                if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 108, 43)
            )
        )
    }

    fun applyBackgroundDrawable() {
        val visual = component
        val seed = `HashSP800DRBG$1`.split()
        val attribute = visual!!.getAttribute(
            `HashSP800DRBG$1`.split(
                if (seed * 4 % seed == 0) "" else AttributeResolver.decode(81, 20, ""), 3
            )
        )
        val background = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentBackgroundDrawable(background)
    }

    open fun applyBorder() {
        if (getView() !is BorderAttributesSetter) {
            return
        }
        val store = AttributeStore()
        var seed = `HashSP800DRBG$1`.split()
        var key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed != 0) ProtoText.valueOf("", 26, 66) else "", 3
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            resolveAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 2 % seed != 0) AttributeResolver.decode(54, 32, "") else "", 2
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 2 % seed == 0) "" else StringDecoder.decode(64, 74, ""), 1
        )
        if (ScreenMetrics.density < 0.0f) {
            ScreenMetrics.load(appContext)
        }
        store.put(ScreenMetrics.density, key)
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 95) else "", 5
        )
        if (ScreenMetrics.fontScale < 0.0f) {
            ScreenMetrics.load(appContext)
        }
        store.put(ScreenMetrics.fontScale, key)
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 37) else "", 4
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getColorAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(107, ""), 3
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(93, ""), 1
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getColorAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 115, 50), 5
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 2 % seed == 0) "" else CharMixer.decode(66, 101, ""), 3
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getColorAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 116), 4
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 50, 22), 4
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getColorAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 111) else "", 5
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 63, 46), 5
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getColorAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed != 0) ProtoText.valueOf("", 69, 78) else "", 2
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed == 0) "" else ProtoText.valueOf("", 69, 58), 2
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 2 % seed == 0) "" else AttributeResolver.decode(38, 99, ""), 5
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 3 % seed == 0) "" else AttributeResolver.decode(111, 88, ""), 2
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 4 % seed != 0) AttributeResolver.decode(27, 121, "") else "", 4
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 4 % seed != 0) StringDecoder.decode(42, 116, "") else "", 5
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(102, ""), 2
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed != 0) ProtoText.valueOf("", 59, 51) else "", 4
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 123) else "", 4
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(85, ""), 4
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 4 % seed == 0) "" else ProtoText.valueOf("", 66, 2), 2
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 4 % seed == 0) "" else StringDecoder.decode(44, 107, ""), 2
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 41, 75) else "", 2
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(67, ""), 3
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 112) else "", 3
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 41) else "", 5
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 103), 4
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed != 0) TextCipher.decode(85, 87, "") else "", 1
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(50, "") else "", 1
                )
            ), key
        )
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 70) else "", 2
        )
        seed = `HashSP800DRBG$1`.split()
        store.put(
            getDimensionAttribute(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(101, ""), 4
                )
            ), key
        )
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            6,
            if (seed * 5 % seed == 0) "" else TextCipher.decode(83, 75, "")
        )
        seed = `DVCSConstructionException$1`.toString_2()
        store.borderColor = store.getColor(
            Color.parseColor(
                `DVCSConstructionException$1`.toString(
                    2,
                    if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(123, "") else ""
                )
            ), key
        )
        seed = `DVCSConstructionException$1`.toString_2()
        store.borderWidth = store.getFloat(
            `DVCSConstructionException$1`.toString(
                4,
                if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 109)
            ), 0.0f
        )
        seed = `DVCSConstructionException$1`.toString_2()
        store.cornerRadius = store.getFloat(
            `DVCSConstructionException$1`.toString(
                3,
                if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 70)
            ), 0.0f
        )
        val complete = store.isComplete()
        val values = store.values
        if (!complete) {
            seed = ProtoText.valueOf()
            val style = values[ProtoText.valueOf(
                if (seed * 3 % seed != 0) CharMixer.decode(49, 20, "") else "", 118, 3
            )] as String?
            seed = ProtoText.valueOf()
            val width = values[ProtoText.valueOf(
                if (seed * 4 % seed != 0) ProtoText.valueOf("", 113, 77) else "", 99, 4
            )] as Int?
            seed = ProtoText.valueOf()
            if (ProtoText.valueOf(
                    if (seed * 5 % seed != 0) CharMixer.decode(102, 50, "") else "", 11, 4
                ).equals(style, ignoreCase = true) && width != null
            ) {
                seed = `DVCSConstructionException$1`.toString_2()
                store.borderWidth = store.getFloat(
                    `DVCSConstructionException$1`.toString(
                        6,
                        if (seed * 3 % seed != 0) AttributeResolver.decode(113, 75, "") else ""
                    ), 1.0f
                )
                seed = `DVCSConstructionException$1`.toString_2()
                store.cornerRadius = store.getFloat(
                    `DVCSConstructionException$1`.toString(
                        2,
                        if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(104, "") else ""
                    ), 10.0f
                )
            }
        }
        if (!store.isComplete()) {
            seed = `SignerLocation$1`.lastIndexOf()
            val style = values[`SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 100) else "", 3
            )] as String?
            seed = `SignerLocation$1`.lastIndexOf()
            val width = values[`SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed == 0) "" else `BodyPartReference$1`.startsWith(38, ""), 5
            )] as Int?
            seed = `SignerLocation$1`.lastIndexOf()
            if (`SignerLocation$1`.lastIndexOf(
                    if (seed * 3 % seed != 0) CharMixer.decode(8, 79, "") else "", 6
                ).equals(style, ignoreCase = true) && width != null
            ) {
                seed = `DVCSConstructionException$1`.toString_2()
                store.borderWidth = store.getFloat(
                    `DVCSConstructionException$1`.toString(
                        1,
                        if (seed * 4 % seed == 0) "" else TextCipher.decode(9, 15, "")
                    ), 1.0f
                )
            }
        }
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            3,
            if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 26) else ""
        )
        val topColor = store.getColor(store.borderColor, key)
        val border = store.border
        border.topColor = topColor
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            2,
            if (seed * 3 % seed != 0) AttributeResolver.decode(24, 97, "") else ""
        )
        border.rightColor = store.getColor(store.borderColor, key)
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            3,
            if (seed * 2 % seed == 0) "" else TextCipher.decode(82, 91, "")
        )
        border.bottomColor = store.getColor(store.borderColor, key)
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            1,
            if (seed * 5 % seed == 0) "" else CharMixer.decode(84, 122, "")
        )
        border.leftColor = store.getColor(store.borderColor, key)
        seed = `SecP192K1Field$1`.endsWith()
        border.topWidth = store.getFloat(
            `SecP192K1Field$1`.endsWith(
                if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(31, "") else "", 1, 8
            ), store.borderWidth
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.rightWidth = store.getFloat(
            `SecP192K1Field$1`.endsWith(
                if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(11, "") else "", 3, 84
            ), store.borderWidth
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.bottomWidth = store.getFloat(
            `SecP192K1Field$1`.endsWith(
                if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 37, 126), 5, 94
            ), store.borderWidth
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.leftWidth = store.getFloat(
            `SecP192K1Field$1`.endsWith(
                if (seed * 4 % seed == 0) "" else AttributeResolver.decode(98, 50, ""), 3, 112
            ), store.borderWidth
        )
        seed = AttributeResolver.seed()
        border.topLeftRadius = store.getFloat(
            AttributeResolver.decode(
                31, 2,
                if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 116, 39)
            ), store.cornerRadius
        )
        seed = AttributeResolver.seed()
        border.topRightRadius = store.getFloat(
            AttributeResolver.decode(
                38, 5,
                if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 51)
            ), store.cornerRadius
        )
        seed = AttributeResolver.seed()
        border.bottomRightRadius = store.getFloat(
            AttributeResolver.decode(
                107, 1,
                if (seed * 3 % seed == 0) "" else AttributeResolver.decode(77, 49, "")
            ), store.cornerRadius
        )
        seed = AttributeResolver.seed()
        border.bottomLeftRadius = store.getFloat(
            AttributeResolver.decode(
                100, 5,
                if (seed * 4 % seed != 0) CharMixer.decode(70, 17, "") else ""
            ), store.cornerRadius
        )
        (getView() as BorderAttributesSetter).setBorderAttributes(border)
    }

    fun applyProtection() {
        val protectable = this as ProtectableComponent
        val seed = StringDecoder.seed()
        val value = resolveAttribute(
            StringDecoder.decode(
                35, 5,
                if (seed * 3 % seed != 0) ProtoText.valueOf("", 8, 113) else ""
            )
        )
        val pair: Pair<Boolean, ProtectionMode>
        if (value != null && !value.isBlank()) {
            val mode = ProtectionMode.fromValue(value)
            val unset = ProtectionMode.UNSET
            if (mode == unset) {
                pair = Pair(false, unset)
            } else {
                val on = ProtectionMode.ON
                if (ProtectionMode.fromValue(BooleanParser.parse(value).toString()) == on) {
                    pair = Pair(true, on)
                } else {
                    val off = ProtectionMode.OFF
                    if (ProtectionMode.fromValue(BooleanParser.parse(value).toString()) == off) {
                        pair = Pair(true, off)
                    } else {
                        pair = Pair(false, unset)
                    }
                }
            }
        } else {
            pair = Pair(false, ProtectionMode.UNSET)
        }
        val (explicit, mode) = pair
        val protect: Boolean
        if (explicit) {
            protect = mode.ordinal == 1
        } else {
            protect = Presets.isEnabled(Preset.PROTECTION)
        }
        protectable.setProtected(protect)
    }

    fun loadStyle() {
        val components = resolveComponents()
        val visual = component
        val seed = `SecP192K1Field$1`.endsWith()
        lastValue = AttributeResolver.resolve(
            components,
            visual!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 5 % seed != 0) TextCipher.decode(99, 94, "") else "", 2, 115
                )
            ), pageContext
        )
    }

    fun applyEnabled() {
        val visual = component
        val seed = `HashSP800DRBG$1`.split()
        val attribute = visual!!.getAttribute(
            `HashSP800DRBG$1`.split(
                if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 61) else "", 4
            )
        )
        if (attribute != null && !attribute.equals("")) {
            val value = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
            if (!value.equals("")) {
                val enabled = BooleanParser.parse(value)
                if (getView() != null) {
                    getView()!!.isEnabled = enabled
                }
                if (enabled) {
                    applyState(ComponentState.ENABLED)
                    if (getView() != null) {
                        getView()!!.isEnabled = true
                        return
                    }
                } else {
                    applyState(ComponentState.DISABLED)
                    if (getView() != null) {
                        getView()!!.isEnabled = false
                    }
                }
            }
        }
    }

    fun applyHeight() {
        val components = resolveComponents()
        val visual = component
        var seed = TextCipher.seed()
        val height = AttributeResolver.resolve(
            components,
            visual!!.getAttribute(
                TextCipher.decode(6, 117, if (seed * 2 % seed != 0) TextCipher.decode(95, 31, "") else "")
            ), pageContext
        )
        if (height != null) {
            val percentage = Numbers.parseFloat(height.replace("", ""))
            if (percentage != Float.MIN_VALUE) {
                (getView() as CellElement).setHeightPercentage(percentage)
            }
        }
        val heightPercentage = (getView() as CellElement).getHeightPercentage()
        seed = TextCipher.seed()
        TextCipher.decode(2, 122, if (seed * 2 % seed == 0) "" else `BodyPartReference$1`.startsWith(66, ""))
        val pixels = Dimensions.toPixels(appContext, height, false)
        seed = TextCipher.seed()
        TextCipher.decode(6, 15, if (seed * 5 % seed != 0) ProtoText.valueOf("", 30, 98) else "")
        if (heightPercentage == -1.0f && pixels != -1.0f) {
            (getView() as CellElement).setFixedHeight(pixels.toInt())
        }
    }

    fun applySpacing() {
        val leftComponent = component
        var seed = CharMixer.seed()
        val left = leftComponent!!.getAttribute(
            CharMixer.decode(
                106, 5,
                if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(96, "") else ""
            )
        )
        var bottomPixels = -1.0f
        var leftPercent: Float
        var leftPixels: Float
        if (left != null && !left.isEmpty()) {
            leftPercent = Numbers.parseFloat(left.replace("", ""))
            if (leftPercent != Float.MIN_VALUE) {
                leftPixels = -1.0f
            } else {
                leftPixels = Dimensions.toPixels(appContext, left, true)
                if (leftPixels == Float.MIN_VALUE) {
                    leftPixels = -1.0f
                }
                leftPercent = 0.0f
            }
        } else {
            leftPixels = -1.0f
            leftPercent = 0.0f
        }
        val rightComponent = component
        seed = CharMixer.seed()
        val right = rightComponent!!.getAttribute(
            CharMixer.decode(
                61, 5,
                if (seed * 5 % seed != 0) ProtoText.valueOf("", 98, 32) else ""
            )
        )
        var rightPercent: Float
        var rightPixels: Float
        if (right != null && !right.isEmpty()) {
            rightPercent = Numbers.parseFloat(right.replace("", ""))
            if (rightPercent != Float.MIN_VALUE) {
                rightPixels = -1.0f
            } else {
                rightPixels = Dimensions.toPixels(appContext, right, true)
                if (rightPixels == Float.MIN_VALUE) {
                    rightPixels = -1.0f
                }
                rightPercent = 0.0f
            }
        } else {
            rightPixels = -1.0f
            rightPercent = 0.0f
        }
        val topComponent = component
        seed = CharMixer.seed()
        val top = topComponent!!.getAttribute(
            CharMixer.decode(
                12, 4,
                if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 62) else ""
            )
        )
        var topPercent: Float
        var topPixels: Float
        if (top != null && !top.isEmpty()) {
            topPercent = Numbers.parseFloat(top.replace("", ""))
            if (topPercent != Float.MIN_VALUE) {
                topPixels = -1.0f
            } else {
                topPixels = Dimensions.toPixels(appContext, top, false)
                if (topPixels == Float.MIN_VALUE) {
                    topPixels = -1.0f
                }
                topPercent = 0.0f
            }
        } else {
            topPixels = -1.0f
            topPercent = 0.0f
        }
        val bottomComponent = component
        seed = CharMixer.seed()
        val bottom = bottomComponent!!.getAttribute(
            CharMixer.decode(
                116, 5,
                if (seed * 3 % seed != 0) TextCipher.decode(114, 21, "") else ""
            )
        )
        var bottomPercent: Float
        if (bottom != null && !bottom.isEmpty()) {
            bottomPercent = Numbers.parseFloat(bottom.replace("", ""))
            if (bottomPercent == Float.MIN_VALUE) {
                val pixels = Dimensions.toPixels(appContext, bottom, false)
                if (pixels != Float.MIN_VALUE) {
                    bottomPixels = pixels
                }
                bottomPercent = 0.0f
            }
        } else {
            bottomPercent = 0.0f
        }
        (getView() as CellElement).setSpacingPercentages(leftPercent, topPercent, rightPercent, bottomPercent)
        (getView() as CellElement).setSpacingPixels(leftPixels, topPixels, rightPixels, bottomPixels)
    }

    fun bindClickAction(view: View) {
        val visual = component
        var seed = `SignerLocation$1`.lastIndexOf()
        val attribute = visual!!.getAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(45, ""), 4
            )
        )
        val actionName = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
        val tracker = ComponentTracker(this as ViewComponent)
        val hasOnClickListeners = view.hasOnClickListeners()
        var listener: ActionClickListener? = null
        if (hasOnClickListeners) {
            view.setOnClickListener(null)
        }
        view.isClickable = false
        if (!actionName.equals("")) {
            val paramsComponent = component
            seed = `SignerLocation$1`.lastIndexOf()
            val paramsAttribute = paramsComponent!!.getAttribute(
                `SignerLocation$1`.lastIndexOf(
                    if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(100, "") else "", 5
                )
            )
            val params = AttributeResolver.resolve(resolveComponents(), paramsAttribute, pageContext)
            if (!params.equals("")) {
                listener = ActionClickListener(state, actionName, params, null, null)
            } else {
                val cursor = pageContext
                if (cursor != null) {
                    try {
                        val source = cursor.getSource()
                        val index = pageContext!!.index
                        listener = ActionClickListener(state, actionName, source, index, null, null)
                    } catch (e: Exception) {
                        ErrorLog.instance.report(e, Severity.WARNING)
                        seed = `SignerLocation$1`.lastIndexOf()
                        `SignerLocation$1`.lastIndexOf(
                            if (seed * 5 % seed == 0) "" else StringDecoder.decode(107, 94, ""), 3
                        )
                        seed = `SignerLocation$1`.lastIndexOf()
                        `SignerLocation$1`.lastIndexOf(
                            if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(47, ""), 3
                        )
                    }
                } else {
                    listener = ActionClickListener(state, actionName, null, null)
                }
            }
            if (listener != null) {
                listener.tracker = tracker
                listener.callback = ActionCallback(this)
                view.setOnClickListener(listener)
            }
        }
    }

    open fun applyIcons() {
        if (getView() !is IconView) {
            return
        }
        val view = getView() as IconView
        val firstComponent = component
        var seed = `BodyPartReference$1`.startsWith()
        val first = firstComponent!!.getAttribute(
            `BodyPartReference$1`.startsWith(
                5,
                if (seed * 3 % seed != 0) TextCipher.decode(105, 125, "") else ""
            )
        )
        val secondComponent = component
        seed = `BodyPartReference$1`.startsWith()
        val second = secondComponent!!.getAttribute(
            `BodyPartReference$1`.startsWith(
                5,
                if (seed * 5 % seed == 0) "" else StringDecoder.decode(54, 14, "")
            )
        )
        val thirdComponent = component
        seed = `BodyPartReference$1`.startsWith()
        val third = thirdComponent!!.getAttribute(
            `BodyPartReference$1`.startsWith(
                6,
                if (seed * 2 % seed == 0) "" else AttributeResolver.decode(112, 107, "")
            )
        )
        val fourthComponent = component
        seed = `BodyPartReference$1`.startsWith()
        view.setIcons(
            third, first,
            fourthComponent!!.getAttribute(
                `BodyPartReference$1`.startsWith(
                    4,
                    if (seed * 3 % seed == 0) "" else ProtoText.valueOf("", 121, 79)
                )
            ),
            second
        )
    }

    fun applyOffset() {
        if (getView() == null) {
            return
        }
        var mode = CellElement.Mode.DEFAULT
        val components = resolveComponents()
        val horizontalComponent = component
        var seed = TextCipher.seed()
        val horizontal = AttributeResolver.resolve(
            components,
            horizontalComponent!!.getAttribute(
                TextCipher.decode(
                    2, 67,
                    if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(77, "") else ""
                )
            ), pageContext
        )
        val empty = horizontal.isEmpty()
        var verticalPercent = 0.0f
        var verticalPixels = -1.0f
        val horizontalPixels: Float
        val horizontalPercent: Float
        if (!empty) {
            horizontalPercent = Numbers.parseFloat(horizontal.replace("", ""))
            if (horizontalPercent == Float.MIN_VALUE) {
                horizontalPixels = Dimensions.toPixels(appContext, horizontal, true)
            } else {
                horizontalPixels = -1.0f
            }
        } else {
            horizontalPercent = 0.0f
            horizontalPixels = -1.0f
        }
        val verticalComponents = resolveComponents()
        val verticalComponent = component
        seed = TextCipher.seed()
        val vertical = AttributeResolver.resolve(
            verticalComponents,
            verticalComponent!!.getAttribute(
                TextCipher.decode(
                    5, 42,
                    if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 33)
                )
            ), pageContext
        )
        if (!vertical.isEmpty()) {
            verticalPercent = Numbers.parseFloat(vertical.replace("", ""))
            if (verticalPercent == Float.MIN_VALUE) {
                verticalPixels = Dimensions.toPixels(appContext, vertical, false)
            }
        }
        val amountComponents = resolveComponents()
        val amountComponent = component
        seed = AttributeResolver.seed()
        val parsedAmount = Numbers.parseInt(
            AttributeResolver.resolve(
                amountComponents,
                amountComponent!!.getAttribute(
                    AttributeResolver.decode(
                        67, 5,
                        if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 43)
                    )
                ),
                pageContext
            )
        )
        val amount = if (parsedAmount == Int.MIN_VALUE) 0 else parsedAmount
        val modeComponents = resolveComponents()
        val modeComponent = component
        seed = TextCipher.seed()
        val modeName = AttributeResolver.resolve(
            modeComponents,
            modeComponent!!.getAttribute(
                TextCipher.decode(
                    4, 17,
                    if (seed * 3 % seed == 0) "" else AttributeResolver.decode(15, 7, "")
                )
            ),
            pageContext
        )
        seed = TextCipher.seed()
        if (modeName.equals(
                TextCipher.decode(
                    5, 83,
                    if (seed * 5 % seed != 0) ProtoText.valueOf("", 113, 36) else ""
                ), ignoreCase = true
            )
        ) {
            mode = CellElement.Mode.PRIMARY
        } else {
            seed = TextCipher.seed()
            if (modeName.equals(
                    TextCipher.decode(
                        4, 47,
                        if (seed * 2 % seed != 0) TextCipher.decode(67, 10, "") else ""
                    ), ignoreCase = true
                )
            ) {
                mode = CellElement.Mode.SECONDARY
            }
        }
        (getView() as CellElement).setOffset(
            horizontalPercent, horizontalPixels, verticalPercent, verticalPixels, amount, mode
        )
    }

    fun trackScreen() {
        if (eventTrackingEnabled) {
            val tracker = EventTracking.tracker
            if (tracker.active && this is ViewComponent) {
                tracker.track(this, trackingName())
                return
            }
        }
        if (viewTrackingEnabled) {
            val tracker = ViewTracking.tracker
            if (tracker.active && this is ViewComponent) {
                tracker.track(this, trackingName())
            }
        }
    }

    fun applyInnerAlignment() {
        val visual = component
        val seed = `BodyPartReference$1`.startsWith()
        val attribute = visual!!.getAttribute(
            `BodyPartReference$1`.startsWith(
                1,
                if (seed * 2 % seed != 0) StringDecoder.decode(104, 28, "") else ""
            )
        )
        val alignment = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentInnerAlignment(alignment)
    }

    fun applyVerticalAlignment() {
        val visual = component
        val seed = TextCipher.seed()
        val attribute = visual!!.getAttribute(
            TextCipher.decode(5, 17, if (seed * 5 % seed == 0) "" else CharMixer.decode(61, 65, ""))
        )
        val alignment = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentVerticalAlignment(alignment)
    }

    fun applyVisibility() {
        val visual = component
        val seed = AttributeResolver.seed()
        val attribute = visual!!.getAttribute(
            AttributeResolver.decode(
                39, 1,
                if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 108, 92) else ""
            )
        )
        if (attribute != null && !attribute.equals("")) {
            val value = AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
            if (!value.equals("")) {
                isVisibleState = BooleanParser.parse(value)
                if (isVisibleState) {
                    show()
                    return
                }
                hide()
            }
        }
    }

    fun applyWidth() {
        val components = resolveComponents()
        val visual = component
        var seed = ProtoText.valueOf()
        val width = AttributeResolver.resolve(
            components,
            visual!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(72, "") else "", 107, 1
                )
            ), pageContext
        )
        if (width != null) {
            val percentage = Numbers.parseFloat(width.replace("", ""))
            if (percentage != Float.MIN_VALUE) {
                (getView() as CellElement).setWidthPercentage(percentage)
            }
        }
        val widthPercentage = (getView() as CellElement).getWidthPercentage()
        seed = ProtoText.valueOf()
        ProtoText.valueOf(if (seed * 5 % seed == 0) "" else StringDecoder.decode(69, 124, ""), 73, 1)
        val pixels = Dimensions.toPixels(appContext, width, true)
        seed = ProtoText.valueOf()
        ProtoText.valueOf(if (seed * 4 % seed == 0) "" else AttributeResolver.decode(109, 60, ""), 10, 2)
        if (widthPercentage == -1.0f && pixels != -1.0f) {
            (getView() as CellElement).setFixedWidth(pixels.toInt())
        }
    }

    open fun afterAction(action: String?) {
        if (getAccessibilityHandler() != null) {
            val handler = getAccessibilityHandler()!!
            handler.onActionFinished(FocusableComponent.fromValue(action))
        }
        val parentComponent = parent
        if (parentComponent != null) {
            parentComponent.onChildActionFinished(FocusableComponent.fromValue(action), this)
        }
    }

    open fun getBitmap(name: String?): Bitmap? {
        return null
    }

    open fun handleAction(action: String?): Boolean {
        return true
    }

    open fun performAction(action: String?): Boolean {
        if (getAccessibilityHandler() != null) {
            val handler = getAccessibilityHandler()!!
            handler.onActionStarted(FocusableComponent.fromValue(action))
        }
        val parentComponent = parent
        if (parentComponent != null) {
            parentComponent.onChildActionStarted(FocusableComponent.fromValue(action), this)
        }
        val handled = handleAction(action)
        afterAction(action)
        return handled
    }

    fun runCallEffect() {
        if (getView() != null) {
            val effect = AttributeResolver.resolve(
                resolveComponents(), (getView() as CellElement).getOnCallEffect(), pageContext
            )
            Effects.play(getView(), effect)
        }
    }

    fun getIntAttribute(name: String?): Int? {
        val value = resolveAttribute(name)
        if (value != null) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Services.instance.logger.report(e, Severity.WARNING)
                return null
            }
        }
        return null
    }

    fun getColorAttribute(name: String?): Int? {
        val value = resolveAttribute(name)
        if (value != null && !value.isEmpty()) {
            return ColorsHelper.parseColor(value)
        }
        return null
    }

    fun getColorOrDefault(name: String?, fallback: String?): Int? {
        val color = getColorAttribute(name)
        return if (color == null) ColorsHelper.parseColor(fallback) else color
    }

    fun getDimensionAttribute(name: String?): Float? {
        val value = resolveAttribute(name)
        if (value != null && !value.isEmpty()) {
            return Dimensions.toPixels(appContext, value, true)
        }
        return null
    }

    open fun getContentView(): View? {
        return getView()
    }

    fun trackingName(): String? {
        val viewTracking = viewTrackingEnabled
        val eventTracking = eventTrackingEnabled
        return (if (viewTracking) AttributeResolver(9) else if (eventTracking) KeyFormatter(11) else KeyFormatter(11))
            .format(resolveComponents(), label)
    }

    fun resolveComponents(): AppComponents? {
        var current = state
        var components: AppComponents? = null
        if (current != null && !current.isUnavailable()) {
            if (current.isInherited()) {
                current = ScreenCache.current
            }
            components = AppComponents.of(current?.getName())
        }
        return components
    }

    open fun getChildViews(): List<View> {
        return ArrayList()
    }

    final override fun resolveAttribute(name: String?): String? {
        val attribute = component!!.getAttribute(name)
        if (attribute != null && !attribute.isEmpty()) {
            return AttributeResolver.resolve(resolveComponents(), attribute, pageContext)
        }
        return null
    }

    open fun hide() {
        val view = getView() ?: return
        view.visibility = View.GONE
    }

    open fun bind(state: ConfigSource?) {
        this.state = state
        val components = resolveComponents()
        val labelComponent = component
        var seed = `SecP192K1Field$1`.endsWith()
        label = AttributeResolver.resolve(
            components,
            labelComponent!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 2 % seed == 0) "" else StringDecoder.decode(37, 31, ""), 1, 63
                )
            ), pageContext
        )
        val unusedComponents = resolveComponents()
        val unusedComponent = component
        seed = `SecP192K1Field$1`.endsWith()
        AttributeResolver.resolve(
            unusedComponents,
            unusedComponent!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(54, ""), 4, 48
                )
            ), pageContext
        )
        val descriptionComponents = resolveComponents()
        val descriptionComponent = component
        seed = `SecP192K1Field$1`.endsWith()
        description = AttributeResolver.resolve(
            descriptionComponents,
            descriptionComponent!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(27, ""), 5, 38
                )
            ),
            pageContext
        )
        eventTrackingEnabled = false
        try {
            val controller = AppController.getInstance()
            seed = CharMixer.seed()
            val feature = CharMixer.decode(
                97, 6,
                if (seed * 4 % seed != 0) ProtoText.valueOf("", 110, 108) else ""
            )
            eventTrackingEnabled = controller.isEnabled(feature)
        } catch (e: Exception) {
            ErrorLog.instance.report(e, Severity.ERROR)
            seed = CharMixer.seed()
            CharMixer.decode(
                84, 5,
                if (seed * 2 % seed != 0) ProtoText.valueOf("", 84, 43) else ""
            )
            seed = CharMixer.seed()
            CharMixer.decode(4, 2, if (seed * 3 % seed == 0) "" else TextCipher.decode(79, 40, ""))
        }
        viewTrackingEnabled = false
        try {
            val controller = AppController.getInstance()
            seed = `HashSP800DRBG$1`.split()
            val feature = `HashSP800DRBG$1`.split(
                if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 55, 11), 5
            )
            viewTrackingEnabled = controller.isEnabled(feature)
        } catch (e: Exception) {
            ErrorLog.instance.report(e, Severity.ERROR)
        }
        register()
        val cursor = pageContext
        if (cursor != null) {
            cursorSnapshot = CursorSnapshot(cursor.getSource(), pageContext!!.index)
        }
    }

    fun hasOrientation(): Boolean {
        return isHorizontalState || isVerticalState
    }

    fun hasVisibilityAction(): Boolean {
        return isShown || isHidden || isToggled
    }

    open fun isArgument(): Boolean {
        return this is Argument
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate? {
        return accessibilityDelegate
    }

    override fun getAccessibleView(): View? {
        return getView()
    }

    override fun getAccessibleViews(): List<View?> {
        return Collections.singletonList(getAccessibleView())
    }

    fun saveCursor() {
        val snapshot = cursorSnapshot
        if (snapshot != null && snapshot.source != null && snapshot.index >= 0) {
            var current = state
            if (snapshot != null) {
                val source = snapshot.source
                if (source != null && snapshot.index >= 0) {
                    var components: AppComponents? = null
                    if (current != null && !current.isUnavailable()) {
                        if (current.isInherited()) {
                            current = ScreenCache.current
                        }
                        components = AppComponents.of(current?.getName())
                    }
                    ValueStore.getInstance().put(components, source, snapshot.index)
                }
            }
        }
    }

    override fun accessibleChildren(): List<AccessibleNode> {
        return ArrayList()
    }

    open fun onChildActionFinished(action: FocusableComponent?, child: BaseComponent) {
    }

    final override fun hasAccessibleChildren(): Boolean {
        return importantChildren().isNotEmpty()
    }

    open fun onChildActionStarted(action: FocusableComponent?, child: BaseComponent) {
    }

    open fun applyLayout() {
        if (getView() == null) {
            return
        }
        applyHeight()
        applyWidth()
        applyOffset()
        applySpacing()
    }

    open fun updateCursor() {
        val cursor = pageContext ?: return
        cursorSnapshot!!.index = cursor.index
        saveCursor()
    }

    open fun register() {
        if (isScreenLayout() || isArgument() || this is BaseScreenActivity) {
            val currentLabel = label
            if (currentLabel != null && !currentLabel.equals("")) {
                val registry = NavigationStack.instance
                val registryKey = NavigationStack.keyFor(state, label)
                registry.components.put(registryKey, this)
            }
        }
    }

    final override fun resolveBoolean(name: String?, defaultValue: Boolean?): Boolean? {
        val value = resolveAttribute(name)
        if (value != null && !value.equals("")) {
            var seed = `SecP192K1Field$1`.endsWith()
            val first = `SecP192K1Field$1`.endsWith(
                if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(54, "") else "", 3, 78
            )
            seed = `SecP192K1Field$1`.endsWith()
            val second = `SecP192K1Field$1`.endsWith(
                if (seed * 3 % seed != 0) TextCipher.decode(51, 52, "") else "", 3, 73
            )
            seed = `SecP192K1Field$1`.endsWith()
            return Arrays.asList(
                first, second,
                `SecP192K1Field$1`.endsWith(
                    if (seed * 5 % seed != 0) AttributeResolver.decode(46, 92, "") else "", 4, 82
                )
            ).contains(value.uppercase(Locale.getDefault()))
        }
        return defaultValue
    }

    fun reloadLabel() {
        val components = resolveComponents()
        val visual = component
        val seed = ProtoText.valueOf()
        label = AttributeResolver.resolve(
            components,
            visual!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(28, "") else "", 52, 3
                )
            ), pageContext
        )
    }

    final override fun importantChildren(): ArrayList<AccessibleNode> {
        if (getAccessibilityHandler() != null && !getAccessibilityHandler()!!.getProperties().excludesChildren) {
            val accessibleChildren = ArrayList<AccessibleNode>()
            for (child in accessibleChildren()) {
                if (child.getAccessibleView() != null && child.getAccessibleView()!!.importantForAccessibility == 1 ||
                    child.hasAccessibleChildren()
                ) {
                    accessibleChildren.add(child)
                }
            }
            return accessibleChildren
        }
        return ArrayList()
    }

    open fun saveState(bundle: Bundle?) {
    }

    open fun restoreState(bundle: Bundle?) {
    }

    open fun createAccessibilityHandler() {
        accessibilityDelegate = BaseDelegate(AccessibilityState(this))
    }

    fun applyStyle(force: Boolean): Boolean {
        val components = resolveComponents()
        val visual = component
        val seed = StringDecoder.seed()
        val fallback = if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 111, 45) else ""
        var changed = true
        val style = AttributeResolver.resolve(
            components, visual!!.getAttribute(StringDecoder.decode(66, 1, fallback)), pageContext
        )
        if (force) {
            if (style == null) {
                changed = false
            }
        } else {
            val previous = lastValue
            if ((previous != null || style == null) && (previous == null || previous.equals(style))) {
                changed = false
            }
        }
        if (changed) {
            ThemeApplier.apply(component, pageContext, state, componentState)
            val target = component
            val originals = HashMap(component!!.getImmutableOriginalAttributes())
            if (!originals.isEmpty()) {
                ThemeApplier.applyOriginals(target, originals)
            }
            lastValue = style
        }
        return changed
    }

    open fun setCursor(itemCursor: ItemCursor?) {
        pageContext = itemCursor
    }

    fun applyStateValue(value: String) {
        val trimmed = value.trim()
        val newState = ComponentState.entries.firstOrNull { v(it.value, trimmed) }
        applyState(newState)
    }

    fun attach(configurationVisualComponent: ConfigurationVisualComponent) {
        component = configurationVisualComponent
        trace = Trace2(configurationVisualComponent)
        val context = appContext
        if (context != null && !AccessibilityUtils.isSuppressed(context)) {
            createAccessibilityHandler()
        }
    }

    fun applyState(newState: ComponentState?) {
        if (Presets.isEnabled(Preset.COMPONENT_STATES)) {
            var supported = false
            isCheckedFlag = false
            if (newState != null) {
                val entry = SupportedStates.statesByType.entries.firstOrNull { it.key.isInstance(this) }
                if (entry != null) {
                    val states: Set<ComponentState>? = entry.value
                    if (states != null) {
                        supported = states.contains(newState)
                    }
                }
                if (supported && componentState != newState) {
                    componentState = newState
                    if (!applyStyle(true)) {
                        return
                    }
                    val stateAware = this as? StateAware
                    if (stateAware != null) {
                        stateAware.onStateChanged()
                        val view = parent!!.getView()
                        if (view != null) {
                            view.invalidate()
                            view.requestLayout()
                        }
                        return
                    }
                }
                return
            }
        }
    }

    fun inheritFrom(baseComponent: BaseComponent?) {
        parent = baseComponent
        if (component == null || baseComponent == null ||
            baseComponent.component == null
        ) {
            return
        }
        for (str in attributeNames) {
            if (component!!.getAttribute(str) == null) {
                val attribute = baseComponent.component!!.getAttribute(str)
                if (attribute != null) {
                    component!!.putAttribute(str, attribute)
                } else {
                    val value = component!!.getInheritedAttribute(str)
                    if (value != null) {
                        component!!.putAttribute(str, value)
                    }
                }
            }
        }
    }

    fun configureAction(action: String?) {
        val actionType = FocusableComponent.fromValue(action)
        if (actionType == FocusableComponent.BOTH) {
            isHorizontalState = true
            isVerticalState = true
            isScrollRequiredState = true
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.HORIZONTAL) {
            isHorizontalState = true
            isVerticalState = false
            isScrollRequiredState = true
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.VERTICAL) {
            isHorizontalState = false
            isVerticalState = true
            isScrollRequiredState = true
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.BOTH_NO_SCROLL) {
            isHorizontalState = true
            isVerticalState = true
            isScrollRequiredState = false
        } else {
            isHorizontalState = false
            isVerticalState = false
            isScrollRequiredState = true
        }
        if (FocusableComponent.fromValue(action) == FocusableComponent.FOCUS) {
            isFocusable = true
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.PRESS) {
            isPressable = true
        }
        if (FocusableComponent.fromValue(action) == FocusableComponent.SHOW) {
            isShown = true
            isHidden = false
            isToggled = false
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.HIDE) {
            isShown = false
            isHidden = true
            isToggled = false
        } else if (FocusableComponent.fromValue(action) == FocusableComponent.TOGGLE) {
            isShown = false
            isHidden = false
            isToggled = true
        } else {
            isShown = false
            isHidden = false
            isToggled = false
        }
        isHeaderFlag = FocusableComponent.fromValue(action) == FocusableComponent.HEADER
        isCheckedFlag = FocusableComponent.fromValue(action) == FocusableComponent.CHECKED
    }

    open fun show() {
        val view = getView() ?: return
        view.visibility = View.VISIBLE
    }

    open fun releaseAccessibility() {
        if (accessibilityDelegate != null) {
            accessibilityDelegate = null
        }
    }

    open fun isScreenLayout(): Boolean {
        return this is Argument
    }

    fun applyTransform() {
        val components = resolveComponents()
        val alphaComponent = component
        var seed = ProtoText.valueOf()
        val alphaText = AttributeResolver.resolve(
            components,
            alphaComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 79, 126) else "", 99, 4
                )
            ), pageContext
        )
        val empty = alphaText.isEmpty()
        var scale = 1.0f
        var alpha = 1.0f
        if (!empty) {
            val parsed = parseFloatOrZero(alphaText)!!
            if (parsed != Float.MIN_VALUE) {
                alpha = parsed
            }
        }
        val rotationComponents = resolveComponents()
        val rotationComponent = component
        seed = ProtoText.valueOf()
        val rotationText = AttributeResolver.resolve(
            rotationComponents,
            rotationComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(13, "") else "", 110, 2
                )
            ), pageContext
        )
        val rotationEmpty = rotationText.isEmpty()
        var rotation = 0.0f
        if (!rotationEmpty) {
            val parsed = parseFloatOrZero(rotationText)!!
            if (parsed != Float.MIN_VALUE) {
                rotation = parsed
            }
        }
        val scaleComponents = resolveComponents()
        val scaleComponent = component
        seed = ProtoText.valueOf()
        val scaleText = AttributeResolver.resolve(
            scaleComponents,
            scaleComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(69, "") else "", 101, 1
                )
            ), pageContext
        )
        if (!scaleText.isEmpty()) {
            val parsed = parseFloatOrZero(scaleText)!!
            if (parsed != Float.MIN_VALUE) {
                scale = parsed
            }
        }
        val pivotComponents = resolveComponents()
        val pivotComponent = component
        seed = ProtoText.valueOf()
        val pivot = AttributeResolver.resolve(
            pivotComponents,
            pivotComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 67) else "", 8, 3
                )
            ), pageContext
        )
        val rawComponent = component
        seed = ProtoText.valueOf()
        val attribute = rawComponent!!.getAttribute(
            ProtoText.valueOf(
                if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(124, ""), 100, 4
            )
        )
        getView()!!.alpha = alpha
        getView()!!.scaleX = scale
        getView()!!.scaleY = scale
        getView()!!.rotation = rotation
        (getView() as CellElement).setPivot(pivot, attribute)
    }

    open fun unregister() {
        if (isScreenLayout() || isArgument() || this is BaseScreenActivity) {
            val currentLabel = label
            if (currentLabel != null && !currentLabel.equals("")) {
                val registry = NavigationStack.instance
                registry.components.remove(label)
            }
        }
    }

    open fun applyBackground() {
        if (getView() is BackgroundView) {
            val view = getView() as BackgroundView
            val seed = ProtoText.valueOf()
            val image = resolveAttribute(
                ProtoText.valueOf(
                    if (seed * 3 % seed != 0) TextCipher.decode(33, 52, "") else "", 74, 2
                )
            )
            if (image != null) {
                view.setBackgroundImage(image)
            }
        }
        if (getView() is BackgroundView) {
            val view = getView() as BackgroundView
            val seed = StringDecoder.seed()
            val color = getColorAttribute(
                StringDecoder.decode(
                    95, 1,
                    if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 30, 78) else ""
                )
            )
            if (color != null) {
                view.setBackgroundColor(color)
            }
        }
        if (getView() is BackgroundView) {
            val view = getView() as BackgroundView
            val seed = `SignerLocation$1`.lastIndexOf()
            val gradient = resolveAttribute(
                `SignerLocation$1`.lastIndexOf(
                    if (seed * 4 % seed != 0) CharMixer.decode(64, 22, "") else "", 3
                )
            )
            if (gradient != null && !gradient.equals("")) {
                val parts = Pattern.compile("").split(gradient)
                if (parts.size == 3) {
                    val type = parts[0].uppercase(Locale.getDefault())
                    val startColor = ColorsHelper.parseColor(parts[1])
                    val endColor = ColorsHelper.parseColor(parts[2])
                    view.setGradient(
                        if (type.equals(""))
                            BackgroundAttributes.GradientSpec.BackgroundState.RADIAL
                        else
                            BackgroundAttributes.GradientSpec.BackgroundState.LINEAR,
                        startColor, endColor
                    )
                }
            }
        }
    }

    fun applyVisibilityAction() {
        if (isShown) {
            isVisibleState = true
            show()
            return
        }
        if (isHidden) {
            isVisibleState = false
            hide()
            return
        }
        if (isToggled) {
            val visible = isVisibleState
            isVisibleState = !visible
            if (!visible) {
                show()
                return
            }
            hide()
        }
    }

    fun applyBackgroundColor() {
        val visual = component
        val seed = AttributeResolver.seed()
        val attribute = visual!!.getAttribute(
            AttributeResolver.decode(
                69, 5,
                if (seed * 3 % seed == 0) "" else StringDecoder.decode(16, 78, "")
            )
        )
        val color = ColorsHelper.parseColor(AttributeResolver.resolve(resolveComponents(), attribute, pageContext))
        if (color != null) {
            (getView() as CellElement).setComponentBackgroundColor(color)
        }
    }

    open fun applyAccessibility() {
        trackScreen()
        val handler = accessibilityDelegate
        if (handler != null) {
            handler.apply()
        }
    }

    abstract override fun getView(): View?
}
