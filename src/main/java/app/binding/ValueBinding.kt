package app.binding

import app.screen2.ScreenRecord
import crypto.ItemCursor

/** The data list a page shows: the list named [value] of the screen [record]. */
class ValueBinding(@JvmField val record: ScreenRecord?, @JvmField var value: String?) {

    /** A cursor over the bound list, standing before its first row. */
    fun cursor(): ItemCursor = ItemCursor(record, value)
}
