package app.sheet

import android.app.Activity
import app.events.UiEvent
import app.jalvolia.FlowLauncher
import messaging2.ServiceConfig
import java.io.IOException
import java.net.URL

/**
 * Reads the sheet at the [config]'s endpoint (one row a line, cells separated by commas) off the main thread and
 * hands its rows to the [launcher]'s success callback on the [activity]'s thread; a failed read goes to its failure
 * callback as [UiEvent.FAILURE].
 */
class SheetFlow(
    private val activity: Activity,
    private val config: ServiceConfig,
    private val launcher: FlowLauncher
) {
    fun start() {
        Thread {
            val table = try {
                SheetTable(read())
            } catch (e: IOException) {
                null
            }
            activity.runOnUiThread {
                if (table != null) {
                    @Suppress("UNCHECKED_CAST")
                    (launcher.onSuccess as (Any?) -> Unit).invoke(table)
                } else {
                    launcher.reportFailure(UiEvent.FAILURE.code)
                }
            }
        }.start()
    }

    @Throws(IOException::class)
    private fun read(): List<List<String>> {
        URL(config.endpoint).openStream().bufferedReader().use { reader ->
            return reader.readLines().filter { it.isNotEmpty() }.map { it.split(',') }
        }
    }
}

/** The rows of a sheet, each a list of its cells. */
class SheetTable(@JvmField val grid: List<List<String>>)
