package app.display

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.security.AppConfigUtils
import crypto.ItemCursor

/**
 * The images of the configuration package: a resource key is found among the images the app stored (imageCache),
 * else in the package's file cache, decoded, scaled to the size asked for and kept in the memory cache.
 */
class ImageCache2 {

    /** How much memory the cache may take: DEFAULT a fifth of the heap, the others less. */
    enum class CacheMode {
        DEFAULT,
        LOW,
        SHARED
    }

    /** Loads images that are in no cache; none while the package holds them all. */
    @JvmField
    var loader: Any? = null

    /** Reused buffers for decoding. */
    @JvmField
    var bytePool: Any? = null

    /**
     * The image of [key] (resolved against [cursor] when it is a template) at [width] x [height] pixels, or at its
     * own size when they are not positive; null when the package has no such image.
     */
    fun getBitmap(key: String?, width: Int, height: Int, cursor: ItemCursor?): Bitmap? {
        val name = (if (cursor != null) AppConfigUtils.encodeWithParams(null, key, cursor) else key)
            ?.takeIf { it.isNotEmpty() } ?: return null
        val cacheKey = "$name@${width}x$height"
        memoryCache?.get(cacheKey)?.let { return it }
        val path = imageCache?.getValidPath(name.lowercase()) ?: fileCache?.getCachedPath(name) ?: return null
        val decoded = BitmapFactory.decodeFile(path) ?: return null
        val bitmap = if (width > 0 && height > 0 && (decoded.width != width || decoded.height != height)) {
            Bitmap.createScaledBitmap(decoded, width, height, true)
        } else {
            decoded
        }
        memoryCache?.put(cacheKey, bitmap)
        return bitmap
    }

    /** The width and height of the image of [key] as stored, or null when the package has no such image. */
    fun getDimensions(key: String?): IntArray? {
        if (key.isNullOrEmpty()) {
            return null
        }
        val cache = fileCache ?: return null
        cache.dimensionsByKey[key.lowercase()]?.let { return it }
        val path = cache.getCachedPath(key) ?: return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        }
        val size = intArrayOf(options.outWidth, options.outHeight)
        cache.dimensionsByKey[key.lowercase()] = size
        return size
    }

    fun getImageSize(key: String?): IntArray? = getDimensions(key)

    /** The image of [key] at its own size as a drawable of [context]'s resources; null when the package has none. */
    fun loadDrawable(context: Context?, key: String?): BitmapDrawable? {
        val bitmap = getBitmap(key, 0, 0, null) ?: return null
        return BitmapDrawable(context?.resources, bitmap)
    }

    companion object {
        @JvmField
        var cacheMode: CacheMode = CacheMode.DEFAULT

        @JvmField
        var memoryCache: MemoryCache? = null

        @JvmField
        var fileCache: FileCache? = null

        @JvmField
        var imageCache: ImageCache? = null

        /** Drops the decoded copies of the image of [key], at every size. */
        @JvmStatic
        fun removeFromMemory(key: String) {
            val cache = memoryCache ?: return
            cache.snapshot().keys.filter { it.startsWith("$key@") }.forEach { cache.remove(it) }
        }

        /**
         * After an image was stored under [key]: drops the package's file of that key and the decoded copies, so
         * that the stored one is shown.
         */
        @JvmStatic
        fun commit(key: String) {
            val files = fileCache
            if (files != null) {
                files.entriesByKey.remove(key.lowercase())?.let { FileCache.deleteFile(it.path) }
                files.dimensionsByKey.remove(key.lowercase())
            }
            removeFromMemory(key)
        }

        /**
         * The file of [key] to play or show as it is: the one registered for it, else the package's resource file of
         * that key when its format is one kept as a file; null when there is none.
         */
        @JvmStatic
        fun lookup(key: String?): String? {
            if (key.isNullOrEmpty()) {
                return null
            }
            return fileCache?.resolvePath(key.lowercase())
        }

        /** Makes [path] the file of [key] that [lookup] finds. */
        @JvmStatic
        fun register(key: String?, path: String?) {
            val files = fileCache
            if (files != null && !key.isNullOrEmpty() && !path.isNullOrEmpty()) {
                files.pathsByKey[key.lowercase()] = path
            }
        }

        /** Drops the decoded images, after the package's files changed. */
        @JvmStatic
        fun refresh() {
            memoryCache?.evictAll()
        }
    }
}
