/*
 * Decodes ProtoEvent bytes into ConfigEvent values and, separately, trims oversized stack-trace
 * arrays. Each constructor fills the two fields with different types: converters for parse and
 * mapEvent, or trimming strategies plus a FallbackTrimmer for trim. Each path therefore works only
 * on an instance built by the matching constructor.
 */
package config.messaging.mapper

import app.error2.BytesParser
import app.measurement.ConfigComponentConverterProtoToDomain
import app.measurement.MessageCodec as FallbackTrimmer
import app.measurement.ParameterConverterProtoToDomain
import app.measurement.StackTraceTrimmer
import app.messaging3.ConfigEvent
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoEvent

class ProtoEventMapper : StackTraceTrimmer, BytesParser<Any> {
    /**
     * Typed Any because it holds either the parameter converter or the strategy array, depending
     * on which constructor ran.
     */
    val first: Any
    val second: Any

    constructor(
            parameterConverter: ParameterConverterProtoToDomain,
            componentConverter: ConfigComponentConverterProtoToDomain
    ) {
        first = parameterConverter
        second = componentConverter
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of 1024 elements or fewer come back unchanged. For example, 2000 elements go to
        // the first strategy, and if its result still has more than 1024, it goes on to the
        // fallback.
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<out StackTraceTrimmer>
        var trimmed = elements
        // Only the first strategy is consulted.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as FallbackTrimmer).trim(trimmed)
        }
        return trimmed
    }

    fun mapEvent(event: ProtoEvent): ConfigEvent {
        val id = event.id
        val name = event.name
        val protoParameters = event.eventParametersList
        val protoComponents = event.associatedComponentsList
        val parameterConverter = first as ParameterConverterProtoToDomain
        val componentConverter = second as ConfigComponentConverterProtoToDomain
        return ConfigEvent(id, name,
                protoParameters.map(parameterConverter::convert),
                protoComponents.map(componentConverter::convert))
    }

    override fun parse(bytes: ByteArray): Any {
        val event = ProtoEvent.parseFrom(bytes)
        return mapEvent(event)
    }

    constructor(vararg strategies: StackTraceTrimmer) {
        first = strategies
        second = FallbackTrimmer(0)
    }
}
