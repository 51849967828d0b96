package app.cache2

import app.access.AccessFilter
import app.codec6.DecryptingIdSource
import app.delegate.LoggingTask
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.expression.lookup.ValueMatcher
import app.json.Checker
import app.log.Logger2
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.protocol.validateParams
import codes.ResourceType
import app.result.LoadResult
import app.result.ResultFactory
import app.strings.TextCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

class CacheLoader : ValueMatcher
{
    var store: Any? = null
    override fun matchesWith(
        key: String,
        level: LogLevel3
    ): Boolean
    {
        val seed = `HashSP800DRBG$1`.split()
        Checker.check(4, if (seed * 4 % seed == 0) "" else TextCodec.decode(63, 17, ""), key)
        val filter = store as AccessFilter?
        if (filter != null)
            return filter.isAllowedFor(key, level)
        return true
    }

    override fun matchesOther(
        key: String,
        level: LogLevel2
    ): Boolean
    {
        val seed = StringDecoder.seed()
        validateParams(if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 100, 50), 83, 4, key)
        val filter = store as AccessFilter?
        if (filter != null)
            return filter.isAllowed(key, level)
        return true
    }

    /**
     * Report the resource type
     *
     * @param type The type of the artifact that we are loading
     */
    fun finish(type: ResourceType)
    {
        val seed = ConfigurationProcessor.seed()
        // The data to be sent in the report
        val reportCacheData = mapOf(
            ConfigurationProcessor.decode(3, 104, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 55)) to type.name
        )
        // Report
        val task = store as LoggingTask
        task.reporter.dispatch(task.description, reportCacheData, task.level)
    }

    /**
     * Load the content of a stream as zip or plain content, writing it to a cache
     * file first when a cache name is given
     *
     * @param key The cache key
     * @param remoteInputStream The stream to load
     * @param contentType The artifact content type
     * @param cacheName The cache name; when null nothing is cached
     * @return The result of the load
     */
    fun load(
        key: String,
        remoteInputStream: InputStream,
        contentType: String?,
        cacheName: String?
    ): LoadResult
    {
        val cacheStore = store as CacheStore
        // Fall back to a default content type
        val type = contentType ?: run {
            val seed = DecryptingIdSource.randomInt()
            DecryptingIdSource.decryptString(52, 2, if (seed * 4 % seed != 0) XorStrings.valueOf("", 101, 96) else "")
        }
        // Zip content is recognized by the content type or by the end of the key
        val isZip = run {
            val seed = DecryptingIdSource.randomInt()
            type.contains(DecryptingIdSource.decryptString(11, 5, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 18)))
        } || run {
            val seed = DecryptingIdSource.randomInt()
            type.contains(DecryptingIdSource.decryptString(4, 6, if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 124)))
        } || run {
            val seed = DecryptingIdSource.randomInt()
            type.contains(DecryptingIdSource.decryptString(32, 3, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 53)))
        } || run {
            val splitSeed = DecryptingIdSource.randomInt()
            val path = key.split(DecryptingIdSource.decryptString(113, 6, if (splitSeed * 3 % splitSeed == 0) "" else DecryptingIdSource.decryptString(10, 73, "")).toRegex())[0]
            val endSeed = DecryptingIdSource.randomInt()
            path.endsWith(DecryptingIdSource.decryptString(76, 5, if (endSeed * 2 % endSeed == 0) "" else DecryptingIdSource.decryptString(59, 33, "")))
        }
        lateinit var fileNameSpec: FileNameSpec
        val result = when
        {
            isZip ->
            {
                val seed = DecryptingIdSource.randomInt()
                DecryptingIdSource.decryptString(117, 5, if (seed * 4 % seed == 0) "" else TextCodec.decode(113, 114, ""))
                Logger2.debug()
                fileNameSpec = FileNameSpec.ZIP
                if (cacheName == null)
                {
                    ResultFactory.fromZip(ZipInputStream(remoteInputStream), null)
                }
                else
                {
                    val cacheFile = cacheStore.writeToCache(key, remoteInputStream, fileNameSpec)
                    ResultFactory.fromZip(ZipInputStream(cacheFile.inputStream()), key)
                }
            }
            else ->
            {
                val seed = DecryptingIdSource.randomInt()
                DecryptingIdSource.decryptString(93, 3, if (seed * 3 % seed != 0) DecryptingIdSource.decryptString(107, 99, "") else "")
                Logger2.debug()
                fileNameSpec = FileNameSpec.PLAIN
                if (cacheName == null)
                {
                    ResultFactory.fromStream(remoteInputStream, null)
                }
                else
                {
                    val cacheFile = cacheStore.writeToCache(key, remoteInputStream, fileNameSpec)
                    ResultFactory.fromStream(cacheFile.inputStream(), key)
                }
            }
        }

        // Only a cached load that produced data gets its file renamed
        if (cacheName != null && result.data != null)
        {
            // Add the extension for naming the file in system
            val cacheFile = File(cacheStore.getCacheDirectory(), CacheStore.buildFileName(key, fileNameSpec, true))
            val removeSeed = XorStrings.valueOf()
            val tempFileNoExt = File(cacheFile.absolutePath.replace(XorStrings.valueOf(if (removeSeed * 5 % removeSeed == 0) "" else ConfigurationProcessor.decode(72, 22, ""), 1, 4), ""))
            // Rename the file
            val renamed = cacheFile.renameTo(tempFileNoExt)
            val messageSeed = XorStrings.valueOf()
            XorStrings.valueOf(if (messageSeed * 2 % messageSeed == 0) "" else XorStrings.valueOf("", 91, 97), 10, 6)
            tempFileNoExt.toString()
            Logger2.debug()
            if (!renamed)
            {
                // Log the failed rename
                val prefixSeed = XorStrings.valueOf()
                val prefix = XorStrings.valueOf(if (prefixSeed * 3 % prefixSeed == 0) "" else ConfigurationProcessor.decode(79, 20, ""), 126, 2)
                val cachePath = cacheFile.absolutePath
                val middleSeed = XorStrings.valueOf()
                val middle = XorStrings.valueOf(if (middleSeed * 4 % middleSeed != 0) XorStrings.valueOf("", 111, 31) else "", 26, 5)
                Logger2.warn(prefix + cachePath + middle + tempFileNoExt.absolutePath)
            }
        }

        // Return the result of the load
        return result
    }
}
