package app.json

import android.util.JsonReader
import java.io.IOException

/** Reads values of a JSON response with [android.util.JsonReader]: one [Adapter] per kind of object. */
object JsonBinder {

    /** Reads one value (an object of its kind) from the reader. */
    interface Adapter {
        @Throws(IOException::class)
        fun read(reader: JsonReader): Any
    }

    /** Reads a JSON array whose elements the adapter reads, in order. */
    @JvmStatic
    @Throws(IOException::class)
    fun <T> parseList(reader: JsonReader, adapter: Adapter): List<T> {
        val list = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            list.add(adapter.read(reader) as T)
        }
        reader.endArray()
        return java.util.Collections.unmodifiableList(list)
    }
}
