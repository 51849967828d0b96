/*
 * Times named steps. start stores a nanosecond timestamp under the name in a shared concurrent
 * map, and stop takes it back and logs the attributes with the elapsed milliseconds.
 */
package app.trace2

import app.expression.lookup.LogLevel2
import app.tracing.DefaultTraceConfig
import logging.LogHub
import java.util.concurrent.ConcurrentHashMap

/** Times named steps: [start] marks the beginning, [stop] logs the step with its attributes and its duration. */
object Tracer {

    private val started = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun start(name: String, attributes: Map<String, String>, config: DefaultTraceConfig) {
        if (config.enabled) {
            started[name] = System.nanoTime()
        }
    }

    @JvmStatic
    fun stop(name: String, attributes: Map<String, String>, config: DefaultTraceConfig) {
        // The entry is removed before the enabled check, so a stop with no start does nothing, and
        // a stale entry is cleared even when tracing is off.
        val begin = started.remove(name) ?: return
        if (!config.enabled) {
            return
        }
        val data = ConcurrentHashMap(attributes)
        // Integer division truncates, so 1,999,999 ns logs as "1".
        data["duration_ms"] = ((System.nanoTime() - begin) / 1_000_000L).toString()
        LogHub.instance.log(name, data, LogLevel2.INFO)
    }
}
