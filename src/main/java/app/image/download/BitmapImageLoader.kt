/*
 * Loads a bitmap for a URL, returning it from a FileImageCache when present and otherwise
 * enqueuing a one-time WorkManager download and suspending until that work ends. createClient
 * checks the cache, builds a request from LoaderConfig's factory with the URL as input data,
 * enqueues it and registers a WorkResultObserver on the work's LiveData. The observer uses the
 * same cache: on success it rereads the bitmap by URL, and on failure or cancellation it resumes
 * the suspended call with a ClientCreationException carrying a status code. The observer detaches
 * once the work is finished, so later updates for that work are not delivered.
 */
package app.image.download

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.config5.StateHolder
import app.config9.AppComponents
import app.expression.lookup.ErrorCodes.LogLevel
import app.imagecache.FileImageCache
import formatting.ErrorFormatter
import app.security.DecoderSet.AppConfigUtils
import app.strings.StringCipher
import app.text.TextCipher
import logging.LogHolder.LogHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Each createClient call that misses the cache enqueues its own request and observer, so
 * concurrent calls for one URL each start a separate download.
 */
class BitmapImageLoader (
    val cache: FileImageCache,
) : ClientFactory {

    val config = LoaderConfig()
    /**
     * Holds the same cache that is handed to every WorkResultObserver, so the worker's result is
     * read back from where the cache lookup looked first.
     */
    val loader = LoaderHolder(cache)

    /**
     * Taken from the shared application components once at construction; every observer logs
     * through this instance.
     */
    val logger    = AppComponents.instance.errorLogger
    val state = StateHolder()


    override suspend fun createClient(
        url: String,
        context: Context,
    ): Bitmap? = coroutineScope {
        // A cache hit returns at once, with no work enqueued and no observer registered.
        val cacheResult = loader.cache.load(context, url)
        val cachedBitmap = cacheResult.bitmap
        if (cachedBitmap != null) {
            return@coroutineScope cachedBitmap
        }

        // Cache miss: download through WorkManager and wait for the work result
        val workManager = WorkManager.getInstance(context)
        // The coroutine stays suspended until WorkResultObserver resumes this continuation; a
        // continuation may be resumed only once, and resuming it again throws
        // IllegalStateException.
        suspendCoroutine<Bitmap?> { continuation ->

            val requestBuilder = config.workerFactory()
            // The input-data key comes from StringCipher.decode and is paired with the URL as the
            // only input entry.
            val keySeed = StringCipher.seed()
            requestBuilder.setInputData(
                workDataOf(
                    StringCipher.decode(
                        75, 2,
                        if (keySeed * 4 % keySeed != 0) AppConfigUtils.decode(94, 77, "") else ""
                    ) to url
                )
            )
            // With NOT_REQUIRED the work may start even with no network connection; download
            // failures then surface through the FAILED branch.
            requestBuilder.setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build()
            )
            // Expedited work is only requested from API 31 on
            if (config.sdkVersion >= 31) {
                // If the expedited quota is used up, the request still runs as ordinary work
                // instead of being dropped.
                requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val request = requestBuilder.build()

            workManager.enqueue(request)
            // Fetched after enqueue using the request id, so the LiveData tracks exactly this
            // request.
            val workInfoData = workManager.getWorkInfoByIdLiveData(request.id)
            val observer = WorkResultObserver(
                context, cache, url, continuation,
                logger, state, workInfoData
            )
            // LiveData.observeForever must be called on the main thread, so createClient has to
            // resume there; the observer is not tied to a lifecycle and only removes itself.
            workInfoData.observeForever(observer)
        }
    }

    /**
     * Wraps the cache that createClient reads before deciding to download.
     */
    class LoaderHolder(
        val cache: FileImageCache,
    )

    class LoaderConfig {
        /**
         * Read once when the config is created; createClient compares it with 31 for every
         * request.
         */
        val sdkVersion = Build.VERSION.SDK_INT
        /**
         * Each call yields a fresh builder, so requests never share an id or input data.
         */
        val workerFactory = WorkerFactoryProvider()
    }

    /**
     * Observer to handle WorkManager callbacks.
     */
    class WorkResultObserver(
        val context: Context,
        val loader: FileImageCache,
        val key: String,
        val continuation: Continuation<Bitmap?>,
        val logger: LogHub,
        val stateHolder: StateHolder,
        val workInfoData: LiveData<WorkInfo>,
    ) : Observer<WorkInfo> {

        /**
         * LiveData delivers updates on the main thread, which is also where removeObserver must
         * run.
         */
        override fun onChanged(workInfo: WorkInfo) {
            // The work has ended: no later change of it is awaited
            if (workInfo.state.isFinished) workInfoData.removeObserver(this)
            when (workInfo.state) {
                // The worker is expected to have stored the image in the cache under the URL; a
                // missing entry counts as failure with code -1.
                WorkInfo.State.SUCCEEDED -> {
                    val bitmap = loader.load(context, key).bitmap

                    if (bitmap != null) {
                        continuation.resume(bitmap)
                        return
                    }
                    val split = `HashSP800DRBG$1`.split()
                    continuation.resumeWithException(
                        ClientFactory.ClientCreationException(
                            -1,
                            Exception(
                                `HashSP800DRBG$1`.split(
                                    if (split * 4 % split == 0) "" else StringCipher.decode(86, 99, ""),
                                    5
                                )
                            )
                        )
                    )
                }

                WorkInfo.State.FAILED -> {
                    val keySeed = `SecP192K1Field$1`.endsWith()
                    // The worker's status code is read from output data, defaulting to -1 when no
                    // value was written.
                    val statusCode = workInfo.outputData.getInt(
                        `SecP192K1Field$1`.endsWith(
                            if (keySeed * 2 % keySeed == 0) "" else `SecP192K1Field$1`.endsWith("", 113, 99),
                            2, 81
                        ),
                        -1
                    )
                    val stopReason = workInfo.stopReason
                    val sdkVersion = Build.VERSION.SDK_INT

                    // Only these two cases query the cache for the key before the exception is
                    // built.
                    if (stopReason == 3 || statusCode == -1) {
                        loader.contains(context, key)
                    }

                    val exception: Exception
                    // Stop reason 3 on API 36+ is logged before failing
                    if (stopReason == 3 && sdkVersion >= 36) {
                        val prefixSeed = `SecP192K1Field$1`.endsWith()
                        exception = Exception(
                            `SecP192K1Field$1`.endsWith(
                                if (prefixSeed * 5 % prefixSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 30, 113),
                                3, 15
                            ) + key + '.'
                        )
                        logger.log(exception, LogLevel.ERROR)
                    } else {
                        val builder = StringBuilder()
                        val appendSeed = `SecP192K1Field$1`.endsWith()
                        // appendDecoded writes text including the URL into builder and returns the
                        // value used as the next seed.
                        val codeSeed = ErrorFormatter.appendDecoded(
                            3, 31,
                            if (appendSeed * 4 % appendSeed != 0) StringCipher.decode(70, 19, "") else "",
                            key, builder
                        )
                        // The message then ends with the status code and the stop reason, for
                        // example a code of -1 followed by the reason number.
                        builder.append(
                            `SecP192K1Field$1`.endsWith(
                                if (codeSeed * 4 % codeSeed == 0) "" else TextCipher.decode(6, 79, ""),
                                5, 110
                            )
                        ).append(statusCode)
                        val reasonSeed = `SecP192K1Field$1`.endsWith()
                        builder.append(
                            `SecP192K1Field$1`.endsWith(
                                if (reasonSeed * 2 % reasonSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 32),
                                3, 9
                            )
                        ).append(stopReason)
                        exception = Exception(builder.toString())
                    }

                    // statusCode stays -1 unless the worker reported one, so callers can tell
                    // missing codes apart.
                    continuation.resumeWithException(
                        ClientFactory.ClientCreationException(statusCode, exception)
                    )
                }

                // A cancelled download always resumes with code -1 after the cache is queried for
                // the key.
                WorkInfo.State.CANCELLED -> {
                    loader.contains(context, key)
                    val messageSeed = `SecP192K1Field$1`.endsWith()
                    continuation.resumeWithException(
                        ClientFactory.ClientCreationException(
                            -1,
                            Exception(
                                `SecP192K1Field$1`.endsWith(
                                    if (messageSeed * 3 % messageSeed == 0) "" else `BodyPartReference$1`.startsWith(91, ""),
                                    5, 91
                                )
                            )
                        )
                    )
                }

                else -> Unit
            }
        }
    }


}
