/*
 * Base for configurable screen components: it reads attribute strings from an attached
 * ConfigurationVisualComponent, expands them with AppConfigUtils.encodeWithParams against the
 * current ScreenRecord and item cursor, and pushes the results into the subclass's view as size,
 * margins, position, border, background, alpha, visibility, click action and icons. attach has to
 * run first, because nearly every method dereferences component with !!. initialize then stores
 * the ConfigSource that resolveComponents reads, fills label and description, reads the two
 * tracking switches, registers screen-level components in ScreenCache and snapshots the cursor.
 * Theme state changes go through applyState, which calls updateAttributesIfChanged. Actions run
 * through performAction, which notifies the accessibility handler and the parent component before
 * and after handleAction.
 */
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
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.callback.ActionCallback
import app.cipher.CharMixer
import app.clicks.ComponentTracker
import app.screen2.ScreenRecord
import app.config9.ConfigSource
import app.config5.AppContext
import app.ui5.MainActivity
import app.ui5.AppController
import app.ui5.ThemeApplier
import crypto.ItemCursor
import app.display.ScreenMetrics
import app.effects.Effects
import app.image.IconView
import app.layout2.CellElement
import logging.LogHub
import app.expression.lookup.LogLevel3
import com.zenratro.config.parser.BooleanParser
import app.render.BackgroundAttributes
import app.render.BackgroundView
import app.resolve.AttributeResolver
import app.secure.ProtectableComponent
import app.secure.ProtectionMode
import app.session3.NavigationStack
import app.security.AppConfigUtils
import app.session3.ScreenCache
import app.snapshot.CursorSnapshot
import app.registry.ThemeState
import app.registry.TouchState
import app.state.StateAware
import app.state.SupportedStates
import app.style.AttributeStore
import app.style.BorderAttributesSetter
import app.measurement.BackoffPolicy
import app.measurement.FlagSupplier
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.measurement.KeyDecoder
import app.layout2.PanelView
import app.measurement.StringDecoder
import app.text.TextCipher
import app.trace2.Trace2
import app.tracking.EventTracking
import app.tracking.ViewTracking
import app.ui.StyleSource
import app.codec2.MessageDecoder.Companion.parseColor
import app.ui5.BaseScreenActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Subclasses supply getView. Many apply methods cast that view to CellElement or PanelView without
 * checking, so calling them on a view of another type throws ClassCastException. applyBorder,
 * applyIcons and applyBackground test the view type first and skip quietly when it does not match.
 */
abstract class BaseComponent : StyleSource, AccessibleNode {

    /**
     * Written by initialize and reloadLabel. trackingName expands it again, and registerView and
     * unregisterView build the ScreenCache key from it, so a null or empty label keeps the
     * component out of that cache.
     */
    @JvmField
    var label: String? = null
    @JvmField
    var description: String? = null
    /**
     * Set by inheritFrom. It is told when this component's actions start and finish, and
     * applyState invalidates its view after a StateAware state change.
     */
    @JvmField
    var parent: BaseComponent? = null
    /**
     * Passed to every encodeWithParams call. Its currentId and index also feed the click listener
     * built in bindClickAction and the cursorSnapshot made by initialize.
     */
    @JvmField
    var pageContext: ItemCursor? = null
    /**
     * Used to load ScreenMetrics, to convert dimension strings with BackoffPolicy.toPixels, and by
     * attach to ask AccessibilityUtils whether accessibility is blocked. It stays null when the
     * no-argument constructor is used.
     */
    @JvmField
    var document: MainActivity? = null
    /**
     * Source of every attribute this class reads. Only attach sets it, and most methods
     * dereference it with !!, so calling them before attach throws NullPointerException.
     */
    @JvmField
    var component: ConfigurationVisualComponent? = null
    @JvmField
    var key: String? = null
    @JvmField
    var sectionKey: String? = null
    /**
     * Created by initialize only when a cursor is present. updateCursor dereferences it with !!,
     * so it relies on initialize having seen a non-null cursor.
     */
    @JvmField
    var cursorSnapshot: CursorSnapshot? = null
    @JvmField
    var trace: Trace2? = null
    /**
     * Reset to false and then read from AppController on each initialize. trackScreen checks it
     * before viewTrackingEnabled.
     */
    @JvmField
    var eventTrackingEnabled = false
    @JvmField
    var viewTrackingEnabled = false
    /**
     * Created by attach unless accessibility is blocked, and cleared by
     * releaseAccessibilityHandler. While it is null, performAction and afterAction skip
     * accessibility notifications, applyContentDescription only tracks, and getAccessibilityTree
     * returns an empty list.
     */
    @JvmField
    var accessibilityHandler: AccessibilityDelegate? = null
    /**
     * Holds the last expanded style value. applyAppearance writes it, and
     * updateAttributesIfChanged compares against it when not forced and replaces it after
     * re-theming.
     */
    @JvmField
    var lastValue: String? = null
    @JvmField
    var caption: String? = null
    /**
     * Set by initialize. resolveComponents picks a ScreenRecord only while this is non-null and
     * not enabled. It is also part of the ScreenCache key, is handed to click listeners, and is
     * passed to theme application.
     */
    @JvmField
    var state: ConfigSource? = null

    // Attributes a component takes over from its parent when it has no value of its own.
    val attributeNames: Array<String>
    /**
     * Theme state currently applied. Only applyState changes it, and only to a state that the
     * component's type lists as supported.
     */
    @JvmField
    var componentState: ThemeState = ThemeState.ENABLED
    /**
     * updateFlags always writes this field, isVerticalState and isScrollRequiredState together.
     * hasInputState is true when either direction flag is set.
     */
    @JvmField
    var isHorizontalState = false
    @JvmField
    var isVerticalState = false
    @JvmField
    var isScrollRequiredState = true
    /**
     * After updateFlags, at most one of isShown, isHidden and isToggled is true. toggleVisibility
     * checks them in that order.
     */
    @JvmField
    var isShown = false
    @JvmField
    var isHidden = false
    @JvmField
    var isToggled = false
    /**
     * updateFlags only ever sets isFocusable and isPressable to true and never clears them, so
     * once set they stay set for the component's lifetime unless other code resets them.
     */
    @JvmField
    var isFocusable = false
    @JvmField
    var isPressable = false
    @JvmField
    var isHeaderFlag = false
    @JvmField
    var isCheckedFlag = false
    /**
     * Visibility as this class tracks it. applyInitialVisibility and toggleVisibility update it
     * together with show and hide, and toggleVisibility flips it in toggle mode.
     */
    @JvmField
    var isVisibleState = true

    constructor()

    /**
     * Keeps the activity for metrics, pixel conversion and the accessibility check. The
     * no-argument constructor leaves document null, which ScreenMetrics.load and toPixels then
     * receive.
     */
    constructor(document: MainActivity?) {
        this.document = document
    }

    companion object {
        @JvmField
        var DEFAULT_TIMEOUT = 10000

        @JvmStatic
        fun parseFloatOrZero(value: String?): Float? {
            if ("" == value) {
                return 0.0f
            }
            return FlagSupplier.parseFloatSafe(value)
        }
    }

    /**
     * Fills attributeNames with eight strings, each from its own computed call. Their order does
     * not matter to inheritFrom, because it treats each name on its own.
     */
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

    /**
     * The attribute is expanded even when it is null and passed on as is. The view must be a
     * CellElement, otherwise the cast throws.
     */
    fun applyBackgroundDrawable() {
        val visual = component
        val seed = `HashSP800DRBG$1`.split()
        val attribute = visual!!.getAttribute(
            `HashSP800DRBG$1`.split(
                if (seed * 4 % seed == 0) "" else AttributeResolver.decode(81, 20, ""), 3
            )
        )
        val background = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentBackgroundDrawable(background)
    }

    /**
     * Builds an AttributeStore from the raw inputs, lets the store derive fallback values, and
     * then fills one border spec for four sides and four corners. It returns without effect when
     * the view cannot take border attributes.
     */
    open fun applyBorder() {
        if (getView() !is BorderAttributesSetter) {
            return
        }
        // First the store receives one resolved attribute, the screen density, the font scale,
        // five colors and ten dimensions, each under its own computed key. A null result from an
        // attribute getter is handed to putAttribute unchanged.
        val store = AttributeStore()
        var seed = `HashSP800DRBG$1`.split()
        var key = `HashSP800DRBG$1`.split(
            if (seed * 5 % seed != 0) ProtoText.valueOf("", 26, 66) else "", 3
        )
        seed = `HashSP800DRBG$1`.split()
        store.putAttribute(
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
        // ScreenMetrics.load runs only while the stored density is negative, and the font scale
        // below uses the same guard. Each value is read only after its guard, so it comes from
        // loaded metrics whenever loading changes it.
        if (ScreenMetrics.density < 0.0f) {
            ScreenMetrics.load(document)
        }
        store.putAttribute(ScreenMetrics.density, key)
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 95) else "", 5
        )
        if (ScreenMetrics.fontScale < 0.0f) {
            ScreenMetrics.load(document)
        }
        store.putAttribute(ScreenMetrics.fontScale, key)
        seed = `HashSP800DRBG$1`.split()
        key = `HashSP800DRBG$1`.split(
            if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 37) else "", 4
        )
        seed = `HashSP800DRBG$1`.split()
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        // getDimensionAttribute converts every one of these ten values with the horizontal pixel
        // flag, whatever side or corner the value belongs to.
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        store.putAttribute(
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
        // store.count takes an int attribute, with a color parsed from a fixed string as the
        // fallback. It later serves as the default color for all four sides.
        store.count = store.getIntAttribute(
            Color.parseColor(
                `DVCSConstructionException$1`.toString(
                    2,
                    if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(123, "") else ""
                )
            ), key
        )
        seed = `DVCSConstructionException$1`.toString_2()
        // The width default (store.density) and the radius default (store.scale) start with 0.0
        // fallbacks. They are raised below only when the store reports missing required
        // attributes.
        store.density = store.getFloatAttribute(
            `DVCSConstructionException$1`.toString(
                4,
                if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 109)
            ), 0.0f
        )
        seed = `DVCSConstructionException$1`.toString_2()
        store.scale = store.getFloatAttribute(
            `DVCSConstructionException$1`.toString(
                3,
                if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 70)
            ), 0.0f
        )
        // When required attributes are missing, a String style and an Int width taken from the
        // store's map decide whether the defaults are raised. A matching style plus any width
        // re-reads density with a 1.0 fallback and scale with a 10.0 fallback. The "as" casts
        // throw ClassCastException if a map entry has another type.
        val complete = store.hasAllRequiredAttributes()
        val values = store.attributes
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
                store.density = store.getFloatAttribute(
                    `DVCSConstructionException$1`.toString(
                        6,
                        if (seed * 3 % seed != 0) AttributeResolver.decode(113, 75, "") else ""
                    ), 1.0f
                )
                seed = `DVCSConstructionException$1`.toString_2()
                store.scale = store.getFloatAttribute(
                    `DVCSConstructionException$1`.toString(
                        2,
                        if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(104, "") else ""
                    ), 10.0f
                )
            }
        }
        // Runs only while the store is still incomplete. For its own matching style with a width
        // present, it re-reads only the width default, again with a 1.0 fallback. Example: with an
        // incomplete store, no stored density and a width of 2, the first match gives density 1.0
        // and scale 10.0, and this check leaves density at 1.0.
        if (!store.hasAllRequiredAttributes()) {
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
                store.density = store.getFloatAttribute(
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
        // Each side color reads its own key and falls back to store.count. The side widths below
        // fall back to store.density and the corner radii to store.scale. So with no width keys
        // stored and density 1.0, all four widths are 1.0.
        val topColor = store.getIntAttribute(store.count, key)
        val border = store.borderAttributes
        border.topColor = topColor
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            2,
            if (seed * 3 % seed != 0) AttributeResolver.decode(24, 97, "") else ""
        )
        border.rightColor = store.getIntAttribute(store.count, key)
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            3,
            if (seed * 2 % seed == 0) "" else TextCipher.decode(82, 91, "")
        )
        border.bottomColor = store.getIntAttribute(store.count, key)
        seed = `DVCSConstructionException$1`.toString_2()
        key = `DVCSConstructionException$1`.toString(
            1,
            if (seed * 5 % seed == 0) "" else CharMixer.decode(84, 122, "")
        )
        border.leftColor = store.getIntAttribute(store.count, key)
        seed = `SecP192K1Field$1`.endsWith()
        border.topWidth = store.getFloatAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(31, "") else "", 1, 8
            ), store.density
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.rightWidth = store.getFloatAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(11, "") else "", 3, 84
            ), store.density
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.bottomWidth = store.getFloatAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 37, 126), 5, 94
            ), store.density
        )
        seed = `SecP192K1Field$1`.endsWith()
        border.leftWidth = store.getFloatAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed * 4 % seed == 0) "" else AttributeResolver.decode(98, 50, ""), 3, 112
            ), store.density
        )
        seed = AttributeResolver.seed()
        border.topLeftRadius = store.getFloatAttribute(
            AttributeResolver.decode(
                31, 2,
                if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 116, 39)
            ), store.scale
        )
        seed = AttributeResolver.seed()
        border.topRightRadius = store.getFloatAttribute(
            AttributeResolver.decode(
                38, 5,
                if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 51)
            ), store.scale
        )
        seed = AttributeResolver.seed()
        border.bottomRightRadius = store.getFloatAttribute(
            AttributeResolver.decode(
                107, 1,
                if (seed * 3 % seed == 0) "" else AttributeResolver.decode(77, 49, "")
            ), store.scale
        )
        seed = AttributeResolver.seed()
        border.bottomLeftRadius = store.getFloatAttribute(
            AttributeResolver.decode(
                100, 5,
                if (seed * 4 % seed != 0) CharMixer.decode(70, 17, "") else ""
            ), store.scale
        )
        (getView() as BorderAttributesSetter).setBorderAttributes(border)
    }

    /**
     * Decides whether the component is protected, either from its own attribute or from a cached
     * preset. The cast throws ClassCastException unless the component is a ProtectableComponent.
     */
    fun applyProtection() {
        val protectable = this as ProtectableComponent
        val seed = StringDecoder.seed()
        val value = resolveAttribute(
            StringDecoder.decode(
                35, 5,
                if (seed * 3 % seed != 0) ProtoText.valueOf("", 8, 113) else ""
            )
        )
        // The first value of the pair says whether the attribute set the mode explicitly. That is
        // true only when the value ends up as ON or OFF; blank, missing or UNSET values leave it
        // false.
        val pair: Pair<Boolean, ProtectionMode>
        if (value != null && !value.isBlank()) {
            val mode = ProtectionMode.fromValue(value)
            val unset = ProtectionMode.UNSET
            if (mode == unset) {
                pair = Pair(false, unset)
            } else {
                val on = ProtectionMode.ON
                // The raw value is first matched directly against UNSET. Only values that are not
                // UNSET are parsed as a boolean, and the parsed boolean's string form is mapped to
                // a ProtectionMode again.
                if (ProtectionMode.fromValue(BooleanParser().parse(value).toString()) == on) {
                    pair = Pair(true, on)
                } else {
                    val off = ProtectionMode.OFF
                    if (ProtectionMode.fromValue(BooleanParser().parse(value).toString()) == off) {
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
            // An explicit mode protects exactly when its enum ordinal is 1, so reordering
            // ProtectionMode changes the outcome. Without an explicit mode, the cached
            // epsilonPreset flag decides; for example, a blank attribute gives (false, UNSET), so
            // the preset is used.
            protect = mode.ordinal == 1
        } else {
            protect = CacheStore.getOrCompute(Presets.epsilonPreset)
        }
        protectable.setProtected(protect)
    }

    /**
     * Records the expanded style value as lastValue, which becomes the baseline that a later
     * unforced updateAttributesIfChanged compares with.
     */
    fun applyAppearance() {
        val components = resolveComponents()
        val visual = component
        val seed = `SecP192K1Field$1`.endsWith()
        lastValue = AppConfigUtils.encodeWithParams(
            components,
            visual!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 5 % seed != 0) TextCipher.decode(99, 94, "") else "", 2, 115
                )
            ), pageContext
        )
    }

    /**
     * Does nothing unless both the raw attribute and its expanded value are non-empty, so a
     * missing attribute leaves the view's enabled flag and the theme state untouched.
     */
    fun applyEnabled() {
        val visual = component
        val seed = `HashSP800DRBG$1`.split()
        val attribute = visual!!.getAttribute(
            `HashSP800DRBG$1`.split(
                if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 61) else "", 4
            )
        )
        if (attribute != null && !attribute.equals("")) {
            val value = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
            if (!value.equals("")) {
                val enabled = BooleanParser().parse(value)
                if (getView() != null) {
                    getView()!!.isEnabled = enabled
                }
                // The view's enabled flag is written both before and after applyState, so it
                // matches the parsed value whatever applyState does in between. The theme state
                // moves to ENABLED or DISABLED to match.
                if (enabled) {
                    applyState(ThemeState.ENABLED)
                    if (getView() != null) {
                        getView()!!.isEnabled = true
                        return
                    }
                } else {
                    applyState(ThemeState.DISABLED)
                    if (getView() != null) {
                        getView()!!.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Applies the height either as a percentage or as a fixed pixel value, and the percentage
     * takes precedence.
     */
    fun applyHeight() {
        val components = resolveComponents()
        val visual = component
        var seed = TextCipher.seed()
        val height = AppConfigUtils.encodeWithParams(
            components,
            visual!!.getAttribute(
                TextCipher.decode(6, 117, if (seed * 2 % seed != 0) TextCipher.decode(95, 31, "") else "")
            ), pageContext
        )
        if (height != null) {
            // A value that parses as a float is stored as the height percentage. A parse failure
            // returns Float.MIN_VALUE and leaves the view's percentage as it was.
            val percentage = FlagSupplier.parseFloatSafe(height.replace("", ""))
            if (percentage != Float.MIN_VALUE) {
                (getView() as CellElement).setHeightPercentage(percentage)
            }
        }
        // The percentage is read back from the view, so one set by an earlier call also blocks the
        // fixed height; -1 means no percentage is set. Example: with no percentage and toPixels
        // returning 48.7, setFixedHeight receives 48 because toInt truncates.
        val heightPercentage = (getView() as CellElement).getHeightPercentage()
        seed = TextCipher.seed()
        TextCipher.decode(2, 122, if (seed * 2 % seed == 0) "" else `BodyPartReference$1`.startsWith(66, ""))
        // Height, top, bottom and vertical position pass false as the conversion flag, while
        // width, left, right and horizontal position pass true.
        val pixels = BackoffPolicy.toPixels(document, height, false)
        seed = TextCipher.seed()
        TextCipher.decode(6, 15, if (seed * 5 % seed != 0) ProtoText.valueOf("", 30, 98) else "")
        if (heightPercentage == -1.0f && pixels != -1.0f) {
            (getView() as CellElement).setFixedHeight(pixels.toInt())
        }
    }

    /**
     * Computes a percentage and a fixed pixel value for each of the four sides from raw,
     * unexpanded attributes. A number becomes the percentage and sets the fixed value to -1. Any
     * other text goes through toPixels, with failure (Float.MIN_VALUE) turned into -1 and the
     * percentage set to 0. A missing or empty attribute gives 0 and -1.
     */
    fun applyPadding() {
        val leftComponent = component
        var seed = CharMixer.seed()
        val left = leftComponent!!.getAttribute(
            CharMixer.decode(
                106, 5,
                if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(96, "") else ""
            )
        )
        // Starts at -1 because the bottom branch assigns the pixel value only when conversion
        // succeeds. Example: a bottom value of "25" gives a percentage of 25 and -1 pixels, and an
        // unconvertible bottom value keeps -1.
        var bottomPixels = -1.0f
        var leftPercent: Float
        var leftPixels: Float
        if (left != null && !left.isEmpty()) {
            leftPercent = FlagSupplier.parseFloatSafe(left.replace("", ""))
            if (leftPercent != Float.MIN_VALUE) {
                leftPixels = -1.0f
            } else {
                leftPixels = BackoffPolicy.toPixels(document, left, true)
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
            rightPercent = FlagSupplier.parseFloatSafe(right.replace("", ""))
            if (rightPercent != Float.MIN_VALUE) {
                rightPixels = -1.0f
            } else {
                rightPixels = BackoffPolicy.toPixels(document, right, true)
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
            topPercent = FlagSupplier.parseFloatSafe(top.replace("", ""))
            if (topPercent != Float.MIN_VALUE) {
                topPixels = -1.0f
            } else {
                topPixels = BackoffPolicy.toPixels(document, top, false)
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
            bottomPercent = FlagSupplier.parseFloatSafe(bottom.replace("", ""))
            if (bottomPercent == Float.MIN_VALUE) {
                val pixels = BackoffPolicy.toPixels(document, bottom, false)
                if (pixels != Float.MIN_VALUE) {
                    bottomPixels = pixels
                }
                bottomPercent = 0.0f
            }
        } else {
            bottomPercent = 0.0f
        }
        (getView() as CellElement).setMarginValues(leftPercent, topPercent, rightPercent, bottomPercent)
        (getView() as CellElement).setFixedMargins(leftPixels, topPixels, rightPixels, bottomPixels)
    }

    /**
     * Clears any old listener and makes the view unclickable before binding, so a view rebound
     * with an empty action ends up unclickable. Android's setOnClickListener makes the view
     * clickable again when a listener is attached.
     */
    fun bindClickAction(view: View) {
        val visual = component
        var seed = `SignerLocation$1`.lastIndexOf()
        val attribute = visual!!.getAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(45, ""), 4
            )
        )
        val actionName = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
        val tracker = ComponentTracker(this)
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
            val params = AppConfigUtils.encodeWithParams(resolveComponents(), paramsAttribute, pageContext)
            // Chooses the listener form in this order: explicit parameters first, then the
            // cursor's current id and index, then neither. Example: with empty parameters and a
            // cursor at index 3, the listener gets currentId and 3.
            if (!params.equals("")) {
                listener = ActionClickListener(state, actionName, params, null, null)
            } else {
                val cursor = pageContext
                if (cursor != null) {
                    try {
                        val source = cursor.currentId()
                        val index = pageContext!!.index
                        listener = ActionClickListener(state, actionName, source, index, null, null)
                    } catch (e: Exception) {
                        LogHub.instance.report(e, LogLevel3.WARNING)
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
            // The tracker and the callback are attached before the listener is installed, so the
            // first click already has both.
            if (listener != null) {
                listener.tracker = tracker
                listener.callback = ActionCallback(this)
                view.setOnClickListener(listener)
            }
        }
    }

    /**
     * Reads four raw, unexpanded attributes and passes them to setIcons positionally as third,
     * first, fourth, second. Reordering the reads changes which icon slot each attribute fills. It
     * returns when the view is not an IconView.
     */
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

    /**
     * Gathers horizontal and vertical offsets, an integer amount and a position mode, and applies
     * them in a single setPositionAttributes call. It returns when there is no view.
     */
    fun applyScaleMode() {
        if (getView() == null) {
            return
        }
        var mode = CellElement.PositionType.DEFAULT
        val components = resolveComponents()
        val horizontalComponent = component
        var seed = TextCipher.seed()
        val horizontal = AppConfigUtils.encodeWithParams(
            components,
            horizontalComponent!!.getAttribute(
                TextCipher.decode(
                    2, 67,
                    if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(77, "") else ""
                )
            ), pageContext
        ).orEmpty()
        val empty = horizontal.isEmpty()
        var verticalPercent = 0.0f
        var verticalPixels = -1.0f
        val horizontalPixels: Float
        val horizontalPercent: Float
        // A numeric horizontal value becomes a percentage with -1 pixels; other text is converted
        // with toPixels. Unlike applyPadding, a failed conversion is passed on as it comes back.
        // Empty text gives 0 and -1.
        if (!empty) {
            horizontalPercent = FlagSupplier.parseFloatSafe(horizontal.replace("", ""))
            if (horizontalPercent == Float.MIN_VALUE) {
                horizontalPixels = BackoffPolicy.toPixels(document, horizontal, true)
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
        val vertical = AppConfigUtils.encodeWithParams(
            verticalComponents,
            verticalComponent!!.getAttribute(
                TextCipher.decode(
                    5, 42,
                    if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 33)
                )
            ), pageContext
        ).orEmpty()
        if (!vertical.isEmpty()) {
            verticalPercent = FlagSupplier.parseFloatSafe(vertical.replace("", ""))
            if (verticalPercent == Float.MIN_VALUE) {
                verticalPixels = BackoffPolicy.toPixels(document, vertical, false)
            }
        }
        val amountComponents = resolveComponents()
        val amountComponent = component
        seed = AttributeResolver.seed()
        // parseIntSafe signals failure with Int.MIN_VALUE, which becomes 0. For example, an empty
        // or non-numeric amount is sent as 0.
        val parsedAmount = FlagSupplier.parseIntSafe(
            AppConfigUtils.encodeWithParams(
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
        val modeName = AppConfigUtils.encodeWithParams(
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
        // The mode name is compared case-insensitively with two fixed strings, giving RELATIVE or
        // ABSOLUTE. Anything else, null included, keeps DEFAULT.
        if (modeName.equals(
                TextCipher.decode(
                    5, 83,
                    if (seed * 5 % seed != 0) ProtoText.valueOf("", 113, 36) else ""
                ), ignoreCase = true
            )
        ) {
            mode = CellElement.PositionType.RELATIVE
        } else {
            seed = TextCipher.seed()
            if (modeName.equals(
                    TextCipher.decode(
                        4, 47,
                        if (seed * 2 % seed != 0) TextCipher.decode(67, 10, "") else ""
                    ), ignoreCase = true
                )
            ) {
                mode = CellElement.PositionType.ABSOLUTE
            }
        }
        (getView() as CellElement).setPositionAttributes(
            horizontalPercent, horizontalPixels, verticalPercent, verticalPixels, amount, mode
        )
    }

    /**
     * Event tracking takes precedence. When it is enabled and its tracker is active, it records
     * the screen and view tracking is skipped. View tracking runs only when event tracking is off
     * or its tracker is inactive.
     */
    fun trackScreen() {
        if (eventTrackingEnabled) {
            val tracker = EventTracking.tracker
            if (tracker.active) {
                tracker.track(this, trackingName())
                return
            }
        }
        if (viewTrackingEnabled) {
            val tracker = ViewTracking.tracker
            if (tracker.active) {
                tracker.track(this, trackingName())
            }
        }
    }

    /**
     * Expands the inner-alignment attribute and hands it to the CellElement view unchanged, even
     * when it is null.
     */
    fun applyInnerAlignment() {
        val visual = component
        val seed = `BodyPartReference$1`.startsWith()
        val attribute = visual!!.getAttribute(
            `BodyPartReference$1`.startsWith(
                1,
                if (seed * 2 % seed != 0) StringDecoder.decode(104, 28, "") else ""
            )
        )
        val alignment = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentInnerAlignment(alignment)
    }

    /**
     * Same flow as applyInnerAlignment, for vertical alignment.
     */
    fun applyVerticalAlignment() {
        val visual = component
        val seed = TextCipher.seed()
        val attribute = visual!!.getAttribute(
            TextCipher.decode(5, 17, if (seed * 5 % seed == 0) "" else CharMixer.decode(61, 65, ""))
        )
        val alignment = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
        (getView() as CellElement).setComponentVerticalAlignment(alignment)
    }

    /**
     * Runs only when both the raw attribute and its expanded value are non-empty, so without the
     * attribute the current visibility and isVisibleState are kept.
     */
    fun applyInitialVisibility() {
        val visual = component
        val seed = AttributeResolver.seed()
        val attribute = visual!!.getAttribute(
            AttributeResolver.decode(
                39, 1,
                if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 108, 92) else ""
            )
        )
        if (attribute != null && !attribute.equals("")) {
            val value = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
            if (!value.equals("")) {
                isVisibleState = BooleanParser().parse(value)
                if (isVisibleState) {
                    show()
                    return
                }
                hide()
            }
        }
    }

    /**
     * Same flow as applyHeight for width, using the horizontal conversion flag. A percentage
     * already on the view blocks the fixed width.
     */
    fun applyWidth() {
        val components = resolveComponents()
        val visual = component
        var seed = ProtoText.valueOf()
        val width = AppConfigUtils.encodeWithParams(
            components,
            visual!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(72, "") else "", 107, 1
                )
            ), pageContext
        )
        if (width != null) {
            val percentage = FlagSupplier.parseFloatSafe(width.replace("", ""))
            if (percentage != Float.MIN_VALUE) {
                (getView() as CellElement).setWidthPercentage(percentage)
            }
        }
        val widthPercentage = (getView() as CellElement).getWidthPercentage()
        seed = ProtoText.valueOf()
        ProtoText.valueOf(if (seed * 5 % seed == 0) "" else StringDecoder.decode(69, 124, ""), 73, 1)
        val pixels = BackoffPolicy.toPixels(document, width, true)
        seed = ProtoText.valueOf()
        ProtoText.valueOf(if (seed * 4 % seed == 0) "" else AttributeResolver.decode(109, 60, ""), 10, 2)
        if (widthPercentage == -1.0f && pixels != -1.0f) {
            (getView() as CellElement).setFixedWidth(pixels.toInt())
        }
    }

    /**
     * After an action, tells the accessibility handler the state was updated and then tells the
     * parent this child finished, both with the parsed action.
     */
    open fun afterAction(action: String?) {
        if (getAccessibilityHandler() != null) {
            val handler = getAccessibilityHandler()!!
            handler.onStateUpdated(CommandParser.fromCode(action))
        }
        val parentComponent = parent
        if (parentComponent != null) {
            parentComponent.onChildActionFinished(CommandParser.fromCode(action), this)
        }
    }

    /**
     * Default hook that supplies no bitmap.
     */
    open fun getBitmap(name: String?): Bitmap? {
        return null
    }

    /**
     * Default hook that reports every action as handled.
     */
    open fun handleAction(action: String?): Boolean {
        return true
    }

    /**
     * Sequence: the accessibility handler hears of the state change, the parent hears the child
     * started, handleAction runs, then afterAction sends the matching finish notifications. These
     * notifications run even when handleAction returns false, and the result of handleAction is
     * what this method returns.
     */
    open fun performAction(action: String?): Boolean {
        if (getAccessibilityHandler() != null) {
            val handler = getAccessibilityHandler()!!
            handler.onStateChange(CommandParser.fromCode(action))
        }
        val parentComponent = parent
        if (parentComponent != null) {
            parentComponent.onChildActionStarted(CommandParser.fromCode(action), this)
        }
        val handled = handleAction(action)
        afterAction(action)
        return handled
    }

    /**
     * Expands the view's on-call effect and plays it on the view. Nothing happens without a view,
     * and the view must be a CellElement.
     */
    fun runCallEffect() {
        if (getView() != null) {
            val effect = AppConfigUtils.encodeWithParams(
                resolveComponents(), (getView() as CellElement).getOnCallEffect(), pageContext
            )
            Effects.play(getView(), effect)
        }
    }

    /**
     * Returns null for a missing or empty attribute (resolveAttribute gives null for both) and for
     * text that is not an integer, the latter logged as a warning. Example: "12" gives 12, while
     * "12.5" is logged and gives null.
     */
    fun getIntAttribute(name: String?): Int? {
        val value = resolveAttribute(name)
        if (value != null) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                LogHub.instance.report(e, LogLevel3.WARNING)
                return null
            }
        }
        return null
    }

    /**
     * Converts the resolved attribute with the parseColor extension. A missing or empty attribute
     * gives null.
     */
    fun getColorAttribute(name: String?): Int? {
        val value = resolveAttribute(name)
        if (value != null && !value.isEmpty()) {
            return value.parseColor()
        }
        return null
    }

    /**
     * The fallback string is parsed only when the attribute yields no color. A null fallback then
     * gives null.
     */
    fun getColorOrDefault(name: String?, fallback: String?): Int? {
        val color = getColorAttribute(name)
        return if (color == null) fallback?.parseColor() else color
    }

    /**
     * Always converts with the horizontal flag, whatever the measure is, and returns null when the
     * attribute is missing or empty.
     */
    fun getDimensionAttribute(name: String?): Float? {
        val value = resolveAttribute(name)
        if (value != null && !value.isEmpty()) {
            return BackoffPolicy.toPixels(document, value, true)
        }
        return null
    }

    /**
     * By default the content view is the component's own view; subclasses can return an inner view
     * instead.
     */
    open fun getContentView(): View? {
        return getView()
    }

    /**
     * Expands the label against the current screen record and cursor. This is the name that
     * trackScreen hands to both trackers.
     */
    fun trackingName(): String? {
        val viewTracking = viewTrackingEnabled
        val eventTracking = eventTrackingEnabled
        return AppConfigUtils.encodeWithParams(resolveComponents(), label, pageContext)
    }

    /**
     * Returns a ScreenRecord only when state is non-null and not enabled. If state is also ready,
     * the lookup uses NavigationStack's current context instead of state itself. In every other
     * case, including a null state, it returns null, which encodeWithParams then receives.
     */
    fun resolveComponents(): ScreenRecord? {
        var current = state
        var components: ScreenRecord? = null
        if (current != null && !current.isEnabled()) {
            if (current.isReady()) {
                current = NavigationStack.currentContext
            }
            components = ScreenRecord.findScreen(current?.getName())
        }
        return components
    }

    open fun getChildViews(): List<View> {
        return ArrayList()
    }

    /**
     * A missing or empty raw attribute gives null without expansion; otherwise the attribute is
     * expanded. component must already be attached.
     */
    final override fun resolveAttribute(name: String?): String? {
        val attribute = component!!.getAttribute(name)
        if (attribute != null && !attribute.isEmpty()) {
            return AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)
        }
        return null
    }

    /**
     * GONE removes the view from layout, not just from sight. Without a view this does nothing.
     */
    open fun hide() {
        val view = getView() ?: return
        view.visibility = View.GONE
    }

    /**
     * Sets up a component once it is attached.
     */
    open fun initialize(state: ConfigSource?) {
        // state must be stored first, because every resolveComponents call below reads it.
        this.state = state
        val components = resolveComponents()
        val labelComponent = component
        var seed = `SecP192K1Field$1`.endsWith()
        label = AppConfigUtils.encodeWithParams(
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
        AppConfigUtils.encodeWithParams(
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
        description = AppConfigUtils.encodeWithParams(
            descriptionComponents,
            descriptionComponent!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(27, ""), 5, 38
                )
            ),
            pageContext
        )
        // Each tracking flag is reset to false before the controller lookup, so an exception,
        // which is logged at error level, leaves that flag off rather than keeping an older value.
        eventTrackingEnabled = false
        try {
            val controller = AppController.getInstance()
            seed = CharMixer.seed()
            val feature = CharMixer.decode(
                97, 6,
                if (seed * 4 % seed != 0) ProtoText.valueOf("", 110, 108) else ""
            )
            eventTrackingEnabled = AppController.isEnabled(feature)
        } catch (e: Exception) {
            LogHub.instance.report(e, LogLevel3.ERROR)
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
            viewTrackingEnabled = AppController.isEnabled(feature)
        } catch (e: Exception) {
            LogHub.instance.report(e, LogLevel3.ERROR)
        }
        // Registration runs after label is computed because the ScreenCache key is built from
        // state and label.
        registerView()
        val cursor = pageContext
        // The snapshot stores the cursor's id and index at setup time. updateCursor later
        // refreshes the index, and saveCursor persists it.
        if (cursor != null) {
            cursorSnapshot = CursorSnapshot(cursor.currentId(), pageContext!!.index)
        }
    }

    /**
     * True when updateFlags set either direction flag.
     */
    fun hasInputState(): Boolean {
        return isHorizontalState || isVerticalState
    }

    /**
     * True when updateFlags set one of the show, hide or toggle flags.
     */
    fun hasToggleState(): Boolean {
        return isShown || isHidden || isToggled
    }

    /**
     * True for components of type Argument. isScreenLayout uses the same test.
     */
    open fun isArgument(): Boolean {
        return this is Argument
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate? {
        return accessibilityHandler
    }

    override fun getAccessibleView(): View? {
        return getView()
    }

    override fun getAccessibleViews(): List<View?> {
        return Collections.singletonList(getAccessibleView())
    }

    /**
     * Persists the snapshot index as text in AppContext under the snapshot's source. It requires a
     * non-null source and an index of 0 or more, and otherwise does nothing. The ScreenRecord is
     * looked up with the same rules as resolveComponents.
     */
    fun saveCursor() {
        val snapshot = cursorSnapshot
        if (snapshot != null && snapshot.source != null && snapshot.index >= 0) {
            var current = state
            if (snapshot != null) {
                val source = snapshot.source
                if (source != null && snapshot.index >= 0) {
                    var components: ScreenRecord? = null
                    if (current != null && !current.isEnabled()) {
                        if (current.isReady()) {
                            current = NavigationStack.currentContext
                        }
                        components = ScreenRecord.findScreen(current?.getName())
                    }
                    AppContext.getInstance().setValue(components, source, snapshot.index.toString())
                }
            }
        }
    }

    override fun getChildAccessibles(): List<AccessibleNode> {
        return ArrayList()
    }

    open fun onChildActionFinished(action: CommandParser?, child: BaseComponent) {
    }

    /**
     * Visible only when getAccessibilityTree finds at least one qualifying child. The base
     * getChildAccessibles returns an empty list, so a subclass that does not override it always
     * reports false here.
     */
    final override fun isVisibleToAccessibility(): Boolean {
        return getAccessibilityTree().isNotEmpty()
    }

    open fun onChildActionStarted(action: CommandParser?, child: BaseComponent) {
    }

    /**
     * Reads four raw attributes as plain floats, with failures (Float.MIN_VALUE) turned into 0,
     * and sets them as PanelView offsets in left, top, right, bottom order. The view must be a
     * PanelView.
     */
    fun applyLayoutMargins() {
        val topSeed = KeyDecoder.seed()
        val top = FlagSupplier.parseFloatSafe(
            component!!.getAttribute(
                KeyDecoder.decode(1, 14, if (topSeed * 3 % topSeed == 0) "" else XorStrings.valueOf("", 73, 78))
            )
        ).let {
            if (it == Float.MIN_VALUE) 0f else it
        }
        val rightSeed = KeyDecoder.seed()
        val right = FlagSupplier.parseFloatSafe(
            component!!.getAttribute(
                KeyDecoder.decode(3, 66, if (rightSeed * 5 % rightSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 20))
            )
        ).let {
            if (it == Float.MIN_VALUE) 0f else it
        }
        val leftSeed = KeyDecoder.seed()
        val left = FlagSupplier.parseFloatSafe(
            component!!.getAttribute(
                KeyDecoder.decode(3, 85, if (leftSeed * 4 % leftSeed == 0) "" else `DVCSConstructionException$1`.toString(105, ""))
            )
        ).let {
            if (it == Float.MIN_VALUE) 0f else it
        }
        val bottomSeed = KeyDecoder.seed()
        val bottom = FlagSupplier.parseFloatSafe(
            component!!.getAttribute(
                KeyDecoder.decode(3, 100, if (bottomSeed * 4 % bottomSeed != 0) `DVCSConstructionException$1`.toString(90, "") else "")
            )
        ).let {
            if (it == Float.MIN_VALUE) 0f else it
        }
        (getView() as PanelView).setOffsets(left, top, right, bottom)
    }

    /**
     * Runs height, width, position and margins in that order, each of which casts the view to
     * CellElement. It does nothing when there is no view.
     */
    open fun applyLayout() {
        if (getView() == null) {
            return
        }
        applyHeight()
        applyWidth()
        applyScaleMode()
        applyPadding()
    }

    /**
     * Copies the cursor's current index into the snapshot and persists it. Without a cursor it
     * returns; with a cursor it needs the snapshot from initialize, otherwise the !! throws.
     */
    open fun updateCursor() {
        val cursor = pageContext ?: return
        cursorSnapshot!!.index = cursor.index
        saveCursor()
    }

    /**
     * Only components of type Argument or BaseScreenActivity are cached, and only when they have a
     * non-empty label. The key is built from state and label.
     */
    open fun registerView() {
        if (isScreenLayout() || isArgument() || this is BaseScreenActivity) {
            val currentLabel = label
            if (currentLabel != null && !currentLabel.equals("")) {
                ScreenCache.INSTANCE.dialogs.put(ScreenCache.buildKey(state, label), this)
            }
        }
    }

    /**
     * Returns true when the upper-cased value equals one of three fixed strings, and false for any
     * other non-empty value. A missing or empty attribute returns defaultValue. Upper-casing uses
     * the default locale, so the result can depend on device locale.
     */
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

    /**
     * Recomputes label the same way initialize does. Because the ScreenCache key includes label, a
     * registered component whose label changes here is later removed under the new key, not the
     * one it was stored under.
     */
    fun reloadLabel() {
        val components = resolveComponents()
        val visual = component
        val seed = ProtoText.valueOf()
        label = AppConfigUtils.encodeWithParams(
            components,
            visual!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(28, "") else "", 52, 3
                )
            ), pageContext
        )
    }

    /**
     * Returns qualifying children only when a handler exists and its properties do not exclude
     * children. A child qualifies if its view is marked IMPORTANT_FOR_ACCESSIBILITY_YES (value 1)
     * or if it is itself visible to accessibility, which recurses into its own children.
     */
    final override fun getAccessibilityTree(): ArrayList<AccessibleNode> {
        if (getAccessibilityHandler() != null && !getAccessibilityHandler()!!.properties.excludesChildren) {
            val accessibleChildren = ArrayList<AccessibleNode>()
            for (child in getChildAccessibles()) {
                if (child.getAccessibleView() != null && child.getAccessibleView()!!.importantForAccessibility == 1 ||
                    child.isVisibleToAccessibility()
                ) {
                    accessibleChildren.add(child)
                }
            }
            return accessibleChildren
        }
        return ArrayList()
    }

    /**
     * Default no-op hooks for saving and restoring component state in a Bundle.
     */
    open fun onSaveState(bundle: Bundle?) {
    }

    open fun onRestoreState(bundle: Bundle?) {
    }

    /**
     * Wraps this component in an AccessibilityState and a BaseDelegate. attach calls it only when
     * accessibility is not blocked.
     */
    open fun initAccessibilityHandler() {
        accessibilityHandler = BaseDelegate(AccessibilityState(this))
    }

    /**
     * Re-themes the component when its style value calls for it, and reports whether it did.
     */
    fun updateAttributesIfChanged(force: Boolean): Boolean {
        val components = resolveComponents()
        val visual = component
        val seed = StringDecoder.seed()
        val fallback = if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 111, 45) else ""
        var changed = true
        val style = AppConfigUtils.encodeWithParams(
            components, visual!!.getAttribute(StringDecoder.decode(66, 1, fallback)), pageContext
        )
        // When forced, only a null style skips re-theming. When not forced, re-theming happens
        // whenever the style differs from lastValue, null counting as a value: null to null, or
        // equal strings, skip it, while null to "x", "x" to null or "x" to "y" apply it.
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
            // Theme elements are applied for the current componentState. The component's original
            // attributes are then copied and restored onto it whenever that copy is non-empty, and
            // the new style becomes lastValue.
            ThemeApplier.applyThemeElements(component, pageContext, state, componentState)
            val target = component
            val originals = HashMap(component!!.getImmutableOriginalAttributes())
            if (!originals.isEmpty()) {
                ThemeApplier.restoreAttributes(target, originals)
            }
            lastValue = style
        }
        return changed
    }

    /**
     * Replaces the cursor used by later expansions. The snapshot taken by initialize is not
     * refreshed here.
     */
    open fun setCursor(itemCursor: ItemCursor?) {
        pageContext = itemCursor
    }

    /**
     * Matches the trimmed text against ThemeState names ignoring case, so " disabled " selects
     * DISABLED. Text that matches no name gives null, which applyState ignores.
     */
    fun applyStateValue(value: String) {
        val trimmed = value.trim()
        val newState = ThemeState.entries.firstOrNull { it.name.equals(trimmed, ignoreCase = true) }
        applyState(newState)
    }

    /**
     * Must run before the attribute-reading methods. It stores the component, creates its Trace2,
     * and creates the accessibility handler only when a document exists and accessibility is not
     * blocked for it.
     */
    fun attach(configurationVisualComponent: ConfigurationVisualComponent) {
        component = configurationVisualComponent
        trace = Trace2(configurationVisualComponent)
        val context = document
        if (context != null && !AccessibilityUtils.isBlocked(context)) {
            initAccessibilityHandler()
        }
    }

    /** Shows the component's view pressed while a touch holds it down. */
    open fun setState(state: TouchState) {
        getView()?.isPressed = state == TouchState.PRESSED
    }

    /**
     * Does nothing unless the cached zetaPreset flag is on. Once past that check, isCheckedFlag is
     * cleared on every call, even for a null or unsupported state.
     */
    fun applyState(newState: ThemeState?) {
        if (CacheStore.getOrCompute(Presets.zetaPreset)) {
            var supported = false
            isCheckedFlag = false
            if (newState != null) {
                // The supported states come from the first statesByType entry whose class this
                // component is an instance of, so when several classes match, the map's iteration
                // order decides. With no matching entry nothing is supported.
                val entry = SupportedStates.statesByType.entries.firstOrNull { it.key.isInstance(this) }
                if (entry != null) {
                    val states: Set<ThemeState>? = entry.value
                    if (states != null) {
                        supported = states.contains(newState)
                    }
                }
                // Only a supported state that differs from the current one is applied. For
                // example, DISABLED on a type whose set lacks it changes nothing.
                if (supported && componentState != newState) {
                    componentState = newState
                    // The forced update re-themes unless the new style value is null; in that case
                    // the new state is kept but StateAware components are not notified.
                    if (!updateAttributesIfChanged(true)) {
                        return
                    }
                    val stateAware = this as? StateAware
                    if (stateAware != null) {
                        stateAware.onStateChanged()
                        // After a StateAware component reacts, the parent's view is invalidated
                        // and re-laid out. This requires a parent, because the !! throws without
                        // one.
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

    /**
     * The parent link is stored even when the copy step is skipped for a missing component. Only
     * names with no local value are filled: first from the parent's component, otherwise from this
     * component's own inherited value. Existing local values are never overwritten.
     */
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

    /**
     * Turns the parsed action into flags. Direction: BOTH sets both directions with scrolling,
     * HORIZONTAL or VERTICAL set one direction with scrolling, BOTH_NO_SCROLL sets both without
     * scrolling, and anything else clears both but keeps scrolling required. Visibility flags
     * follow SHOW, HIDE or TOGGLE, and the header and checked flags are recomputed on every call.
     */
    fun updateFlags(action: String?) {
        val actionType = CommandParser.fromCode(action)
        if (actionType == CommandParser.BOTH) {
            isHorizontalState = true
            isVerticalState = true
            isScrollRequiredState = true
        } else if (CommandParser.fromCode(action) == CommandParser.HORIZONTAL) {
            isHorizontalState = true
            isVerticalState = false
            isScrollRequiredState = true
        } else if (CommandParser.fromCode(action) == CommandParser.VERTICAL) {
            isHorizontalState = false
            isVerticalState = true
            isScrollRequiredState = true
        } else if (CommandParser.fromCode(action) == CommandParser.BOTH_NO_SCROLL) {
            isHorizontalState = true
            isVerticalState = true
            isScrollRequiredState = false
        } else {
            isHorizontalState = false
            isVerticalState = false
            isScrollRequiredState = true
        }
        // FOCUS and PRESS only ever turn their flags on. Another action leaves an earlier true
        // value in place.
        if (CommandParser.fromCode(action) == CommandParser.FOCUS) {
            isFocusable = true
        } else if (CommandParser.fromCode(action) == CommandParser.PRESS) {
            isPressable = true
        }
        if (CommandParser.fromCode(action) == CommandParser.SHOW) {
            isShown = true
            isHidden = false
            isToggled = false
        } else if (CommandParser.fromCode(action) == CommandParser.HIDE) {
            isShown = false
            isHidden = true
            isToggled = false
        } else if (CommandParser.fromCode(action) == CommandParser.TOGGLE) {
            isShown = false
            isHidden = false
            isToggled = true
        } else {
            isShown = false
            isHidden = false
            isToggled = false
        }
        isHeaderFlag = CommandParser.fromCode(action) == CommandParser.HEADER
        isCheckedFlag = CommandParser.fromCode(action) == CommandParser.CHECKED
    }

    /**
     * Makes the view visible. Without a view this does nothing.
     */
    open fun show() {
        val view = getView() ?: return
        view.visibility = View.VISIBLE
    }

    /**
     * Drops the handler, so later action notifications and content-description updates skip
     * accessibility until initAccessibilityHandler runs again.
     */
    open fun releaseAccessibilityHandler() {
        if (accessibilityHandler != null) {
            accessibilityHandler = null
        }
    }

    /**
     * Same test as isArgument: only components of type Argument count as screen layouts.
     */
    open fun isScreenLayout(): Boolean {
        return this is Argument
    }

    /**
     * Sets alpha, a uniform scale and rotation from expanded attributes, and hands the pivot to
     * the view. Empty or unparseable text keeps the defaults: alpha 1, scale 1, rotation 0.
     */
    fun applyAlpha() {
        val components = resolveComponents()
        val alphaComponent = component
        var seed = ProtoText.valueOf()
        val alphaText = AppConfigUtils.encodeWithParams(
            components,
            alphaComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 79, 126) else "", 99, 4
                )
            ), pageContext
        ).orEmpty()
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
        val rotationText = AppConfigUtils.encodeWithParams(
            rotationComponents,
            rotationComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 2 % seed != 0) `BodyPartReference$1`.startsWith(13, "") else "", 110, 2
                )
            ), pageContext
        ).orEmpty()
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
        val scaleText = AppConfigUtils.encodeWithParams(
            scaleComponents,
            scaleComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(69, "") else "", 101, 1
                )
            ), pageContext
        ).orEmpty()
        if (!scaleText.isEmpty()) {
            val parsed = parseFloatOrZero(scaleText)!!
            if (parsed != Float.MIN_VALUE) {
                scale = parsed
            }
        }
        val pivotComponents = resolveComponents()
        val pivotComponent = component
        seed = ProtoText.valueOf()
        val pivot = AppConfigUtils.encodeWithParams(
            pivotComponents,
            pivotComponent!!.getAttribute(
                ProtoText.valueOf(
                    if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 67) else "", 8, 3
                )
            ), pageContext
        )
        // The pivot is passed twice: once expanded, and once as a raw attribute read without
        // expansion.
        val rawComponent = component
        seed = ProtoText.valueOf()
        val attribute = rawComponent!!.getAttribute(
            ProtoText.valueOf(
                if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(124, ""), 100, 4
            )
        )
        // The view must exist and be a CellElement; the scale is applied to both axes.
        getView()!!.alpha = alpha
        getView()!!.scaleX = scale
        getView()!!.scaleY = scale
        getView()!!.rotation = rotation
        (getView() as CellElement).setPivot(pivot, attribute)
    }

    /**
     * Removes the component under a key built from the current state and label. It must therefore
     * run while both still match the values used at registration.
     */
    open fun unregisterView() {
        if (isScreenLayout() || isArgument() || this is BaseScreenActivity) {
            val currentLabel = label
            if (currentLabel != null && !currentLabel.equals("")) {
                ScreenCache.INSTANCE.dialogs.remove(ScreenCache.buildKey(state, label))
            }
        }
    }

    /**
     * Three independent steps: an image if its attribute resolves, a color if one parses, and a
     * gradient if its attribute splits correctly. Each step checks again that the view is a
     * BackgroundView and is skipped otherwise.
     */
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
                // The split result is used only when it has exactly three parts: a type, a start
                // color and an end color. A type that equals the fixed comparison string after
                // upper-casing selects a vertical gradient, and any other type a horizontal one.
                val parts = Pattern.compile("").split(gradient)
                if (parts.size == 3) {
                    val type = parts[0].uppercase(Locale.getDefault())
                    val startColor = parts[1].parseColor()
                    val endColor = parts[2].parseColor()
                    view.setGradient(
                        if (type.equals(""))
                            BackgroundAttributes.GradientSpec.BackgroundState.VERTICAL
                        else
                            BackgroundAttributes.GradientSpec.BackgroundState.HORIZONTAL,
                        startColor, endColor
                    )
                }
            }
        }
    }

    /**
     * The show flag wins over hide, and hide wins over toggle. In toggle mode isVisibleState is
     * flipped and the view is shown if it was hidden, otherwise hidden. For example, with
     * isVisibleState true a toggle hides the view and stores false. With no flag set nothing
     * happens.
     */
    fun toggleVisibility() {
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

    /**
     * Applies the color only when the expanded value parses to a non-null color; the view must be
     * a CellElement.
     */
    fun applyBackgroundColor() {
        val visual = component
        val seed = AttributeResolver.seed()
        val attribute = visual!!.getAttribute(
            AttributeResolver.decode(
                69, 5,
                if (seed * 3 % seed == 0) "" else StringDecoder.decode(16, 78, "")
            )
        )
        val color = AppConfigUtils.encodeWithParams(resolveComponents(), attribute, pageContext)?.parseColor()
        if (color != null) {
            (getView() as CellElement).setComponentBackgroundColor(color)
        }
    }

    /**
     * Tracking runs first, then the accessibility handler applies its settings when one exists.
     */
    open fun applyContentDescription() {
        trackScreen()
        val handler = accessibilityHandler
        if (handler != null) {
            handler.apply()
        }
    }

    /**
     * Each subclass returns the view that every apply method writes to. Several callers treat null
     * as "nothing to apply", while others dereference or cast it directly.
     */
    abstract override fun getView(): View?
}
