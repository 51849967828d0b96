/*
 * Embeds a second configured screen inside the current one. initialize reads a configuration name,
 * an interface name and a label from this component's attributes. It then creates and caches a
 * ScreenRecord for them, binds that record's inputs, outputs, messages and events, and calls
 * loadAction to build the panel that fills the container. currentKey is the state shared by these
 * steps: initialize sets it from the new record, getCurrentContext looks that record up again by
 * name, and loadAction and unregisterView use it for reporting and cache lookups. handleAction
 * later answers commands by rebinding, refreshing, toggling, rebuilding or running process binds,
 * and initialize must run before content is used.
 */
package app.screen

import accessibility.AccessibleNode
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.bridge3.ResultListener
import app.bridge3.ScriptLoader
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.codec6.DecryptingIdSource
import app.config9.ConfigSource
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.expression.lookup.LogLevel3
import app.layout2.PercentLayout
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.config5.ActionDispatcher
import app.runtime.ConfigurationRepository
import app.persistence.getInterface
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import app.session3.ChannelRegistry
import app.session3.NavigationStack
import app.session3.ScreenBuilder
import app.ui.PanelComponent
import app.ui5.AppController
import app.ui5.MainActivity
import app.ui5.ThemeApplier
import app.ui6.ConfigurationSource
import app.ui6.LifecycleHelper
import app.work.ViewBinderBase
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import logging.LogHub
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Locale

/**
 * Receives the hosting activity, which becomes this component's document, and the ScreenBuilder
 * whose viewRegistry unregisterView cleans up.
 */
class InterfaceFragment(activity: MainActivity, val host: ScreenBuilder) :
    BaseComponent(), ConfigurationSource, AddTimedTask {

    /**
     * Assigned only in loadAction; reading it before then throws
     * UninitializedPropertyAccessException, which affects getChildViews and getChildAccessibles.
     */
    lateinit var content: BaseComponent
    /**
     * Must be set before loadAction whenever CacheStore.getOrCompute(Presets.alphaPreset) is true,
     * because it is dereferenced with !! there.
     */
    var eventDispatcher: ResultListener? = null
    /**
     * Last action passed to loadAction; unregisterView reads it from the cached fragment when
     * reporting.
     */
    var currentAction: String? = null
    /**
     * Starts with no name and the default code; initialize replaces it with the created record's
     * name and counter.
     */
    var currentKey: ErrorCode = ErrorCode(null, KeyDefaults.DEFAULT.code)
    /**
     * Set by refreshState when the first resolved attribute is null or empty; while true,
     * loadAction leaves the first optional entry out of the component map.
     */
    var isTitleEmpty = false
    /** The embedded screen's label is put after its parent screen's, so that screens embedded in several places stay apart. */
    var usesParentPrefix = true
    /**
     * Same rule as isTitleEmpty, for the second resolved attribute and the second optional map
     * entry.
     */
    var isSubtitleEmpty = false

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so document is
     * already set when PercentLayout and LifecycleHelper receive this below.
     */
    init {
        this.document = activity
    }

    /**
     * The single view returned by getView; loadAction replaces its children with the built
     * content.
     */
    val container: PercentLayout = PercentLayout(this)
    /**
     * Returned by getSettings and notified by notifyChildren and handleAction.
     */
    val stateHelper: LifecycleHelper = LifecycleHelper(this)

    /**
     * Returns the first non-null result of up to four readAttribute calls on the same name, the
     * first with an empty s2 and the next three with decoded values; an empty string counts as
     * found, since only null moves on to the next try.
     */
    fun lookupAttribute(s1: String): String? {
        var s = readAttribute(s1, "")
        if (s != null) return s
        val seed = DecryptingIdSource.seed()
        s = readAttribute(
            s1,
            DecryptingIdSource.decryptString(83, 4, if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 107, 111) else "")
        )
        if (s != null) return s
        val seed2 = DecryptingIdSource.seed()
        s = readAttribute(
            s1,
            DecryptingIdSource.decryptString(59, 4, if (seed2 * 5 % seed2 == 0) "" else AppConfigUtils.xorShiftText(75, 116, ""))
        )
        if (s != null) return s
        val seed3 = DecryptingIdSource.seed()
        return readAttribute(
            s1,
            DecryptingIdSource.decryptString(24, 4, if (seed3 * 2 % seed3 == 0) "" else `HashSP800DRBG$1`.split("", 96))
        )
    }

    /**
     * Builds the attribute key from a decoded prefix and the name upper-cased in the default
     * locale, each passed through replace with s2, and reads it from component; a null component
     * makes the !! throw.
     */
    fun readAttribute(s1: String, s2: String): String? {
        val seed = StringDecoder.seed()
        return this.component!!.getAttribute(
            StringBuilder()
                .append(StringDecoder.decode(71, 2, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 106)).replace("", s2))
                .append(s1.uppercase(Locale.getDefault()).replace("", s2))
                .toString()
        )
    }

    /**
     * Returns null when currentKey reports enabled; otherwise the screen is found by the name of
     * NavigationStack.currentContext if the key is ready, or of the key itself if not, and a null
     * source hands findScreen a null name.
     */
    fun getCurrentContext(): ScreenRecord? {
        val key = currentKey
        if (!key.isEnabled()) {
            val source: ConfigSource? = if (key.isReady()) NavigationStack.currentContext else key
            return ScreenRecord.findScreen(source?.getName())
        }
        return null
    }

    /**
     * Builds the embedded screen's content for an action string and installs it in container; it
     * needs refreshState to have set the two emptiness flags and getCurrentContext to resolve to a
     * screen, which is dereferenced with !!.
     */
    fun loadAction(s1: String) {
        this.currentAction = s1
        val preset = Presets.alphaPreset
        // When this check holds, the action's script is loaded and eventDispatcher receives a
        // notice before building; the same check further down sends a second notice once the
        // content is installed.
        if (CacheStore.getOrCompute(preset)) {
            val flowController = AppController.getInstance().flowController
            ScriptLoader.loadScript(s1, this.currentKey, eventDispatcher!!)
            val seed = StringDecoder.seed()
            eventDispatcher!!.onError(
                this.currentKey,
                s1,
                StringDecoder.decode(93, 5, if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 103, 27))
            )
        }

        // The action is split into three parts that select the components to build
        val s2 = s1.substring(0, s1.indexOf(""))
        val s3 = s1.substring(s2.length + 1, s1.indexOf(""))
        // s4 starts past s2, one separator, s3 and a second separator: with s2 of length 3 and s3
        // of length 4 it begins at index 9.
        val offset = s2.length + 2
        val s4 = s1.substring(s3.length + offset)

        AppController.getInstance()
        val list = ConfigurationRepository.getInstance().configurations
            .buildComponents(getCurrentContext()!!.name, s2, s3, s4)
        // Extra entries for buildComponent: the first two only when the matching emptiness flag is
        // false, the third always.
        val map = HashMap<String, String>()

        if (!this.isTitleEmpty) {
            val seed = AppConfigUtils.seed()
            val key = AppConfigUtils.xorShiftText(28, 6, if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 86, 20))
            val seed2 = AppConfigUtils.seed()
            map[key] = AppConfigUtils.xorShiftText(32, 1, if (seed2 * 4 % seed2 != 0) XorStrings.valueOf("", 105, 62) else "")
        }

        if (!this.isSubtitleEmpty) {
            val seed = AppConfigUtils.seed()
            val key = AppConfigUtils.xorShiftText(126, 4, if (seed * 2 % seed != 0) DecryptingIdSource.decryptString(21, 86, "") else "")
            val seed2 = AppConfigUtils.seed()
            map[key] = AppConfigUtils.xorShiftText(97, 5, if (seed2 * 5 % seed2 != 0) ConfigurationProcessor.decodeText(60, 121, "") else "")
        }

        val seed = AppConfigUtils.seed()
        val key = AppConfigUtils.xorShiftText(44, 5, if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(123, "") else "")
        val seed2 = AppConfigUtils.seed()
        map[key] = AppConfigUtils.xorShiftText(21, 2, if (seed2 * 5 % seed2 == 0) "" else XorStrings.valueOf("", 18, 37))

        val buildComponent =
            ConfigurationVisualComponentVTPanel.buildComponent(list, map)
        val currentKey = this.currentKey
        val factory = ComponentFunction(this, buildComponent)

        // The screen's theme is active only while the content is built
        val previousTheme: ConfigurationTheme? = ThemeApplier.theme
        ThemeApplier.theme = ThemeApplier.resolveViewTheme(
            getCurrentContext()?.dispatcher,
            s2,
            currentKey
        )
        val created = factory.invoke()
        ThemeApplier.theme = previousTheme
        // The factory result must be a BaseComponent or this cast throws ClassCastException.
        this.content = created as BaseComponent

        val group: ViewGroup = container
        // Old children are removed first so a repeated loadAction replaces the content instead of
        // stacking it; -1 for both sizes is MATCH_PARENT, so the content fills the container.
        group.removeAllViews()
        group.addView(this.content.getView(), LinearLayout.LayoutParams(-1, -1))

        if (CacheStore.getOrCompute(preset)) {
            val seed3 = StringDecoder.seed()
            eventDispatcher!!.onError(
                this.currentKey,
                s1,
                StringDecoder.decode(11, 4, if (seed3 * 3 % seed3 == 0) "" else DecryptingIdSource.decryptString(109, 69, ""))
            )
        }
    }

    /**
     * Reapplies size and style and recomputes the two emptiness flags that loadAction reads; each
     * flag comes from an attribute expanded by encodeWithParams with the owning screen and
     * pageContext, and both null and empty count as empty.
     */
    fun refreshState() {
        this.applyWidth()
        this.applyHeight()
        val owner = resolveComponents()
        val component = this.component
        val seed = AppConfigUtils.seed()
        val encodeWithParams = AppConfigUtils.encodeWithParams(
            owner,
            component!!.getAttribute(
                AppConfigUtils.xorShiftText(82, 5, if (seed * 5 % seed != 0) XorStrings.valueOf("", 36, 109) else "")
            ),
            this.pageContext
        )
        isTitleEmpty = encodeWithParams == null || encodeWithParams.isEmpty()
        val owner2 = resolveComponents()
        val component2 = this.component
        val seed2 = `DVCSConstructionException$1`.toString_2()
        val encodeWithParams2 = AppConfigUtils.encodeWithParams(
            owner2,
            component2!!.getAttribute(
                `DVCSConstructionException$1`.toString(6, if (seed2 * 2 % seed2 == 0) "" else `SignerLocation$1`.lastIndexOf("", 114))
            ),
            this.pageContext
        )
        isSubtitleEmpty = encodeWithParams2 == null || encodeWithParams2.isEmpty()
        applyScaleMode()
        applyAppearance()
        applyInitialVisibility()
        applyEnabled()
        applyPadding()
    }

    /**
     * Answers a command after updateFlags has classified it. Input state rebinds every input,
     * notifies listeners, then by flag moves focus, reruns refreshState, sends REFRESH to the
     * content or relays out the container. Toggle state flips visibility, RESET rebuilds through
     * initialize, and any other command runs each process bind named like it. Always returns true.
     */
    override fun handleAction(s1: String?): Boolean {
        updateFlags(s1)
        if (hasInputState()) {
            val configurationInterface = getCurrentContext()!!.configuration
            if (configurationInterface != null) {
                for (input in configurationInterface.inputs) {
                    val lookupAttribute = lookupAttribute(input.getName())
                    getCurrentContext()!!.bindRegister(input, lookupAttribute)
                }
            }
            this.stateHelper.notifyChanged()
            // Focus moves to the container in the main activity only when this reports a change.
            val b = updateAttributesIfChanged(false)
            val container: View = this.container
            if (b) {
                (AppController.getInstance().getActivity() as MainActivity).defineNewViewInFocus(container)
            }
            if (this.isHorizontalState) {
                this.refreshState()
            }
            if (this.isVerticalState) {
                this.content.performAction(CommandParser.REFRESH.code)
            }
            if (this.isScrollRequiredState) {
                // requestLayout makes the container measure again and invalidate makes it redraw.
                container.requestLayout()
                container.invalidate()
            }
        } else if (hasToggleState()) {
            toggleVisibility()
        } else {
            if (CommandParser.fromCode(s1) == CommandParser.RESET) {
                // Rebuilding creates a new ScreenRecord and currentKey, and loadAction replaces
                // the content.
                initialize(state)
            } else {
                val currentScreen = getCurrentContext()
                // Names match ignoring case and every matching bind is dispatched, so duplicates
                // all run; children also holds the events added by initialize, and this filter
                // keeps only process binds.
                for (bind in currentScreen!!.children.filterIsInstance<ConfigurationInterfaceProcessBind>()) {
                    if (bind.getName().equals(s1, ignoreCase = true)) {
                        val process = AppConfigUtils.encodeWithParams(currentScreen, bind.getProcess(), null)
                        AppController.getInstance().dispatch(currentScreen, process)
                    }
                }
            }
        }
        return true
    }

    override fun notifyChildren() {
        stateHelper.notifyChanged()
    }

    /**
     * Always one view: content must be a PanelComponent with a non-null view, or the cast or the
     * !! throws.
     */
    override fun getChildViews(): List<View> {
        val list = ArrayList<View>()
        list.add((this.content as PanelComponent).getView()!!)
        return list
    }

    /**
     * Reads three attributes: a configuration name, an interface name within it, and a label. When
     * both names are present it creates a ScreenRecord under the owning screen, caches and reports
     * it, points currentKey at it, binds the interface and loads its action. A missing name, a
     * missing interface or any exception leaves the container empty, and exceptions are reported
     * to LogHub at ERROR level.
     */
    override fun initialize(source: ConfigSource?) {
        super.initialize(source)
        // refreshState runs first so the emptiness flags are current when loadAction builds its
        // map.
        refreshState()
        val component = this.component
        val seed = `SecP192K1Field$1`.endsWith()
        val attribute = component!!.getAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(42, ""), 4, 4
            )
        )
        val component2 = this.component
        val seed2 = `SecP192K1Field$1`.endsWith()
        val attribute2 = component2!!.getAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed2 * 3 % seed2 == 0) "" else `BodyPartReference$1`.startsWith(43, ""), 4, 42
            )
        )
        val component3 = this.component
        val seed3 = `SecP192K1Field$1`.endsWith()
        var attribute3 = component3!!.getAttribute(
            `SecP192K1Field$1`.endsWith(
                if (seed3 * 2 % seed3 == 0) "" else `DVCSConstructionException$1`.toString(64, ""), 2, 5
            )
        )
        val screen = resolveComponents()
        // Without an owning screen the label is used unchanged.
        if (this.usesParentPrefix && screen != null) {
            attribute3 = screen.label + "" + attribute3
        }
        val viewGroup: ViewGroup = this.container
        if (attribute != null && attribute2 != null) {
            try {
                AppController.getInstance()
                val configurationManager =
                    ConfigurationRepository.getInstance().configurations.getConfiguration(attribute).getConfigurationManager()
                val screen2 = ScreenRecord(screen, attribute, configurationManager)
                screen2.label = attribute3
                val configurationInterface = configurationManager.getInterface(attribute2)
                screen2.configuration = configurationInterface
                ScreenRecord.cacheScreen(screen2)
                ConfigurationProcessor.getInstance()
                ConfigurationProcessor.reportEvent(screen2)
                // The bindings below call getCurrentContext, which finds screen2 through this
                // key's name.
                currentKey = ErrorCode(screen2.name, screen2.counter)
                if (configurationInterface != null) {
                    for (input in configurationInterface.inputs) {
                        val lookupAttribute = lookupAttribute(input.getName())
                        getCurrentContext()!!.bindRegister(input, lookupAttribute)
                    }
                    for (output in configurationInterface.outputs) {
                        // Outputs are stored as values expanded by encodeWithParams, inputs go
                        // through bindRegister, and messages are kept unexpanded in
                        // pendingBindings.
                        val encodeWithParams = AppConfigUtils.encodeWithParams(
                            resolveComponents(),
                            lookupAttribute(output.getName()),
                            this.pageContext
                        )
                        getCurrentContext()!!.bindings.put(output, encodeWithParams)
                    }
                    for (message in configurationInterface.messages) {
                        val lookupAttribute = lookupAttribute(message.getName())
                        getCurrentContext()!!.pendingBindings.put(message, lookupAttribute)
                    }
                    for (event in configurationInterface.events) {
                        getCurrentContext()!!.children.add(event)
                    }
                    loadAction(configurationInterface.action)
                } else {
                    viewGroup.removeAllViews()
                    val seed4 = `SecP192K1Field$1`.endsWith()
                    `SecP192K1Field$1`.endsWith(
                        if (seed4 * 3 % seed4 != 0) `SignerLocation$1`.lastIndexOf("", 114) else "", 3, 62
                    )
                    val seed5 = `SecP192K1Field$1`.endsWith()
                    `SecP192K1Field$1`.endsWith(
                        if (seed5 * 2 % seed5 != 0) XorStrings.valueOf("", 9, 114) else "", 5, 105
                    )
                }
            } catch (e2: Exception) {
                LogHub.instance.report(e2, LogLevel3.ERROR)
                viewGroup.removeAllViews()
                val seed4 = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (seed4 * 5 % seed4 != 0) `DVCSConstructionException$1`.toString(53, "") else "", 2, 87
                )
                val seed5 = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (seed5 * 5 % seed5 != 0) `BodyPartReference$1`.startsWith(77, "") else "", 1, 16
                )
            }
        } else {
            viewGroup.removeAllViews()
            val seed4 = `SecP192K1Field$1`.endsWith()
            `SecP192K1Field$1`.endsWith(
                if (seed4 * 3 % seed4 != 0) `SecP192K1Field$1`.endsWith("", 52, 1) else "", 1, 52
            )
            val seed5 = `SecP192K1Field$1`.endsWith()
            `SecP192K1Field$1`.endsWith(
                if (seed5 * 2 % seed5 == 0) "" else `BodyPartReference$1`.startsWith(122, ""), 1, 58
            )
        }
    }

    override fun isEnabled(): Boolean = false

    override fun isScreenLayout(): Boolean = true

    override fun getView(): View = this.container

    override fun getChildAccessibles(): List<AccessibleNode> {
        // content must be a PanelComponent, as in getChildViews.
        return (this.content as PanelComponent).getChildAccessibles()
    }

    override fun getSettings(): ViewBinderBase = this.stateHelper

    /**
     * Both state hooks are empty, so no bundle data is written or read.
     */
    override fun onSaveState(bundle: Bundle?) {

    }

    override fun onRestoreState(bundle: Bundle?) {

    }

    /**
     * Looks up the host registry entry for currentKey. When one exists, it may report that
     * fragment's last action through the registry bridge, then releases the channel address for
     * the key and removes the entry. super.unregisterView runs whether or not an entry existed.
     */
    override fun unregisterView() {
        val registry = host.viewRegistry
        val key = this.currentKey
        val cache = registry.cache
        val fragment = cache[key]
        if (fragment != null) {
            if (CacheStore.getOrCompute(Presets.alphaPreset)) {
                val listener = registry.bridge
                val action = fragment.currentAction
                val seed = XorStrings.valueOf()
                listener.onError(
                    key,
                    action,
                    XorStrings.valueOf(if (seed * 5 % seed == 0) "" else StringDecoder.decode(75, 77, ""), 124, 4)
                )
            }
            val screen = ChannelRegistry.toAddress(key)
            screen?.release()
            cache.remove(key)
        }
        super.unregisterView()
    }

    override fun isArgument(): Boolean = true
}
