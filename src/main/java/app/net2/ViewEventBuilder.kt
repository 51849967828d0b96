/*
 * Builds a click-tracking ConfiguredView for a component: it derives an event name, collects
 * type-specific parameters, adds page and label, and wraps them in an EventPayload; any unusable
 * step returns null.
 */
package app.net2

import E2.X_2
import E2.k0_2
import app.binding2.ConfiguredView
import app.http2.EventTracker
import app.layout5.VisualContainer
import app.screen.BaseComponent
import app.screen.GridComponent
import app.ui.PanelComponent
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import v2.v4_2

class ViewEventBuilder(
    @JvmField val source: BaseComponent?,
    @JvmField val pageName: String?,
    @JvmField val enabled: Boolean
) {
    /**
     * Set before any check, so it holds a value even when build returns null.
     */
    lateinit var eventName: String
    fun build(): ConfiguredView? {
        val element = source ?: return null
        try {
            eventName = Entry.generateEventName(element)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val rawParams = HashMap<String, String>()
        // Grid components add one resolved attribute; panels and visual containers add the enabled
        // flag as "true" or "false"; other types add nothing.
        when (element) {
            is GridComponent -> {
                val keySeed = `DVCSConstructionException$1`.toString_2()
                val key = `DVCSConstructionException$1`.toString(
                    3,
                    if (keySeed * 4 % keySeed == 0) "" else k0_2.p(96, 79, "")
                )
                val attributeSeed = `DVCSConstructionException$1`.toString_2()
                // A missing or empty attribute falls back to a fixed default.
                val value = element.resolveAttribute(
                    `DVCSConstructionException$1`.toString(
                        4,
                        if (attributeSeed * 2 % attributeSeed == 0) "" else X_2.i(56, 124, "")
                    )
                )?.takeIf { it.isNotEmpty() } ?: run {
                    val defaultSeed = `DVCSConstructionException$1`.toString_2()
                    `DVCSConstructionException$1`.toString(
                        2,
                        if (defaultSeed * 5 % defaultSeed != 0) v4_2.c(119, 92, "") else ""
                    )
                }
                rawParams[key] = value
            }
            is PanelComponent,
            is VisualContainer ->
                rawParams[Entry.Keys.enabled.key] = enabled.toString()
            else -> {}
        }
        val params = rawParams
        val label = element.trackingName() ?: return null
        // A component needs a non-empty label and a view to be tracked.
        if (label.isEmpty() || element.getView() == null) return null
        val baseParams = HashMap<String, String>()
        if (pageName != null) baseParams[Entry.Keys.page.key] = pageName
        baseParams[Entry.Keys.label.key] = label
        // Added last, so a type-specific key equal to page or label overwrites those values.
        baseParams.putAll(params)

        // The label also serves as the payload's path.
        return EventPayload(eventName, label, baseParams)
            .let { ConfiguredView(element.getView()!!, it, EventTracker.CLICK, null) }
    }
}
