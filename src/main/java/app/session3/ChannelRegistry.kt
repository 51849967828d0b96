package app.session3

import app.bridge3.Registry
import app.bridge3.ResultListener
import app.config9.ConfigSource
import app.screen.InterfaceFragment
import app.screen2.ScreenRecord
import java.util.concurrent.ConcurrentHashMap

/**
 * ChannelRegistry
 * ───────────────
 * Holds the shared bridge instance and a cache of InterfaceFragment keyed by ConfigSource.
 */
class ChannelRegistry {

    /**
     * Shared bridge instance taken from Registry.
     */
    val bridge: ResultListener = Registry.instance

    /**
     * Cache of InterfaceFragment keyed by ConfigSource.
     */
    val cache = ConcurrentHashMap<ConfigSource, InterfaceFragment>()

    companion object {
        /** Returns the ScreenRecord for the given ConfigSource, or null when it is null or enabled. */
        @JvmStatic
        fun toAddress(config: ConfigSource?): ScreenRecord? =
            if (config == null || config.isEnabled()) null else ScreenRecord.findScreen(if (config.isReady()) NavigationStack.currentContext?.getName() else config.getName())
    }
}
