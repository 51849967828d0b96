/*
 * Decodes a step message into ProcessStepData and converts its optional function and error-handler
 * parts. The two constructors store different kinds of object in the same two untyped fields.
 * buildStep casts them to the push handler and request holder, while a casts them to q1_2 and
 * String. Each method therefore relies on the constructor matching it.
 */
package app.config6

import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q1_2
import com.dorlevan.configuration.infrastructure.messaging.proto.StepMessage
import app.migrations.RequestHolder
import app.measurement.PushMessageHandler
import app.messaging3.ProcessStepData
import app.error2.BytesParser

class StepParser : BytesParser<Any>, C_2 {
    constructor(dotIndicator: q1_2?, config: String?) {
        this.handler = dotIndicator
        this.errorHandler = config
    }
    
    constructor(functionCallMapper: PushMessageHandler, catalogMapper: RequestHolder) {
        this.handler = functionCallMapper
        this.errorHandler = catalogMapper
    }
    
    val handler: Any?
    val errorHandler: Any?

    override fun parse(bytes: ByteArray): Any {
        val step = StepMessage.parseFrom(bytes)
        return buildStep(step)
    }

    /**
     * The function and onError parts are converted only when present and are otherwise null.
     */
    fun buildStep(it: StepMessage): ProcessStepData {
        return ProcessStepData(
            id = it.id.toInt(),
            type = it.functionType,
            functionCall = if (it.hasFunction()) {
                (handler as PushMessageHandler).toFunctionCall(it.function)
            } else null,
            nextStep = it.nextStep,
            errorHandler = if (it.hasOnError()) {
                (errorHandler as RequestHolder).toCatalog(it.onError)
            } else null
        )
    }

    /**
     * The object returned by handler.a() is changed in place and returned. The string held in
     * errorHandler, which may be null, is passed to e and stored in d with the value true.
     */
    override fun a(obj: p_2): q1_2 {
        val q1Data = (handler as q1_2).a()
        val s = errorHandler as String?
        return q1Data.apply {
            e(s, obj)
            d.put(s, true)
        }
    }
}
