/*
 * Reads and writes single values and tables in the app-wide store, scoped to the screen found once
 * for the given config source.
 */
package app.bridge3

import app.session3.NavigationStack
import app.config9.ConfigSource
import app.screen2.ScreenRecord
import app.config5.AppContext
import app.functions.SettingsHandler

class SettingsAccessor(configSource: ConfigSource) : SettingsHandler {
    /**
     * This is computed only at construction. An enabled source leaves it null, and that null is
     * passed on to every store call.
     */
    val session: ScreenRecord? =
        if (configSource.isEnabled().not()) {
            val curr = if (configSource.isReady()) NavigationStack.currentContext else configSource
            ScreenRecord.findScreen(curr?.getName())
        } else {
            null
        }

    override fun getRegister(key: String): String {
        return AppContext.getInstance().getValue(session, key)
    }

    override fun setArray(name: String, table: Array<Array<String>>) {
        val cols = table.size
        // For inner arrays of sizes 2, 4 and 1, cols is 3, rows is 4 and rr is [1, 2, 3, 4]. An
        // empty table gives 0, 0 and an empty list.
        val rows = table.maxOfOrNull { it.size } ?: 0
        val rr = (1..rows).toList()
        AppContext.getInstance().putTable(session, name, cols, rows, rr, table)
    }

    override fun setRegister(key: String, value: String) {
        AppContext.getInstance().putValue(session, key, value)
    }
}
