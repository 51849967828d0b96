package app.work

import app.config5.AppContext
import org.json.JSONException
import org.json.JSONObject
import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2
import app.messaging3.SettingsBundle
import com.dorlevan.configuration.infrastructure.messaging.proto.ParameterDto

/** The content resolver registered in the service locator; [kind] selects which R8-merged job it does. */
class ParameterConverter(@JvmField val kind: Int) : ValueProvider {

    constructor() : this(0)

    companion object {
        @JvmField
        var instance: ParameterConverter? = null

        /** A function-call parameter as the node that ConfigurationProcessFunctionCallParam reads. */
        @JvmStatic
        fun convert(parameter: ParameterDto): SettingsBundle =
            SettingsBundle(extras = mapOf("order" to parameter.order.toString(), "value" to parameter.value))

        /** The JSON object that the variable [name] holds (a stored response); null when the variable is empty. */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonObject(name: String?): JSONObject? {
            val text = AppContext.getInstance().getValue(name)
            return if (text.isNullOrBlank()) null else JSONObject(text)
        }
    }

    override fun get3(): Any? = when (kind) {
        1 -> r5_2.b.get().chunkSize().toInt()
        else -> r5_2.b.get().fifteenSecondDelay()
    }
}
