package app.model

import android.widget.LinearLayout
import app.config5.AppContext
import app.capture.CaptureCallback
import app.codec2.MessageDecoder
import app.configuration.page.PageDefinition
import app.expr.ExpressionParser
import app.expression.MessageFormatter
import app.layout7.LayoutListener
import app.screen2.ScreenCallback
import app.screen2.ScreenRecord
import app.session2.ActivityPresenter
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * MessagePresenter
 * ─────────────────
 * Implementação dos contratos CaptureCallback e ScreenCallback.
 *
 * - onScreenEvent(): formata o valor, avalia a expressão e guarda o resultado no registro do ScreenRecord.
 * - onError(errno): repassa o código ao listener do ActivityPresenter.
 * - onSuccess(): repassa a lista de itens ao listener do ActivityPresenter.
 */
class MessagePresenter : CaptureCallback, ScreenCallback {

    /** LinearLayout, MessageFormatter ou lista de itens, conforme o construtor. */
    val container: Any
    /** PageDefinition, MessageDecoder ou ActivityPresenter, conforme o construtor. */
    val owner: Any

    constructor(
        container: LinearLayout,
        lifecycle: PageDefinition
    ) {
        this.container = container
        this.owner = lifecycle
    }

    override fun onScreenEvent(
        boxScreen: ScreenRecord,
        dataType: String,
        value: String?
    ) {
        if (value == null) return
        try {
            val passValueEntry = (container as MessageFormatter).formatMessage(boxScreen, value, null, false)
            val result = ExpressionParser.apply(passValueEntry)
            AppContext.getInstance().setValue(boxScreen, dataType, result.toString())
        } catch (e: Exception) {
            // the failure is swallowed; only its message strings are decoded
            `SecP192K1Field$1`.endsWith("", 1, 92)
            `SecP192K1Field$1`.endsWith("", 3, 55)
        }
    }

    override fun onError(errno: Int) {
        ((owner as ActivityPresenter).listener as LayoutListener).onIndex(errno)
    }

    override fun onSuccess() {
        ((owner as ActivityPresenter).listener as LayoutListener).onNames(container as ArrayList<String>)
    }

    constructor(formatter: MessageFormatter, decoder: MessageDecoder) {
        container = formatter
        owner = decoder
    }

    constructor(presenter: ActivityPresenter, items: ArrayList<*>) {
        owner = presenter
        container = items
    }

}
