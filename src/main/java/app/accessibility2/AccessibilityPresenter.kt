package app.accessibility2

import app.wrapper.Holder
import app.verify.DigestVerifier
import app.verify.HashTables
import app.verify.HashVerifier
import app.verify.ValueSupplier
import app.notify.ErrorNotifier
import app.notify.Provider2
import app.parse.ChunkSource
import app.session3.RequestDispatcher
import accessibility.AccessibilityUtils
import app.screen.ContainerScreen
import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import app.accessibility4.AccessibilityDelegate
import androidx.core.view.AccessibilityDelegateCompat
import android.view.View
import app.frames.UrlSpec
import app.device3.SenderProvider
import app.session.parsing.AccessibleComponent
import activity2.SessionHolder
import app.matcher.SessionTask

class AccessibilityPresenter : AccessibilityDelegate {

    @JvmField
    var target: Any? = null

    @JvmField
    var state: Any? = null

    constructor(config: ErrorNotifier, options: Provider2) {
        val tasks = ArrayList<SessionTask>()
        val cache = config.cache as ChunkSource
        tasks.add(SessionTask(Holder(""), ValueSupplier(cache)))
        tasks.add(SessionTask(Holder(""), DigestVerifier(config.callback as RequestDispatcher)))
        tasks.add(SessionTask(Holder(""), HashVerifier(config.name as SenderProvider, cache)))
        target = tasks
        state = SessionTask(Holder(""), HashTables(0))
    }

    constructor()

    override val properties: AccessibilityState
        get() {
            return state as AccessibilityState
        }
    override val delegate: AccessibilityDelegateCompat?
        get() {
            return null
        }


    override fun apply() {
        val screen = target as ContainerScreen
        if (AccessibilityUtils.isExcluded(screen)) {
            return
        }

        val view = screen.clientView
        if (view is AccessibleComponent) {

            val handler = view.accessibilityHandler as SessionHolder
            val session = handler.wrapper
            val context = handler.context

            context.accessibleView.isFocusable = true
            context.inaccessibleViews.forEach { inaccessibleView ->
                inaccessibleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            if (session.enabled) {
                context.accessibleView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                context.accessibleView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            session.parseConfig()
            if (!session.primaryValue.isNullOrEmpty()) {
                val accessibleView = context.accessibleView
                session.parseConfig()
                accessibleView.contentDescription = session.primaryValue
            }

        }
    }

    override fun reapply() {
        apply()
    }

    override fun clearDelegate() {
        AccessibilityHelper.removeDelegate(target as ContainerScreen)
    }

    // Appends every entry of the parameter map to the URL held in target as a query parameter.
    fun sendRequest() {
        val endpoint = target as String
        val parser = UrlSpec.Builder()
        parser.parse(null, endpoint)
        val urlBuilder = parser.build().newBuilder()
        val params = state as Map<*, *>
        if (params.isNotEmpty()) {
            params.forEach { (name, value) ->
                urlBuilder.addQueryParameter(name as String?, value as String?)
            }
        }
        target = urlBuilder.build().url
    }

    // Uses the first task whose key occurs in text, otherwise the default task.
    fun matches(langCode: String, regionCode: String, text: String): Boolean {
        val filterParam = (target as List<*>).find { sessionTask ->
            text.contains((sessionTask as SessionTask).session.value as String)
        } as SessionTask? ?: state as SessionTask
        return filterParam.task.matches(regionCode, langCode)
    }

}
