package logging

import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Holds the app's logger: callers reach the one [logging.LogHub] under several names (instance, logger, log, hub,
 * INSTANCE) and hand it their own level enums, which are matched to the hub's levels by name.
 */
object LogHolder {

    /** Hands errors and messages to [logging.LogHub], whatever level enum the caller uses. */
    open class LogHub {

        /** Attributes sent along with every message (set from the configuration parameters). */
        private val attributes = ConcurrentHashMap<String, String>()

        fun putAttribute(name: String, value: String?) {
            if (value == null) attributes.remove(name) else attributes[name] = value
        }

        fun setValue(name: String, value: String?) {
            putAttribute(name, value)
        }

        fun report(error: Throwable, level: Any?) {
            logging.LogHub.onError(error, errorLevel(level))
        }

        fun log(error: Throwable, level: Any?) {
            report(error, level)
        }

        fun d(error: Throwable, level: Any?) {
            report(error, level)
        }

        fun logException(error: Throwable, level: Any?) {
            report(error, level)
        }

        fun logError(error: Throwable, level: Any?) {
            report(error, level)
        }

        fun error(error: Throwable, level: Any?) {
            report(error, level)
        }

        fun recordException(error: Throwable, level: Any?) {
            report(error, level)
        }

        @JvmOverloads
        fun logThrowable(error: Throwable, level: Any? = null) {
            report(error, level)
        }

        fun log(message: String, data: ConcurrentMap<String, String>?, level: Any?) {
            val values: ConcurrentMap<String, String>? = if (attributes.isEmpty()) data
                else ConcurrentHashMap(attributes).also { if (data != null) it.putAll(data) }
            logging.LogHub.onDispatch(message, values, messageLevel(level))
        }

        fun logMessage(message: String, data: ConcurrentMap<String, String>?, level: Any?) {
            log(message, data, level)
        }

        fun info(message: String, data: ConcurrentMap<String, String>?, level: Any?) {
            log(message, data, level)
        }

        fun logEvent(name: String, params: Map<String, String>?, level: Any?) {
            log(name, params?.let { ConcurrentHashMap(it) }, level)
        }

        companion object {
            @JvmField
            val instance = LogHub()
        }
    }

    @JvmField
    val instance: LogHub = LogHub.instance

    /** The log settings read from the configuration (app.logsettings.LogSettings). */
    @JvmField
    var logSettings: Any? = null

    @JvmField
    val logger: LogHub = LogHub.instance

    @JvmField
    val log: LogHub = LogHub.instance

    @JvmField
    val hub: LogHub = LogHub.instance

    fun report(error: Throwable, level: Any?) = instance.report(error, level)

    fun log(error: Throwable, level: Any?) = instance.report(error, level)

    fun d(error: Throwable, level: Any?) = instance.report(error, level)

    fun logException(error: Throwable, level: Any?) = instance.report(error, level)

    fun log(message: String, data: ConcurrentMap<String, String>?, level: Any?) = instance.log(message, data, level)

    fun logMessage(message: String, data: ConcurrentMap<String, String>?, level: Any?) =
        instance.log(message, data, level)

    /** The name of a caller's level: an enum constant's name, else the name of the level's class. */
    private fun levelName(level: Any?): String? =
        (level as? Enum<*>)?.name ?: level?.javaClass?.simpleName?.removeSuffix("Level")?.uppercase()

    /** The hub's error level of the same name; an unknown one counts as ERROR when its name says so. */
    @JvmStatic
    fun errorLevel(level: Any?): LogLevel3 {
        val name = levelName(level) ?: return LogLevel3.DEFAULT
        return LogLevel3.entries.firstOrNull { it.name == name }
            ?: if (name.contains("ERROR") || name.contains("FAIL")) LogLevel3.ERROR else LogLevel3.DEFAULT
    }

    /** The hub's message level of the same name; WARNING and unknown ones count as INFO/DEFAULT. */
    @JvmStatic
    fun messageLevel(level: Any?): LogLevel2 {
        val name = levelName(level) ?: return LogLevel2.DEFAULT
        return LogLevel2.entries.firstOrNull { it.name == name }
            ?: if (name.startsWith("WARN")) LogLevel2.INFO else LogLevel2.DEFAULT
    }
}
