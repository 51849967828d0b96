package app.dispatch2

import app.config9.ConfigSource
import bus.EventBus
import events.EventData

/** Posts on [bus] how a script run for a configuration ended. */
class CallbackHandler(@JvmField val bus: EventBus) {

    fun dispatchResult(config: ConfigSource?, success: Boolean) {
        bus.post(ResultEvent(config, success))
    }

    /** The event of a finished script: the configuration it ran for and whether it succeeded. */
    class ResultEvent(
        @JvmField val config: ConfigSource?,
        @JvmField val success: Boolean
    ) : EventData {
        override fun getType(): String = ResultEvent::class.java.name

        override fun getData(): Map<String, String?> = hashMapOf(
            "name" to config?.name,
            "context" to config?.context,
            "success" to success.toString()
        )
    }
}
