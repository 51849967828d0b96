/*
 * Stores downloaded images as files in a subfolder of the app cache directory, each named by a
 * decoded prefix plus the url's last path segment. writeToCache copies a stream there, load
 * decodes the file back to a Bitmap, and contains passes it to loader.deleteFile. Each path is
 * checked with isInCacheDir before use, and failures are logged as warnings to cacheStore, except
 * in writeToCache itself.
 */
package app.imagecache

import A6.StringTable
import app.expression.lookup.LogLevel
import E2.StringDecoder
import E2.StringMask
import logging.LogHolder
import app.json.Checker
import app.text.BuilderText
import app.text.StringBuilderHelper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.config6.ResourceParser
import app.config9.AppComponents
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.DecryptingIdSource

class FileImageCache(
    private val cacheStore: LogHolder.LogHub = AppComponents.instance.errorLogger
) : ImageCache {

    private val loader = ResourceParser()

    // Removes the cached copy of the image at the given url.
    override fun contains(context: Context, url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            val filename = uri.lastPathSegment
            // A url with no path segment, or a blank one, has nothing to remove.
            if (filename == null || filename.isBlank()) {
                return false
            }
            val seed = StringTable.seed()
            val cacheFile = File(getCacheDir(context), StringTable.decode(51, 3, if (seed * 5 % seed == 0) "" else StringDecoder.decode(48, 10, "")) + filename)
            // Uri decodes the segment, so a url ending in ..%2F..%2Fx yields ../../x; the
            // canonical check refuses names like that, which resolve outside the cache folder.
            if (!isInCacheDir(context, cacheFile)) {
                return false
            }
            return loader.deleteFile(cacheFile)
        } catch (ex: Exception) {
            val builder = StringBuilder()
            val seed = StringTable.seed()
            cacheStore.report(
                Exception(BuilderText.appendAndBuild(91, 2, if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 93, 39) else "", url, builder), ex),
                LogLevel.WARNING
            )
            return false
        }
    }

    override fun load(context: Context, url: String): ImageCache.CacheResult {
        val uri = Uri.parse(url)
        val seed = DecryptingIdSource.seed()
        val filename = DecryptingIdSource.decode(33, 4, if (seed * 2 % seed == 0) "" else DecryptingIdSource.decode(34, 5, "")) + uri.lastPathSegment
        val dir = File(FileImageCache.getCacheDir(context), filename)
        if (dir.exists() && isInCacheDir(context, dir)) {
            val path = dir.absolutePath
            var bitmap: Bitmap? = null
            try {
                // BitmapFactory returns null for data it cannot decode, so the result may hold a
                // null bitmap even when the file exists.
                bitmap = BitmapFactory.decodeFile(path)
            } catch (e: Exception) {
                val builder = StringBuilder()
                val check = `SignerLocation$1`.lastIndexOf()
                cacheStore.report(Exception(Checker.appendDecoded(3, if (check * 4 % check == 0) "" else `DVCSConstructionException$1`.toString(32, ""), path, builder), e), LogLevel.WARNING)
            }
            return ImageCache.CacheResult(url, bitmap)
        }
        return ImageCache.CacheResult(url, null)
    }

    /**
     * Returns true only when writeToCache finishes; any exception is logged as a warning and
     * reported as false.
     */
    fun saveStream(context: Context, url: String, input: InputStream): Boolean {
        return try {
            FileImageCache.writeToCache(context, url, input)
            true
        } catch (e: Exception) {
            cacheStore.report(e, LogLevel.WARNING)
            false
        }
    }

    companion object {

        /**
         * Canonical paths resolve .. and symbolic links first. The trailing separator keeps
         * siblings out: with base /c/img, /c/img2/a fails and /c/img/a passes; the base itself
         * fails too. An IOException counts as outside.
         */
        private fun isInCacheDir(context: Context, file: File): Boolean {
            return try {
                val base = File(getCacheDir(context)).canonicalFile
                file.canonicalFile.path.startsWith(base.path + File.separator)
            } catch (e: IOException) {
                false
            }
        }

        /**
         * The result is context.cacheDir's absolute path with a decoded suffix appended; callers
         * use it both as the folder and as the base for the containment check.
         */
        fun getCacheDir(context: Context): String {
            val builder = StringBuilder().append(context.cacheDir.absolutePath)
            val seed = XorStrings.valueOf()
            return StringBuilderHelper.appendDecoded(builder, 14, 2, if (seed * 5 % seed == 0) "" else StringMask.decode(74, 60, ""))
        }

        @Throws(IOException::class)
        fun writeToCache(context: Context, url: String, image: InputStream) {
            val cacheDir = File(getCacheDir(context))
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            val uri = Uri.parse(url)
            val seed = XorStrings.valueOf()
            val filename = XorStrings.valueOf(if (seed * 4 % seed != 0) XorStrings.valueOf("", 21, 60) else "", 120, 6) + uri.lastPathSegment
            val cache = File(getCacheDir(context), filename)
            // This check runs before anything is created, so a name that escapes the cache folder
            // writes nothing and surfaces as an IOException carrying the filename.
            if (!isInCacheDir(context, cache)) {
                throw IOException(filename)
            }
            if (!cache.exists()) {
                cache.createNewFile()
            }

            // FileOutputStream truncates an existing file, so a second write for the same url
            // replaces the old image.
            val output: OutputStream = FileOutputStream(cache)
            try {
                val buffer = ByteArray(4096)
                var byteRead = image.read(buffer)
                while (byteRead != -1) {
                    output.write(buffer, 0, byteRead)
                    byteRead = image.read(buffer)
                }
            } finally {
                output.close()
                image.close()
            }
        }
    }

}
