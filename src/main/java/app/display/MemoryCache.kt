package app.display

import android.graphics.Bitmap
import android.util.LruCache

/** The decoded images kept in memory, up to a number of bytes; the least recently used go first. */
class MemoryCache(maxBytes: Int) : LruCache<String, Bitmap>(maxBytes) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
