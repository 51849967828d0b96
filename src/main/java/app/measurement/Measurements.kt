package app.measurement

import app.config5.AppContext
import app.config9.ConfigSource
import app.persistence.ConfigSource as ConfigPackage

/** Where the lambdas of a screen read their parameters and aliases from. */
object Measurements {

    /** The installed configuration package that [config]'s screens come from; none installed is a state error. */
    @JvmStatic
    fun createStore(config: ConfigSource?): ConfigPackage =
        AppContext.getInstance().configSource
            ?: throw IllegalStateException(config?.getName())
}
