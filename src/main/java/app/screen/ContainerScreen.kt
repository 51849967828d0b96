/*
 * Screen component that wraps a view supplied by a ClientFactory inside a PercentLayout, which is
 * what getView returns. initialize applies the component's configuration, resolves a screen
 * record, maps it to a state and swaps in the newly created content view. handleAction routes a
 * command to reconfiguring, toggling visibility, reinitializing or the content view. Save and
 * restore keep the content view's enabled flag in a Bundle. The accessibility handler is chosen by
 * matching the component type against a fixed list.
 */
package app.screen

import accessibility.AccessibilityState
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.accessibility2.AccessibilityPresenter
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.HideContentState
import app.codec2.MessageDecoder
import app.config9.ConfigSource
import app.layout2.PercentLayout
import app.measurement.TextDecoder
import app.resources.ResourceHelper
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import app.ui5.MainActivity
import app.ui5.StateMapper
import callbacks2.ClientFactory
import callbacks2.RestoreCallback
import callbacks2.StateListener
import codec.StringCodec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ContainerScreen(document: MainActivity, private val viewFactory: ClientFactory) : BaseComponent() {
    init {
        this.document = document
    }

    private val layout: PercentLayout = PercentLayout(this)
    private var contentView: View? = null

    val clientView: View?
        get() = contentView

    /**
     * The screen lookup happens only when c is non-null and not enabled. It uses
     * NavigationStack.currentContext when c is ready and c itself otherwise, and in every other
     * case a null context is mapped to state.
     */
    override fun initialize(c: ConfigSource?) {
        super.initialize(c)
        applyConfiguration()

        val baseCtx = if (c != null && !c.isEnabled()) {
            val nav = if (c.isReady()) NavigationStack.currentContext else c
            ScreenRecord.findScreen(nav?.getName())
        } else null

        val state = StateMapper.toState(baseCtx)
        // The cast throws if the factory returns something that is not a View.
        val view = viewFactory.create(state, this) as View
        // The previous content is removed first so that repeated initialize calls replace the view
        // instead of stacking views.
        contentView?.let { layout.removeView(it) }
        contentView = view
        // -1 is MATCH_PARENT, so the content fills the layout in both directions.
        layout.addView(view, LinearLayout.LayoutParams(-1, -1))
    }

    /**
     * Requires a non-null component. The color is applied only when the attribute parses to a
     * value, and the drawable only when the attribute is non-empty. After that the size, scale,
     * appearance, visibility, enabled state, padding and border are applied in that order. The
     * method ends by clearing the layout's own view background.
     */
    fun applyConfiguration() {
        val colorSeed = `SecP192K1Field$1`.endsWith()
        val color = with(MessageDecoder) {
            component!!.getAttribute(
                `SecP192K1Field$1`.endsWith(
                    if (colorSeed * 3 % colorSeed == 0) "" else ResourceHelper.decode(17, 104, ""),
                    4,
                    86
                )
            )?.parseColor()
        }
        val bgLayout = layout
        if (color != null) {
            bgLayout.setComponentBackgroundColor(color.toInt())
        }
        val drawableSeed = `SecP192K1Field$1`.endsWith()
        val bgAttr = component!!.getAttribute(
            `SecP192K1Field$1`.endsWith(
                if (drawableSeed * 2 % drawableSeed != 0) `DVCSConstructionException$1`.toString(109, "") else "",
                5,
                21
            )
        )
        if (bgAttr != null && bgAttr.length > 0) {
            bgLayout.setComponentBackgroundDrawable(bgAttr)
        }
        applyWidth()
        applyHeight()
        applyScaleMode()
        applyAppearance()
        applyInitialVisibility()
        applyEnabled()
        applyPadding()
        applyBorder()
        bgLayout.setBackground(null)
    }

    /**
     * updateFlags runs first so that the state checks below see the new command. The branches are
     * tried in order. Input state reapplies the configuration, relays out only when a scroll is
     * required, and then tells the content view to dismiss. The last branch needs a non-null s and
     * returns false when the content is not a StateListener.
     */
    override fun handleAction(s: String?): Boolean {
        updateFlags(s)
        return when {
            hasInputState() -> {
                applyConfiguration()
                if (isScrollRequiredState) {
                    layout.requestLayout()
                    layout.invalidate()
                }
                (contentView as? StateListener)?.onDismiss()
                true
            }
            hasToggleState() -> {
                toggleVisibility()
                true
            }
            CommandParser.fromCode(s) == CommandParser.DEFAULT -> {
                initialize(state)
                true
            }
            else -> (contentView as? StateListener)?.isAllowed(s!!) ?: false
        }
    }

    /**
     * Returns the first accessible view from the content, or null when the content is not a
     * ChildrenHolder or has none.
     */
    override fun getAccessibleView(): View? = getAccessibleViews().firstOrNull()

    override fun getAccessibleViews(): List<View> =
        (contentView as? ChildrenHolder)?.getAccessibleViews() ?: emptyList()

    override fun getChildViews(): List<View> =
        (contentView as? ChildrenHolder)?.getInaccessibleViews() ?: emptyList()

    override fun getAccessibilityHandler(): AccessibilityDelegate? = accessibilityHandler

    public override fun getView(): View = layout

    /**
     * Does nothing without a content view. When there is one, the bundle must be non-null because
     * the enabled flag is stored in it.
     */
    public override fun onSaveState(bundle: Bundle?) {
        contentView?.let {
            val keySeed = `DVCSConstructionException$1`.toString_2()
            bundle!!.putBoolean(
                `DVCSConstructionException$1`.toString(
                    3,
                    if (keySeed * 3 % keySeed == 0) "" else StringCodec.decode(93, 49, "")
                ),
                it.isEnabled
            )
        }
    }

    /**
     * The content stays enabled when the key is absent, because the default is true. finish2 runs
     * only when there is a content view that implements RestoreCallback.
     */
    public override fun onRestoreState(bundle: Bundle?) {
        contentView?.let {
            val keySeed = `DVCSConstructionException$1`.toString_2()
            it.isEnabled = bundle!!.getBoolean(
                `DVCSConstructionException$1`.toString(
                    2,
                    if (keySeed * 5 % keySeed != 0) TextDecoder.decode(42, 41, "") else ""
                ),
                true
            )
        }
        (contentView as? RestoreCallback)?.finish2()
    }

    override fun isScreenLayout(): Boolean = true

    override fun isArgument(): Boolean = true

    /**
     * AccessibilityPresenter is used when the component type equals any entry of componentTypes,
     * ignoring case, and it gets this screen as its target plus a fresh state. Every other type
     * gets HideContentState.
     */
    override fun initAccessibilityHandler() {
        accessibilityHandler = when {
            componentTypes.any { it.equals(component!!.componentType, ignoreCase = true) } -> {
                AccessibilityPresenter().also { p ->
                    p.target = this
                    p.state = AccessibilityState(this)
                }
            }
            else -> HideContentState(AccessibilityState(this))
        }
    }

    companion object {
        /**
         * Three type names, built once when the class is first loaded.
         */
        private val componentTypes: List<String>

        init {
            val firstSeed = `BodyPartReference$1`.startsWith()
            val first = `BodyPartReference$1`.startsWith(
                4,
                if (firstSeed * 5 % firstSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 52)
            )
            val secondSeed = `BodyPartReference$1`.startsWith()
            val second = `BodyPartReference$1`.startsWith(
                2,
                if (secondSeed * 3 % secondSeed != 0) `HashSP800DRBG$1`.split("", 87) else ""
            )
            val thirdSeed = `BodyPartReference$1`.startsWith()
            componentTypes = listOf(
                first,
                second,
                `BodyPartReference$1`.startsWith(
                    3,
                    if (thirdSeed * 3 % thirdSeed != 0) `BodyPartReference$1`.startsWith(3, "") else ""
                )
            )
        }
    }
}
