package app.measurement

import app.messaging3.EventParameterData
import com.dorlevan.configuration.infrastructure.messaging.proto.EventParameter

/** Converts a tracked event's parameter from its configuration message. */
class ParameterConverterProtoToDomain {
    fun convert(parameter: EventParameter): EventParameterData =
        EventParameterData(parameter.name, parameter.value, parameter.valueType)
}
