/*
 * Loads a named screen layout from the app's layout store and rebuilds the screen's component tree
 * from it, either from scratch or by refreshing only the sections that the layout lists.
 * launchLoad runs on the main dispatcher. It retires any earlier progress thread, may schedule a
 * delayed progress dialog, registers a layout listener and then suspends in loadLayout. loadLayout
 * loads the layout under the store's lock and empties the view registry cache. It calls
 * buildLayout when the layout has a name and clearLayout otherwise, then sorts components,
 * notifies view states, records metrics and runs the current screen's onload action. All three
 * functions clear or mutate shared singletons such as AppController, CardPager, CarouselComponent,
 * FragmentCache, OpenSections and NavigationStack in place.
 */
package app.session3

import android.app.ProgressDialog
import android.os.Handler
import android.os.HandlerThread

import app.ui5.AppController
import app.screen.ScreenKey
import app.ui5.ThemeApplier
import app.ui5.ViewLayer

import app.text.StringBuilderHelper

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText

import app.screen.BaseComponent
import app.screen.CardPager
import app.screen.CarouselComponent
import app.screen.CommandParser
import app.screen.ContainerComponent
import app.screen.ScreenEntry

import app.persistence.ConfigSource
import app.persistence.getElements

import app.runtime.ConfigurationRepository as ConfigRepository
import configstore.LayoutException

import core.Diagnostics
import core.SizeCheck
import core.TextPool

import events.ScreenEvent

import app.cache.store.CacheStore
import app.cache.store.Presets


import java.util.Collections
import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import layouts.ListBase

import loading.LoadingState

import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3

import logging.LogHub

import metrics.ScreenMetrics

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import app.config9.ConfigSource as ContentReference

import app.screen2.ScreenRecord

import strings.TextTable

import texts.TextStore

import app.http2.EventTracker
import tracking.ScreenTracker

/**
 * Only LayoutException is caught and logged; any other exception propagates to the caller. The
 * diagnostics report at the end runs after a caught LayoutException, but not after the early
 * return for untracked layouts.
 */
suspend fun loadLayout(screenBuilder: ScreenBuilder, preloadedContent: ContentReference?, layoutName: String) {
    var reference = preloadedContent
    var cachedLayoutName = layoutName
    var content: ListBase? = null
    LoadingState.getInstance().active = true
    val trackerState = ScreenTracker.state
    ScreenTracker.setLayout(layoutName)
    trackerState.enabled = false
    EventTracker.state.enabled = false
    val startBuilder = StringBuilder()
    val mark = StringBuilderHelper.append(2, 54, `SecP192K1Field$1`.endsWith().let { seed ->
        if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 20, 71) else ""
    }, layoutName, startBuilder)
    LogHub.log(StringBuilderHelper.finishMessage(startBuilder, 6, 34,
        if (mark * 4 % mark == 0) "" else `SecP192K1Field$1`.endsWith("", 112, 50)), null, LogLevel2.INFO)
    val flowName = screenBuilder.name
    val tag = screenBuilder.tag
    val parameters = screenBuilder.parameters
    AppController.getInstance()
    val defaultSource = ConfigRepository.getInstance().defaultSource
    // A screen is looked up only when a preloaded reference exists and isEnabled() is false. If
    // that reference isReady(), the current navigation context is used for the lookup in its
    // place.
    val screen = if (preloadedContent != null && !preloadedContent.isEnabled()) {
        if (preloadedContent.isReady()) {
            reference = NavigationStack.currentContext
        }
        ScreenRecord.findScreen(reference?.getName())
    } else {
        null
    }
    // The config source is the found screen's dispatcher or, failing that, the repository default.
    // If it is null, the `!!` before buildLayout or clearLayout throws NullPointerException, which
    // the catch below does not handle.
    val webServer = if (screen != null) screen.dispatcher else defaultSource
    try {
        // For names with this prefix, the cache name is built with replace, which removes every
        // occurrence of the text and not just the leading one.
        if (layoutName.startsWith(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
                if (seed * 4 % seed == 0) "" else TextTable.text(116, 106, "")
            }, 4, 8))) {
            cachedLayoutName = layoutName.replace(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
                if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 98)
            }, 3, 62), "")
        }
        val store = AppController.getInstance().layoutStore
        // Holding the store's monitor keeps concurrent loads from touching the store at the same
        // time.
        synchronized(store) {
            content = store.load(webServer, cachedLayoutName, null)
        }
        // A missing layout is handled in the catch at the bottom, so diagnostics are still
        // reported, with a fallback name.
        if (content == null) {
            throw LayoutException()
        }
        // keys().nextElement() below throws NoSuchElementException if this table is empty, and
        // that exception is not caught here.
        val items = content.items as Hashtable<*, *>
        screenBuilder.setLayout(content)
        // A non-null name selects a full rebuild through buildLayout; a null name selects an
        // in-place section refresh through clearLayout.
        val startElement = content.name as String?
        ScreenMetrics.record(cachedLayoutName, flowName, parameters, screenBuilder.name, screenBuilder.parameters, false, 0.0f)
        val startTime = System.currentTimeMillis()
        // The message has the form name|key:item. For example, a layout named home whose first key
        // a maps to x gives "home|a:x". Hashtable key order is not insertion order, so which key
        // counts as first depends on hashing.
        val message = StringBuilder().append(content.name as String?).append('|')
            .append(items.keys().nextElement() as String).append(':')
            .append(content.getItem(items.keys().nextElement() as String)).toString()
        OpenSections.sections.clear()
        val registry = screenBuilder.viewRegistry
        val map = registry.cache
        // When the preset flag holds, every cached entry's current action is reported through the
        // bridge's onError. Every entry's channel is released whatever the flag says, and only
        // after that is the whole cache cleared.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (CacheStore.getOrCompute(Presets.alphaPreset)) {
                registry.bridge.onError(entry.key, entry.value.currentAction,
                    `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { seed ->
                        if (seed * 5 % seed == 0) "" else TextStore.text(49, 80, "")
                    }))
            }
            ChannelRegistry.toAddress(entry.key)?.release()
        }
        map.clear()
        // The screen state is saved on the IO dispatcher before the layout is rebuilt. The
        // coroutine suspends here until the save finishes.
        if (CacheStore.getOrCompute(Presets.alphaPreset)) {
            withContext(Dispatchers.IO, SaveStateAction(tag, screenBuilder, message, null))
        }
        screenBuilder.prepareLayout(content, layoutName, preloadedContent)
        if (startElement != null) {
            buildLayout(screenBuilder, webServer!!, startElement, content, preloadedContent)
        } else {
            val source = webServer!!
            try {
                clearLayout(screenBuilder, source, content, preloadedContent)
            } catch (e: Exception) {
                LogHub.logException(e, LogLevel3.ERROR)
            }
        }
        // Components are ordered by ItemComparator before the groups are sorted, and both sorts
        // happen after building so that newly added components are included.
        val fields = screenBuilder.components
        if (!fields.isEmpty()) {
            Collections.sort(fields, ItemComparator())
        }
        ScreenBuilder.sortGroups(screenBuilder.componentMap)
        // The registry cache was emptied above, so this loop reaches only the entries that the
        // build step added back.
        val iterator2 = screenBuilder.viewRegistry.cache.values.iterator()
        while (iterator2.hasNext()) {
            iterator2.next().stateHelper.notifyChanged()
        }
        val engine = screenBuilder.themeEngine
        // The theme state is published only when a listener exists and the validator accepts the
        // alternate state, if useAlternate is set, or the primary state otherwise.
        val shouldPublish = if (engine.listener != null) {
            val validator = engine.validator
            val state = engine.currentState()
            validator.isValid(if (state.useAlternate) state.alternate else state.primary)
        } else {
            false
        }
        if (shouldPublish) {
            engine.publisher.publish(engine.currentState())
        }
        // Returning here skips the completion log, the final metric, the state apply step, the
        // initialContext update, the Loaded event, the onload dispatch and the diagnostics report.
        if (!ScreenBuilder.isTracked(content)) {
            return
        }
        LogHub.log(StringBuilder()
            .append(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
                if (seed * 5 % seed == 0) "" else Diagnostics.text(59, 28, "")
            }, 2, 13))
            .append(cachedLayoutName)
            .append(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
                if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(12, "")
            }, 2, 48))
            .toString(), null, LogLevel2.INFO)
        // Elapsed time is measured from before the cache was cleared. For example, a startTime of
        // 1000 and a current time of 1250 give 250.0f.
        ScreenMetrics.record(cachedLayoutName, flowName, parameters, screenBuilder.name, screenBuilder.parameters, true,
            (System.currentTimeMillis() - startTime).toFloat())
        if (CacheStore.getOrCompute(Presets.alphaPreset)) {
            withContext(Dispatchers.IO, ApplyStateAction(screenBuilder, preloadedContent, message, null))
        }
        // The preloaded reference is stored as the navigation stack's initial context only after a
        // tracked layout has loaded successfully.
        NavigationStack.initialContext = preloadedContent
        LoadingState.getInstance().post(ScreenEvent.Loaded(screenBuilder.activity))
        // Run the onload action of the screen that is now current
        var current = NavigationStack.currentContext
        // The screen is looked up with the same rule as at the start: no screen when the context
        // is null or enabled.
        val loadedScreen = if (current == null || current.isEnabled()) {
            null
        } else {
            if (current.isReady()) {
                current = NavigationStack.currentContext
            }
            ScreenRecord.findScreen(current?.getName())
        }
        if (loadedScreen != null) {
            val configInterface = loadedScreen.configuration
            if (configInterface != null && configInterface.onload != null) {
                AppController.getInstance().dispatch(loadedScreen, configInterface.onload!!, false)
            }
        }
    } catch (e: LayoutException) {
        LogHub.logException(e, LogLevel3.ERROR)
    }
    // The report is tied to the screen found at the start, which may be null, and carries the
    // loaded layout name or a fallback text when loading failed.
    val diagnostics = Diagnostics.getInstance()
    val eventName = `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
        if (seed * 4 % seed != 0) Diagnostics.text(17, 101, "") else ""
    }, 3, 101)
    val detailBuilder = StringBuilder().append(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
        if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 5) else ""
    }, 3, 93))
    val loadedName = if (content != null) {
        content.name as String?
    } else {
        `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
            if (seed * 2 % seed != 0) ProtoText.valueOf("", 94, 119) else ""
        }, 5, 111)
    }
    val details = StringBuilderHelper.appendDecoded(5, 116, `SecP192K1Field$1`.endsWith().let { seed ->
        if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 121) else ""
    }, cachedLayoutName, detailBuilder.append(loadedName))
    diagnostics.report(screen, eventName, details)
}

/**
 * Tears down all shared per-screen state and then builds a new root container from the first
 * layout configuration returned by the layout query. Carousels are told to stop advancing before
 * their registry is cleared, so no auto-advance keeps running on discarded views.
 */
fun buildLayout(screenBuilder: ScreenBuilder, webServer: ConfigSource, layoutName: String, elementsVector: ListBase, preloadedContent: ContentReference?) {
    val activity = screenBuilder.activity
    FragmentCache.INSTANCE.reset()
    FragmentCache.INSTANCE.fragments.clear()
    screenBuilder.components = ArrayList()
    screenBuilder.componentMap = HashMap()
    ViewLayer.clearViews(screenBuilder)
    CardPager.resetAll()
    val iterator = CarouselComponent.registry.values.iterator()
    while (iterator.hasNext()) {
        val carouselComponents = iterator.next()
        for (carouselComponent in carouselComponents) {
            carouselComponent.carousel?.stopAdvance()
        }
    }
    CarouselComponent.registry.clear()
    BaseActivity.clear()
    val controller = AppController.getInstance()
    controller.screenViews.clear()
    // 32 is Android's SOFT_INPUT_ADJUST_PAN; it is set here on the controller's activity and again
    // below on the builder's activity.
    controller.activity?.window?.setSoftInputMode(32)
    AppController.getInstance().callbacks.clear()
    AppController.getInstance().screenBindings.clear()
    // The view theme is resolved before any views are built, so components created below pick it
    // up.
    ThemeApplier.theme = ThemeApplier.resolveViewTheme(webServer, layoutName, preloadedContent)
    activity.window.setSoftInputMode(32)
    // The source must know the named view; a missing view throws NullPointerException.
    val parentView = webServer.getView(layoutName)!!
    val layoutNameElement = parentView.layoutName
    val repository = ConfigRepository.getInstance()
    val providerName = repository.configurations.nameOf(webServer)
    val layoutQuery = repository.dispatcher!!.layoutQuery
    // The query is keyed by provider name and layout name. A null record leaves layoutWrapper
    // null, which leads to the LayoutException thrown below.
    val record = layoutQuery.execute(mapOf(
        `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed ->
            if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 32)
        }, 2) to providerName,
        `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed ->
            if (seed * 4 % seed != 0) TextPool.text(28, 63, "") else ""
        }, 5) to layoutNameElement))
    var layoutWrapper: ArrayList<ConfigurationLayout?>? = null
    if (record != null) {
        val layoutConfig = arrayOf<ConfigurationLayout?>(ConfigurationLayout.Transformer.apply(record))
        SizeCheck.check(layoutConfig.size, `HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { seed ->
            if (seed * 5 % seed == 0) "" else Diagnostics.text(51, 90, "")
        }, 6))
        // Capacity is the element count plus five plus a tenth, clamped to the int range
        val capacity = layoutConfig.size + 5L + layoutConfig.size / 10
        val initialCapacity = if (capacity > Int.MAX_VALUE) Int.MAX_VALUE else if (capacity < Int.MIN_VALUE) Int.MIN_VALUE else capacity.toInt()
        layoutWrapper = ArrayList(initialCapacity)
        Collections.addAll(layoutWrapper, *layoutConfig)
    }
    // A null from the transformer also ends in LayoutException.
    val element = layoutWrapper?.get(0) ?: throw LayoutException()
    // An existing root container is destroyed; when there is none, the host container's child
    // views are removed directly.
    if (screenBuilder.rootContainer != null) {
        screenBuilder.rootContainer!!.destroy()
    } else {
        screenBuilder.container.removeAllViews()
    }
    screenBuilder.rootContainer = ContainerComponent()
    screenBuilder.applyLayout(element)
    screenBuilder.updateLayout()
    screenBuilder.applySize(element, -2)
    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and maps to element set 1; every other
    // orientation uses set 0.
    val orientation = if (activity.resources.configuration.orientation == 2) 1 else 0
    val layoutElements = element.getElementsByOrientation(orientation)
    screenBuilder.addElements(layoutElements, screenBuilder.rootContainer)
    // Components are first collected from the new tree and then bound in one step to the layout
    // data and the parent view's id.
    val seenCache = ArrayList<Any?>()
    ScreenBuilder.collectComponents(screenBuilder.rootContainer, seenCache)
    screenBuilder.bindComponents(seenCache, elementsVector, webServer, parentView.id, preloadedContent)
}

/**
 * Refreshes, in place, each section named by a key of the layout's item table, using the existing
 * root container; that container must be non-null or `!!` throws. The first pass tears down each
 * section's timers, carousels, overlays, fragments and components. The second pass rebuilds the
 * sections.
 */
fun clearLayout(screenBuilder: ScreenBuilder, webServer: ConfigSource, elementsVector: ListBase, preloadedContent: ContentReference?) {
    // The parent view comes from the store's current layout name, not from elementsVector.
    val parentView = webServer.getView(AppController.getInstance().layoutStore.current.name as String)!!
    val keysToClear = ArrayList<String?>()
    val iterator = (elementsVector.items as Hashtable<*, *>).keys()
    while (iterator.hasMoreElements()) {
        val key = iterator.nextElement() as String
        if (CardPager.instances.containsKey(key)) {
            val tagList = CardPager.instances[key]
            val tagIterator = tagList!!.iterator()
            while (tagIterator.hasNext()) {
                val tag = tagIterator.next()
                // Released or null tags are skipped, so their timers and callbacks are left as
                // they are.
                if (CardPager.isReleased(tag) || tag == null) {
                    continue
                }
                val timer = tag.timer
                if (timer != null) {
                    timer.cancel()
                    // cancel stops future tasks, and purge then drops the cancelled tasks from the
                    // timer's queue.
                    tag.timer!!.purge()
                }
                val handler = tag.handler
                handler?.removeCallbacks(tag.keyguardCheck)
            }
            // The list is not emptied here, so it is removed only if it was already empty.
            if (CardPager.instances[key]!!.isEmpty()) {
                CardPager.instances.remove(key)
            }
        }
        if (CarouselComponent.registry.containsKey(key)) {
            val rapidControllerList = CarouselComponent.registry[key]
            val rapidControllerIterator = rapidControllerList!!.iterator()
            while (rapidControllerIterator.hasNext()) {
                val rapidController = rapidControllerIterator.next()
                rapidController.carousel?.stopAdvance()
            }
            CarouselComponent.registry.remove(key)
        }
        keysToClear.add(key)
        OpenSections.sections.remove(key)
        val overlayParent = screenBuilder.overlayParent
        val viewIterator = ViewLayer.viewsByKey.entries.iterator()
        while (viewIterator.hasNext()) {
            val entry = viewIterator.next()
            // Overlay views, fragments and components are matched against the key ignoring case,
            // while the component-map check below uses exact equality.
            if (entry.key.sectionKey!!.equals(key, ignoreCase = true)) {
                entry.key.view!!.clearAnimation()
                overlayParent.removeView(entry.key.view)
                overlayParent.removeView(entry.value)
                viewIterator.remove()
            }
        }
        val baseFragmentIterator = BaseActivity.fragments.values.iterator()
        while (baseFragmentIterator.hasNext()) {
            val baseFragment = baseFragmentIterator.next()
            // On every key pass, each ScreenEntry fragment receives the default command and is
            // dropped from FragmentCache, whatever its section. Only fragments whose section
            // matches are removed from BaseActivity.
            if (baseFragment is ScreenEntry) {
                baseFragment.handleAction(CommandParser.DEFAULT.code)
                FragmentCache.INSTANCE.fragments.remove(baseFragment.key)
            }
            if (baseFragment.sectionKey!!.equals(key, ignoreCase = true)) {
                baseFragmentIterator.remove()
            }
        }
        val fieldsIterator = screenBuilder.components.iterator()
        while (fieldsIterator.hasNext()) {
            val field = fieldsIterator.next()
            if (field.sectionKey!!.equals(key, ignoreCase = true)) {
                fieldsIterator.remove()
            }
        }
        val seenCacheIterator = screenBuilder.componentMap.entries.iterator()
        while (seenCacheIterator.hasNext()) {
            val entry = seenCacheIterator.next() as Map.Entry<*, *>
            val screenEntry = FragmentCache.INSTANCE.find(preloadedContent, entry.key as String)
            if (screenEntry != null && key == screenEntry.sectionKey) {
                seenCacheIterator.remove()
            }
        }
    }
    // The root container is reattached to the active host, the session and the host view before
    // updateLayout, so the sections rebuilt below sit under a laid-out container.
    screenBuilder.rootContainer!!.hostContext = ScreenKey.active
    screenBuilder.rootContainer!!.session = Diagnostics.currentSession()
    screenBuilder.rootContainer!!.parentView = screenBuilder.container
    screenBuilder.updateLayout()
    val layoutId = parentView.id
    val keyIterator = keysToClear.iterator()
    while (keyIterator.hasNext()) {
        val key = keyIterator.next()
        // findContainer is called before the null check on key. A section is destroyed and rebuilt
        // only when the source returns elements for it, so a key without elements keeps its old
        // container.
        val viewEntry = ScreenBuilder.findContainer(key, screenBuilder.rootContainer!!)
        if (key != null) {
            val elements = webServer.getElements(layoutId, key, elementsVector.getItem(key))
            if (elements != null) {
                viewEntry.destroy()
                screenBuilder.addComponents(preloadedContent, viewEntry, elements)
            }
        }
    }
}

/**
 * Everything runs in a new coroutine on the main dispatcher, and loadLayout suspends that
 * coroutine rather than blocking the caller.
 */
fun launchLoad(screenBuilder: ScreenBuilder, layoutName: String, preloadedContent: ContentReference?) {
    CoroutineScope(Dispatchers.Main).launch {
        screenBuilder.loading = false
        // The previous progress thread is detached from the builder before quit, so its pending
        // delayed callback never runs.
        if (screenBuilder.progressThread != null) {
            val handlerThread = screenBuilder.progressThread
            screenBuilder.progressThread = null
            handlerThread!!.quit()
        }
        // A negative delay disables the progress dialog. A delay of zero or more posts the check
        // on a fresh background looper after that many milliseconds.
        if (AppController.getInstance().progressDelay >= 0L) {
            screenBuilder.progressThread = HandlerThread(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed ->
                if (seed * 5 % seed != 0) TextTable.text(79, 107, "") else ""
            }, 6, 73)).apply { start() }
            val progressDialogHandler = Handler(screenBuilder.progressThread!!.looper)
            progressDialogHandler.postDelayed(Runnable {
                // The dialog is created only if the activity is still alive, loading is false and
                // no dialog exists yet. loading is checked again on the UI thread right before
                // show, since it can change between the two threads.
                if (!screenBuilder.activity.isFinishing && !screenBuilder.loading && screenBuilder.progressDialog == null) {
                    screenBuilder.activity.runOnUiThread(Runnable {
                        val theme = AppController.getInstance().getActivity()
                        val controller = AppController.getInstance()
                        val themeKey = `BodyPartReference$1`.startsWith(4, `BodyPartReference$1`.startsWith().let { seed ->
                            if (seed * 4 % seed != 0) `BodyPartReference$1`.startsWith(53, "") else ""
                        })
                        val themeId = controller.getResourceId(themeKey, `BodyPartReference$1`.startsWith(5, `BodyPartReference$1`.startsWith().let { seed ->
                            if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(107, "") else ""
                        }))
                        // A missing resource id falls back to 0, the default dialog theme. Style 0
                        // is ProgressDialog.STYLE_SPINNER, and the dialog cannot be cancelled by
                        // the user.
                        val dialog = ProgressDialog(theme, themeId ?: 0)
                        screenBuilder.progressDialog = dialog
                        dialog.setCancelable(false)
                        screenBuilder.progressDialog!!.setProgressStyle(0)
                        if (!screenBuilder.loading) {
                            screenBuilder.progressDialog!!.show()
                        }
                    })
                }
            }, AppController.getInstance().progressDelay)
        }
        // Every launch adds a new global layout listener before the load starts; earlier listeners
        // are not removed here.
        screenBuilder.container.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(screenBuilder))
        loadLayout(screenBuilder, preloadedContent, layoutName)
    }
}
