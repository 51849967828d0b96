package app.events

import app.config5.AppContext
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

/** The command that asks the components to refresh, sent through [appContext]'s component outbox. */
class RefreshCommand(@JvmField val appContext: AppContext) {
    companion object {
        @JvmField
        val commandId: String

        init {
            val seed = XorStrings.valueOf()
            commandId = XorStrings.valueOf(if (seed * 3 % seed != 0) XorStrings.valueOf("", 40, 7) else "", 61, 3)
        }
    }
}
