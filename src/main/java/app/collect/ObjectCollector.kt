package app.collect

import android.util.JsonReader
import android.util.JsonToken
import app.json.JsonBinder
import app.measurement.StringDecoder
import app.model2.Record
import java.io.IOException

/** Reads one item of an entry's list (app.model2.Record) from its JSON object. */
class ObjectCollector : JsonBinder.Adapter {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any {
        val builder = Record.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                StringDecoder.decode(38, 2, "") -> {
                    builder.id = reader.nextLong()
                    builder.initBits = (builder.initBits.toInt() or 1).toByte()
                }
                StringDecoder.decode(71, 5, "") -> builder.setTitle(reader.nextString())
                StringDecoder.decode(12, 8, "") -> builder.subtitle = if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    reader.nextString()
                }
                StringDecoder.decode(95, 4, "") -> {
                    builder.size = reader.nextLong()
                    builder.initBits = (builder.initBits.toInt() or 2).toByte()
                }
                StringDecoder.decode(57, 4, "") -> {
                    builder.rank = reader.nextInt()
                    builder.initBits = (builder.initBits.toInt() or 4).toByte()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }
}
