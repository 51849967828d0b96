/*
 * Turns event-handler callbacks into tasks for a reporting core. Each call fetches the core
 * through ConditionalEvent.get() and submits one task to core.tasks.queue, so the reporter holds
 * no state of its own. Starts map to StartTask and results to ResultTask. Dispatches and DEBUG or
 * INFO errors map to LogTask, and all other errors to ErrorTask. Log tasks are stamped with
 * milliseconds since core.startTime.
 */
package app.events3

import android.support.v4.media.c_2
import app.expression.lookup.EventHandler
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.reportcore.ErrorTask
import app.reportcore.LogTask
import app.reportcore.ResultTask
import app.reportcore.StartTask
import app.reporting.ConditionalEvent
import app.text.StringTable
import app.text.BuilderText
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.util.concurrent.ConcurrentMap

class EventReporter : EventHandler {
    override fun onStart(what: String) {
        val core = ConditionalEvent.get().core
        core.tasks.queue.submit(StartTask(core, what))
    }

    // Writes one log line per map entry, or a single line when there is no map.
    // Log times are relative to the core's start time.
    override fun onDispatch(experimentName: String, featureNames: ConcurrentMap<String, String>?, service: LogLevel2) {
        if (featureNames != null) {
            for (key in featureNames.keys) {
                // The core is fetched again for every key rather than once before the loop.
                val reporting = ConditionalEvent.get()
                val sb = StringBuilder("")
                sb.append(service.name)
                c_2.a(35, 3, "", experimentName, sb)
                c_2.a(3, 1, "", key, sb)
                // One task goes out per key, and its text ends with that key's value, so an empty
                // map logs nothing at all.
                val text = sb.append(XorStrings.valueOf("", 57, 3)).append(featureNames[key]).toString()
                val core = reporting.core
                // Example: a core started at 1000 ms and a clock reading of 1250 ms give a
                // timestamp of 250.
                val timestamp = System.currentTimeMillis() - core.startTime
                core.tasks.queue.submit(LogTask(core, timestamp, text))
            }
            // Returning here leaves the single-line path below for a null map only.
            return
        }
        val reporting = ConditionalEvent.get()
        val sb = StringBuilder("").append(service.name)
        val text = BuilderText.appendAndBuild(49, 3, "", experimentName, sb)
        val core = reporting.core
        val timestamp = System.currentTimeMillis() - core.startTime
        core.tasks.queue.submit(LogTask(core, timestamp, text))
    }

    override fun onResult(experimentName: String, message: String) {
        val core = ConditionalEvent.get().core
        core.tasks.queue.submit(ResultTask(core, experimentName, message))
    }

    // These two levels are only logged as text; every other level is reported as a throwable.
    override fun onError(error: Throwable, logLevel: LogLevel3) {
        val validLevel = logLevel == LogLevel3.DEBUG || logLevel == LogLevel3.INFO
        if (validLevel) {
            val reporting = ConditionalEvent.get()
            // A null error message ends the text with the word null.
            val msg = "" + logLevel + StringTable.get(78, 4, "") + LogLevel2.ERROR +
                StringTable.get(81, 5, "") + error.message
            val core = reporting.core
            val timestamp = System.currentTimeMillis() - core.startTime
            core.tasks.queue.submit(LogTask(core, timestamp, msg))
        } else {
            val reporting = ConditionalEvent.get()
            // The caught error becomes the cause of the new Throwable, so its stack trace stays
            // attached.
            val th = Throwable(StringBuilder().append(StringTable.get(86, 3, "")).append(logLevel.name).toString(), error)
            val core = reporting.core
            core.tasks.queue.submit(ErrorTask(core, th))
        }
    }
}
