package app.lifecycle5

import E2.k0_2
import activity.BaseActivity
import app.config9.AppComponents
import app.config9.LifecycleHook
import app.events3.EventReporter
import app.handlers.ListHandler
import app.messaging.MessageCodec
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import logging.LogHub
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import v2.v4_2

class PageCacheLifecycle : LifecycleHook {
    override fun onInit(smart: VTUserApplicationSmart) {
    }

    override fun onLaunch(activity: Activity) {
        val nameSeed = k0_2.o()
        val name = k0_2.p(5, 31,
                if (nameSeed * 5 % nameSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 26, 80))
        val l = EventReporter()
        if (name.length > 0) {
            LogHub.listeners.put(name, l)
            LogHub.buffer().checked = true
            // replay the buffered events and updates this listener is allowed to see
            val events = LogHub.buffer().entries.descendingIterator()
            while (events.hasNext()) {
                val event = events.next()
                if (LogHub.matcher().matchesOther(name, event.targets)) {
                    l.onDispatch(event.name, event.params, event.targets)
                }
            }
            val updates = LogHub.buffer().pending.descendingIterator()
            while (updates.hasNext()) {
                val update = updates.next()
                if (LogHub.matcher().matchesWith(name, update.targets)) {
                    l.onError(update.value, update.targets)
                }
            }
        }
        val logReceiver = AppComponents.instance.dispatcher
        val handlerSeed = k0_2.o()
        logReceiver.registerNamedHandler(k0_2.p(2, 10,
                if (handlerSeed * 3 % handlerSeed != 0) v4_2.c(27, 73, "") else ""), MessageCodec.instance ?: MessageCodec(7).also{ha ->
            AppComponents.instance.dispatcher.registerListHandler(ListHandler())
            MessageCodec.instance = ha
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onMessage(activity: BaseActivity, intent: Intent?) {
    }

    override fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
