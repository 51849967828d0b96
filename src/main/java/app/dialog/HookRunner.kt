package app.dialog

import app.config9.LifecycleHook
import app.ui5.AppController
import java.util.concurrent.CountDownLatch

/** Runs one startup hook with the application, then counts it off the [latch]. */
class HookRunner(
    @JvmField val poster: DialogAction,
    @JvmField val hook: LifecycleHook,
    @JvmField val latch: CountDownLatch
) : Runnable {
    override fun run() {
        try {
            hook.onInit(AppController.getInstance().application)
            poster.activity?.let { hook.onLaunch(it) }
        } finally {
            latch.countDown()
        }
    }
}
