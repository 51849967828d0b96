package app.network

import android.content.Context
import app.config6.ConfigLoader
import app.lifecycle6.IFragmentWrapper
import app.model8.LoadResult
import app.async.ErrorFactory
import app.measurement.EventAdapter
import app.sync2.CountingInputStream
import app.sync2.SyncException
import app.expression.lookup.LogLevel3
import logging.LogHub
import com.google.android.gms.common.internal.Preconditions
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.util.zip.GZIPInputStream
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ArchiveExtractor {
    @JvmField
    val source: Any

    constructor(file: File) {
        source = file
    }

    constructor(context: Context) {
        source = context
    }

    constructor(fragmentWrapper: IFragmentWrapper) {
        source = Preconditions.checkNotNull(fragmentWrapper)
    }

    /**
     * Finds the first config that can be loaded from the [source] context.
     *
     * @return the first loaded config or null if no config could be loaded.
     */
    fun findFirstConfig(): LoadResult? {
        try {
            val configs =
                ConfigLoader(source as Context).loadAll()
            val firstOrNull = configs.firstOrNull()
            if (firstOrNull != null) {
                return firstOrNull.result
            }
        } catch (exception: Exception) {
            LogHub.instance.d(exception, LogLevel3.ERROR)
            return null
        }
        return null
    }

    /**
     * Extracts the GZIP-compressed archive in [taintedResponse] into the [source] directory.
     * @return The provided [taintedTotal] plus the number of bytes read from [taintedResponse]
     */
    fun extractGzip(taintedTotal: Int, taintedResponse: InputStream): Int =
        try {
            CountingInputStream(taintedResponse).use { countingIs ->
                BufferedInputStream(countingIs).use { fileIs ->
                    GZIPInputStream(fileIs).use { zipIs ->
                        EventAdapter.unzipTo(zipIs, source as File, ErrorFactory())
                        countingIs.bytesRead + taintedTotal
                    }
                }
            }
        } catch (exception: Exception) {
            val seed = `DVCSConstructionException$1`.toString_2()
            throw SyncException(523, `DVCSConstructionException$1`.toString(4,
                if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 36) else ""))
        }
}
