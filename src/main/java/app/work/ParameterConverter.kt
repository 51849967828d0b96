package app.work

import app.messaging3.SettingsBundle
import com.dorlevan.configuration.infrastructure.messaging.proto.ParameterDto

/** The content resolver registered in the service locator; [kind] selects which R8-merged job it does. */
class ParameterConverter(@JvmField val kind: Int) {

    constructor() : this(0)

    companion object {
        @JvmField
        var instance: ParameterConverter? = null

        /** A function-call parameter as the node that ConfigurationProcessFunctionCallParam reads. */
        @JvmStatic
        fun convert(parameter: ParameterDto): SettingsBundle =
            SettingsBundle(extras = mapOf("order" to parameter.order.toString(), "value" to parameter.value))
    }
}
