/*
 * Notifies each registered Callback through onEvent in list order, without passing on the event,
 * type or params.
 */
package app.dispatch4

import push.callback.Callback

class ListenerDispatcher(
    @JvmField val listeners: ArrayList<Callback> = ArrayList()
) {

    fun dispatch(event: String, type: String, params: Map<String, String>) {
        for (listener in listeners) {
            listener.onEvent()
        }
    }
}
