package app.session3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.config5.ProcessRunner
import app.config9.ConfigSource
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.expression.lookup.LogLevel3
import app.runtime.ConfigurationRepository
import app.screen2.ScreenRecord
import app.settings.AppSettings
import app.ui5.AppController
import app.ui5.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogHub
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup

/**
 * The flow controller of the screens (AppController.flowController): follows a navigation target from the screen
 * it was given on — an external link is opened by the system, a stored process is run by ProcessRunner, an
 * interface name is pushed on [pendingCalls] and its layout loaded into the main activity.
 */
class NavigationHandler(@JvmField val app: AppController) {

    /** The back stack of the shown interfaces. */
    @JvmField
    val pendingCalls = NavigationStack()

    /** The settings of the activity that loads the screens (VTCommonActivity sets them). */
    @JvmField
    var loader: AppSettings? = null

    /** The interface shown now, null before the first one. */
    @JvmField
    var current: ConfigSource? = null

    val mainActivity: MainActivity?
        get() = app.getActivity() as? MainActivity

    /**
     * Goes from the screen [from] (null: none) to [target]: a link opens outside the app, a stored process runs from
     * its first step, anything else names the interface to show. [deferred] is true when the call comes from the task
     * queue, which has already waited.
     */
    fun handleUrl(from: ConfigSource?, target: String, deferred: Boolean) {
        val activity = mainActivity ?: return
        if (isLinkScheme(target)) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
            } catch (e: ActivityNotFoundException) {
                LogHub.instance.report(e, LogLevel3.WARNING)
            }
            return
        }
        val origin = from ?: NavigationStack.currentContext
        val stored = ConfigurationRepository.getInstance().dispatcher?.findProcess(target)
        if (stored != null) {
            val runner = ProcessRunner.getInstance()
            runner.context = ScreenRecord.findScreen(origin?.getName())
            runner.process = ConfigurationProcess.Transformer.apply(stored)
            runner.step = runner.process!!.getSteps()[0]
            runner.nextStepId = runner.step!!.getStepId()
            runner.executeFunction()
            return
        }
        pendingCalls.stack.add(NavigationStack.StackEntry(origin, target))
        val next = ErrorCode(target, KeyDefaults.DEFAULT.code)
        NavigationStack.currentContext = next
        current = next
        val load = Runnable {
            CoroutineScope(Dispatchers.Main).launch {
                loadLayout(activity.layoutRenderer, null, target)
            }
        }
        if (deferred) load.run() else activity.runOnUiThread(load)
    }

    /**
     * Shows the popup component [popup] over the screen [model]: it goes on the back stack and the controller shows
     * its dialog under the popup's id (dismissDialog closes it).
     */
    fun showPopup(model: ConfigSource?, popup: ConfigurationVisualComponentVTPopup) {
        pendingCalls.stack.add(NavigationStack.StackEntry(model ?: NavigationStack.currentContext, popup.componentName))
        val activity = mainActivity ?: return
        activity.runOnUiThread { app.showProgress(popup.componentId, popup.componentName, null) }
    }

    companion object {
        /** Whether [target] is a link with a scheme of its own (opened outside the app), not an interface name. */
        @JvmStatic
        fun isLinkScheme(target: String?): Boolean {
            if (target.isNullOrEmpty()) {
                return false
            }
            return Uri.parse(target).scheme != null
        }
    }
}
