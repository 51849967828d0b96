package app.wiring

import app.measurement.NetworkCodec
import app.messaging3.ConfigItem
import com.dorlevan.configuration.infrastructure.messaging.proto.VisualArea

/** Maps a visual area message of a stored resource onto its model item (with its nested areas). */
class ElementMapper {
    fun mapElement(area: VisualArea): ConfigItem = NetworkCodec.fromProto(area)

    /** The stored settings: by category, the values of each group key. */
    val settings: MutableMap<String, MutableMap<String, MutableList<Argument>>> = LinkedHashMap()

    /** Replaces the stored settings with [values]. */
    fun update(values: MutableMap<String, MutableMap<String, MutableList<Argument>>>) {
        settings.clear()
        settings.putAll(values)
    }
}
