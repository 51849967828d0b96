package app.tracking

import app.screen.BaseComponent
import java.util.concurrent.CopyOnWriteArrayList

/** Where tracked component events go: each listener gets the component and the name it is tracked under. */
class ComponentTracking {

    fun interface Listener {
        fun onTracked(component: BaseComponent, name: String?)
    }

    @JvmField
    val listeners = CopyOnWriteArrayList<Listener>()

    /** Tracking is on while someone listens. */
    val active: Boolean
        get() = listeners.isNotEmpty()

    fun track(component: BaseComponent, name: String?) {
        for (listener in listeners) {
            listener.onTracked(component, name)
        }
    }
}
