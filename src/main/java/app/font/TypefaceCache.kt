package app.font

import android.graphics.Typeface
import android.util.LruCache
import app.font.TypefaceRegistry

object TypefaceCache : TypefaceRegistry {
    private const val MAX_CACHE_SIZE = 5

    @JvmField
    val typefaceMap = LruCache<String, Typeface>(MAX_CACHE_SIZE)

    override fun register(key: String, typeface: Typeface) {
        typefaceMap.put(key, typeface)
    }

    override fun load(key: String): Typeface? {
        return typefaceMap[key]
    }
}
