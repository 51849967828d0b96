package app.errors

import android.content.Context
import app.archive2.AddTimedTask
import app.archive2.StreamProcessor2
import app.measurement.AppContext2
import app.measurement.NetworkResponseListener
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

/**
 * Forwards network responses to an [AppContext2]; built around a
 * [StreamProcessor2] it only provides [describe].
 */
class ErrorListenerAdapter : NetworkResponseListener {

    val delegate: Any

    constructor(processor: AppContext2) {
        delegate = processor
    }

    constructor(context: Context) {
        delegate = context
    }

    constructor(processor: StreamProcessor2) {
        delegate = processor
    }

    override fun onResponse(
        text: String,
        i1: Int,
        e: Throwable?,
        bytes: ByteArray?,
        headers: Map<*, *>?
    ) {
        val processor = delegate as AppContext2
        processor.handleResponse(text, i1, e, bytes, headers)
    }

    fun describe(): String {
        val b = StringBuilder()

        val startsWith = `BodyPartReference$1`.startsWith()
        val endsWith = if (startsWith * 2 % startsWith == 0) "" else
            `SecP192K1Field$1`.endsWith("", 35, 31)
        val builder = b.append(`BodyPartReference$1`.startsWith(1, endsWith))

        val processor = delegate as StreamProcessor2
        return builder.append(AddTimedTask.instance.name).toString()
    }
}
