package app.callback

import app.config5.AppContext
import app.expression.MessageFormatter
import app.screen2.ScreenCallback
import app.screen2.ScreenRecord

/** The screen callback for plain values: the value, with its placeholders filled in, goes into the register as it is. */
class DefaultCallback(@JvmField val formatter: MessageFormatter) : ScreenCallback {

    override fun onScreenEvent(screen: ScreenRecord, register: String, value: String?) {
        if (value == null) return
        AppContext.getInstance().setValue(screen, register, formatter.formatMessage(screen, value, null, false))
    }
}
