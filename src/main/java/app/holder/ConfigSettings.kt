package app.holder

import app.config9.ConfigSource

/** The settings of a feature that takes no configuration: enabled and ready, with no context or name of its own. */
class ConfigSettings : ConfigSource {
    override fun getContext(): String = ""

    override fun getName(): String = ""

    override fun isEnabled(): Boolean = true

    override fun isReady(): Boolean = true
}
