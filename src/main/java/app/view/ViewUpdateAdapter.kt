package app.view

import app.config5.AppContext
import app.entries.model.BaseEntry
import app.entries.model.CacheEntry
import app.screen2.BindingHandler
import app.screen2.ScreenRecord

/**
 * The plain register binding: when the stored value whose id the register holds is put, the bound field takes
 * that value as it is.
 */
class ViewUpdateAdapter(@JvmField val context: AppContext) : BindingHandler {

    override fun canBind(screen: ScreenRecord?, register: String?, entryId: Int): Boolean =
        context.readValue(screen, register)?.toIntOrNull() == entryId

    override fun bind(screen: ScreenRecord?, field: String?, entry: BaseEntry?) {
        if (entry !is CacheEntry) {
            return
        }
        context.setValue(screen, field, entry.value)
    }
}
