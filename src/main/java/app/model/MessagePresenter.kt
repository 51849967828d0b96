package app.model

import android.widget.LinearLayout
import app.cache.CacheEntry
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
 * - talResultScreen(): formata o valor e entrega ao ScreenRecord uma CacheEntry com o resultado.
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

    override fun talResultScreen(
        boxScreen: ScreenRecord,
        dataType: String,
        value: String?
    ) {
        if (value == null) return
        try {
            val screenId = boxScreen.values.getString(dataType).toInt()
            val passValueEntry = (container as MessageFormatter).formatMessage(boxScreen.scope, value, null, false)
            val result = ExpressionParser.evaluate(passValueEntry)
            val page = CacheEntry().apply {
                id = screenId
                setValue(result.toString())
                setVisible(false)
                setEnabled(false)
                setSelected(false)
            }
            boxScreen.entries.add(page)
        } catch (e: Exception) {
            // the failure is swallowed; only its message strings are decoded
            `SecP192K1Field$1`.endsWith("", 1, 92)
            `SecP192K1Field$1`.endsWith("", 3, 55)
        }
    }

    override fun onError(errno: Int) {
        ((owner as ActivityPresenter).listener as LayoutListener).onRgb(errno)
    }

    override fun onSuccess() {
        ((owner as ActivityPresenter).listener as LayoutListener).onAdjustVolume(container as ArrayList<*>)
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
