/*
 * Finishes a script run on the main thread after LambdaRunner.ExecuteTask posts it. The returned
 * context is stored first, then a pending navigation string is built from the result label and the
 * task name. Success or failure goes to the callback handler, and a screen is picked as the origin
 * when the config is disabled. The navigation is then queued, handled by the flow controller or
 * dispatched, depending on async and the gamma preset. The latch countdown comes last, which
 * releases the waiting worker thread.
 */
package app.dispatch2

import app.cache.store.CacheStore
import app.cache.store.Presets
import app.config5.ServiceLocator
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.request2.RequestContext
import app.queue.TaskQueue
import app.screen2.ScreenRecord
import app.session3.DeferredTask
import app.session3.NavigationHandler
import app.session3.NavigationStack
import app.ui5.AppController
import java.util.concurrent.CountDownLatch

class ScriptResultTask(
    val runner: LambdaRunner,
    val result: RequestContext,
    val task: LambdaRunner.ExecuteTask,
    val latch: CountDownLatch
) : Runnable {
    override fun run() {
        // Saving the context before any navigation means code reached from the navigation reads
        // the updated values.
        runner.contextBinder.writeContext(result.context, runner.config)
        var rawPendingNavigation: String = task.name
        val flow = runner
        run {
            val baseNavigation = result.label
            // Both non-empty are joined label first; otherwise whichever is non-empty is used,
            // else the task name.
            rawPendingNavigation =
                if (baseNavigation.isNotEmpty() && rawPendingNavigation.isNotEmpty()) {
                    baseNavigation + "" + rawPendingNavigation
                } else if (baseNavigation.isNotEmpty()) {
                    baseNavigation
                } else {
                    rawPendingNavigation
                }
        }
        // Any non-blank value counts as an error and reports false; without one, a link-scheme
        // target reports nothing, and any other target reports true.
        val hasError = result.value?.trim().orEmpty().isNotEmpty()
        if (hasError) {
            flow.callbackHandler.dispatchResult(flow.config, false)
        } else if (!NavigationHandler.isLinkScheme(rawPendingNavigation)) {
            flow.callbackHandler.dispatchResult(flow.config, true)
        }
        if (CacheStore.getOrCompute(Presets.gammaPreset)) {
            TaskQueue.paused = false
        }
        // Stays null unless config exists and is disabled; a ready config looks up the screen
        // through the current navigation context name.
        var failedScreen: ScreenRecord? = null
        flow.config?.let { config ->
            if (!config.isEnabled) {
                // a ready config is looked up through the current navigation context
                val source = if (config.isReady) {
                    NavigationStack.currentContext
                } else config
                ScreenRecord.findScreen(source?.name)?.let {
                    failedScreen = it
                }
            }
        }
        if (flow.async) {
            val controller = ServiceLocator.getAppController() as AppController
            AppController.resetState()
            val activeFlow = controller.flowController ?: throw AppController.runtimeError()
            // Without a found screen, the origin has no name and the fallback code.
            val previousScreenPath =
                failedScreen?.let { ErrorCode(it.name, it.counter) }
                    ?: ErrorCode(null, KeyDefaults.FALLBACK.code)
            // Deferred path: the navigation goes to the head of the run queue, the running flag is
            // cleared, paused tasks are drained in order behind it, and runNext starts the queue.
            if (CacheStore.getOrCompute(Presets.gammaPreset)) {
                val lazyNavigation = DeferredTask(
                    activeFlow,
                    previousScreenPath,
                    rawPendingNavigation
                )
                val postResumeQueue = TaskQueue.queue
                TaskQueue.running = false
                postResumeQueue.addFirst(
                    TaskQueue.NamedRunnable(
                        rawPendingNavigation,
                        lazyNavigation
                    )
                )
                // move every paused task behind the navigation task
                while (TaskQueue.pausedQueue.isNotEmpty()) {
                    postResumeQueue.offer(TaskQueue.pausedQueue.poll())
                }
                TaskQueue.runNext()
            } else {
                // Without the preset the flow controller handles the navigation at once, passing
                // false.
                activeFlow.handleUrl(
                    previousScreenPath,
                    rawPendingNavigation,
                    false
                )
            }
        } else {
            // The synchronous path sends the possibly-null failed screen and the navigation to the
            // controller.
            val controller = ServiceLocator.getAppController() as AppController
            controller.dispatch(failedScreen, rawPendingNavigation, false)
        }
        // Has to run last; if any step above throws, the latch is never released and ExecuteTask
        // keeps waiting.
        latch.countDown()
    }
}
