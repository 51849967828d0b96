package app.measurement

import app.error2.BytesParser
import app.messaging3.ProcessData
import kotlinx.serialization.json.Json

/**
 * Mapper of stored fields. Built by app.wiring.ServiceContainer; [kind] selects the variant. As processDataReader's
 * mapper it reads a stored process: its ProcessData record, as JSON.
 */
class FieldMapper(@JvmField val kind: Int) : BytesParser<ProcessData> {
    override fun parse(bytes: ByteArray): ProcessData = Json.decodeFromString(ProcessData.serializer(), bytes.decodeToString())
}
