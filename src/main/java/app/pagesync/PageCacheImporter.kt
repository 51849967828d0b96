/*
 * Runs as a callback over a SheetTable. When the activity record has an index, it logs one metric
 * and then entries for each row through the session's scheduler. In every case it then hands the
 * page list to the target's listener.
 */
package app.pagesync

import app.measurement.ConfigurationProcessor
import app.session3.ListResultCallback
import app.request2.RequestHandler
import app.activity.ActivityRecord
import app.config9.ErrorCode
import app.session.SessionConfig
import app.sheet.SheetTable

internal class PageCacheImporter(
    private val target: RequestHandler,
    private val pages: ArrayList<String>,
    private val limits: ActivityRecord,
    private val session: ErrorCode,
) : Function1<SheetTable, Unit> {
    override fun invoke(table: SheetTable) {
        run {
            val config = SessionConfig(session)
            val index = limits.index
            if (index != null) {
                val idx = index.toInt()
                val text = ConfigurationProcessor.p(4, 34, "")
                // split returns at least one piece, so size is 1 when the text holds no tag; for
                // example, "a|b|c" split on "|" gives 3.
                val size = text.split(config.tag).size

                val counters = config.scheduler
                val collector = config.repository
                counters.logMetric(collector, idx, size)
                // Each row is joined with the same tag used for splitting and is logged with its
                // zero-based position i.
                for ((i, row) in table.grid.withIndex()) {
                    val joined = row.joinToString(config.tag)
                    counters.logWarning(collector, idx)
                    counters.logDetailed(config.repository, idx, i, config.tag, text, joined)
                }
            }
        }
        // This runs even when the index is null; the cast throws ClassCastException if the
        // listener is not a ListResultCallback.
        val callback = target.listener as ListResultCallback
        callback.onNames(pages as List<String>)
    }
}
