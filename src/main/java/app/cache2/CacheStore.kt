package app.cache2

import android.content.Context
import app.access.AccessFilter
import app.charset.CharsetConstants
import app.codec6.DecryptingIdSource
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.expression.lookup.ValueMatcher
import app.format.StringPadding
import app.json.Checker
import app.json.KeyHasher
import app.measurement.ConfigurationProcessor
import app.measurement.ContextHolder
import app.measurement.DbUtils
import app.parse.ChunkSource
import app.strings.TextCodec
import app.transform.StringTransformer
import app.work.ViewBinderBase
import password.security.Base64Codec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CacheStore : ValueMatcher, StringTransformer
{
    var context: Any? = null
    override fun matchesWith(
        key: String,
        level: LogLevel3
    ): Boolean
    {
        val seed = `HashSP800DRBG$1`.split()
        Checker.check(2, if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(69, 109, ""), key)
        val filter = context as AccessFilter?
        if (filter != null)
            return filter.isAllowedFor(key, level)
        return true
    }

    override fun matchesOther(
        key: String,
        level: LogLevel2
    ): Boolean
    {
        val seed = TextCodec.seed()
        KeyHasher.hash(if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 67, 30) else "", 5, 4, key)
        val filter = context as AccessFilter?
        if (filter != null)
            return filter.isAllowed(key, level)
        return true
    }

    /**
     * Get the directory of this cache inside the app's cache directory
     *
     * @return The directory as a File
     */
    fun getCacheDirectory(): File
    {
        val cacheDir = ((context as ContextHolder).context as Context).cacheDir
        val seed = `SignerLocation$1`.lastIndexOf()
        val appDir = File(cacheDir, `SignerLocation$1`.lastIndexOf(if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(45, ""), 3))
        // A normal file with the same name is removed so the directory can be created
        if (appDir.isFile)
            appDir.delete()

        if (!appDir.exists())
            appDir.mkdirs()

        return appDir
    }

    /**
     * Write the content from a given Input Stream to the cache directory and return
     * the file that holds it
     *
     * @param key The cache key
     * @param inputStream The Input Stream with the content to cache
     * @param fileNameSpec An enum indicating the file type that we are going to load
     * @return The file with the cached content
     */
    fun writeToCache(
        key: String,
        inputStream: InputStream,
        fileNameSpec: FileNameSpec
    ): File
    {
        // Build the file name
        val fileName = buildFileName(key, fileNameSpec, true)
        // Create the file instance
        val cacheFile = File(getCacheDirectory(), fileName)
        // Read the content from the Input Stream and write it to the cache
        inputStream.use { input ->
            FileOutputStream(cacheFile).use { output ->
                val buffer = ByteArray(1024)
                var length: Int = 0
                while (input.read(buffer).also { length = it } != -1)
                {
                    output.write(buffer, 0, length)
                }
                output.flush()
            }
        }

        return cacheFile
    }

    override fun execute(value: String): String
    {
        val key = ViewBinderBase.fromHexString((context as ChunkSource).getRegionTag())
        val charset = CharsetConstants.charset
        val encrypted = DbUtils.decrypt(key, value.toByteArray(charset))!!
        Base64Codec.ALPHABET
        val p = Base64Codec.encode(encrypted.size, encrypted).toString()
        return StringPadding.padRight(32, p)
    }

    companion object
    {

        /**
         * Build the file name to store the cache item in the file system
         *
         * @param key The cache key
         * @param fileNameSpec An enum indicating the file type that we are going to load
         * @param addExtension Indicate to put the separator before the file extension or not
         * @return The file name as a string
         */
        @JvmStatic
        fun buildFileName(
            key: String,
            fileNameSpec: FileNameSpec,
            addExtension: Boolean
        ): String
        {
            val prefixSeed = `SecP192K1Field$1`.endsWith()
            val builder = StringBuilder()
                .append(`SecP192K1Field$1`.endsWith(if (prefixSeed * 3 % prefixSeed != 0) `SignerLocation$1`.lastIndexOf("", 15) else "", 2, 81))
            // Remove every match of the pattern from the key
            val patternSeed = `SecP192K1Field$1`.endsWith()
            builder.append(key.replace(`SecP192K1Field$1`.endsWith(if (patternSeed * 2 % patternSeed != 0) ConfigurationProcessor.decode(125, 90, "") else "", 6, 82).toRegex(), ""))
            // Add the extension, with its separator if needed
            if (addExtension)
            {
                val separatorSeed = `SecP192K1Field$1`.endsWith()
                builder.append(`SecP192K1Field$1`.endsWith(if (separatorSeed * 4 % separatorSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 90), 4, 76))
                    .append(fileNameSpec.extension)
            }
            else
            {
                builder.append(fileNameSpec.extension)
            }
            return builder.toString()
        }
    }
}
