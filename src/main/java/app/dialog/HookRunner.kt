package app.dialog

import app.config9.LifecycleHook
import java.util.concurrent.CountDownLatch

/** Launches one startup hook with the activity (the Application has run its onInit), then counts it off the [latch]. */
class HookRunner(
    @JvmField val poster: DialogAction,
    @JvmField val hook: LifecycleHook,
    @JvmField val latch: CountDownLatch
) : Runnable {
    override fun run() {
        try {
            poster.activity?.let { hook.onLaunch(it) }
        } finally {
            latch.countDown()
        }
    }
}
