package app.result

import java.io.InputStream
import java.util.zip.ZipInputStream

/** Reads a loaded stream into a [LoadResult]: a zip archive entry by entry, plain content as its bytes. */
object ResultFactory {
    @JvmStatic
    fun fromZip(zip: ZipInputStream, key: String?): LoadResult {
        val entries = LinkedHashMap<String, ByteArray>()
        zip.use {
            var entry = it.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) entries[entry.name] = it.readBytes()
                entry = it.nextEntry
            }
        }
        return LoadResult(entries, key)
    }

    @JvmStatic
    fun fromStream(input: InputStream, key: String?): LoadResult = LoadResult(input.use { it.readBytes() }, key)
}
