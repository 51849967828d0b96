package app.download

import app.measurement.ConfigurationProcessor
import org.json.JSONObject

/**
 * The download component's stored state: the environment, project and service the content is for, its data-loss
 * token and patch registration, and the version ([ver]) and revision ([lastValue]) of the content in place.
 */
class ConditionalEvent(
    @JvmField var environment: String = "",
    @JvmField var project: String = "",
    @JvmField var service: String = "",
    @JvmField var dataLoss: String = "",
    @JvmField var ver: Int = 1,
    @JvmField var lastValue: Int = 0,
    @JvmField var regPatch: String? = null,
) {
    companion object {
        /** Reads the state under the keys that [SessionStore.setRecord] writes it with. */
        @JvmStatic
        fun fromJson(json: String): ConditionalEvent {
            val source = JSONObject(json)
            return ConditionalEvent(
                environment = source.optString(ConfigurationProcessor.decode(1, 74, ""), ""),
                project = source.optString(ConfigurationProcessor.decode(5, 6, ""), ""),
                service = source.optString(ConfigurationProcessor.decode(4, 56, ""), ""),
                dataLoss = source.optString(ConfigurationProcessor.decode(6, 42, ""), ""),
                ver = source.optInt(ConfigurationProcessor.decode(4, 97, ""), 1),
                lastValue = source.optInt(ConfigurationProcessor.decode(3, 95, ""), 0),
                regPatch = source.optString(ConfigurationProcessor.decode(4, 97, ""), null),
            )
        }
    }
}
