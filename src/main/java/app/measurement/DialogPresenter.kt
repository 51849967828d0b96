package app.measurement

import app.config5.AppContext
import app.expression.MessageFormatter
import app.screen2.ScreenCallback
import app.screen2.ScreenRecord

/**
 * The screen callback for registers bound to an array: the value, with its placeholders filled in, is the number of
 * the array that the register stands for (a value that is no number is refused). [source] is the switch of the
 * configuration the binding came with.
 */
class DialogPresenter(@JvmField val source: ValueProvider, @JvmField val formatter: MessageFormatter) : ScreenCallback {

    override fun onScreenEvent(screen: ScreenRecord, register: String, value: String?) {
        if (value == null) return
        val id = formatter.formatMessage(screen, value, null, false).trim()
        AppContext.getInstance().setValue(screen, register, Integer.parseInt(id).toString())
    }
}
