package logging.appenders

import app.expression.lookup.EventHandler
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import java.util.concurrent.ConcurrentMap

/** A listener of the log hub that writes what it is told as lines, one per event, error or result. */
abstract class LogAppender : EventHandler {

    /** The name the appender is registered under. */
    open val name: String
        get() = javaClass.simpleName

    protected abstract fun write(error: Boolean, line: String)

    override fun onStart(name: String) {
        write(false, name)
    }

    override fun onDispatch(name: String, values: ConcurrentMap<String, String>?, level: LogLevel2) {
        val line = StringBuilder().append(level.name).append(' ').append(name)
        values?.forEach { (key, value) -> line.append(' ').append(key).append('=').append(value) }
        write(level == LogLevel2.ERROR, line.toString())
    }

    override fun onError(error: Throwable, level: LogLevel3) {
        write(true, StringBuilder().append(level.name).append(' ').append(error).toString())
    }

    override fun onResult(key: String, result: String) {
        write(false, StringBuilder().append(key).append(' ').append(result).toString())
    }
}
