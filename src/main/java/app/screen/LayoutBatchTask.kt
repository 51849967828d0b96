package app.screen

import app.accessibility5.PrefixedDescriber
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridRow

/**
 * Builds the rows of [owner] in batches of [GridComponent.pageSize] (at least one)
 * per run and reschedules itself while rows remain.
 */
class LayoutBatchTask(
    val owner: GridComponent,
    val items: ArrayList<ConfigurationVisualComponentVTDataGridRow>,
    val offset: Int,
    val indices: IntArray?,
    val count: Int
) : Runnable {
    override fun run() {
        val g = owner
        if (!g.layoutPending) return

        val from = g.frameCounter
        g.frameCounter = (from + maxOf(1, g.pageSize)).coerceAtMost(items.size)

        g.buildRows(offset, indices, items, start = from, end = g.frameCounter)
        g.gridView.invalidate()

        if (g.layoutPending && g.frameCounter < items.size) {
            // Schedule the next batch
            g.scheduleRowsBuild(offset, indices, items, count)
        } else {
            g.layoutPending = false
            g.cancelPendingRows()
            if (g.viewTrackingEnabled && PrefixedDescriber.applied) PrefixedDescriber.describeItems(g, "")
        }
    }
}
