package app.ui5

import app.network.ArchiveExtractor
import app.ciphers.ShiftStrings
import app.codec6.TextCodecs
import app.config5.AppContext
import app.config5.ConfigurationHost
import app.download.ConfigStore
import app.download.ContextHolder
import logging.LogHub
import app.download3.ProgressController
import app.download3.RemoteLoader
import app.encoding.StringUtils
import app.expression.lookup.LogLevel3
import app.errors.ErrorReporter
import app.errors2.ErrorCodes
import app.errors2.InvalidStateException
import app.io3.ByteStreams
import app.jobs.JobManager
import app.naming.NameBuilder
import app.network.IndexFile
import app.archive2.IndexedArchiveImporter
import app.remote.config.ContextJsonParser
import app.measurement.DigestProtoConverter
import app.security.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.remote.config.ResourceStore
import app.strings.CipherStrings
import app.sync2.SyncException
import app.sync2.SyncTask
import app.tasks.ImportTask
import app.trace2.Tracer
import app.tracing.DefaultTraceConfig
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import net.dorlevan.contract.ConfigurationFileInfo
import net.dorlevan.contract.ConfigurationPackage
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController : ConfigurationHost {
    @JvmField
    var application: VTUserApplicationSmart? = null

    @JvmField
    var started = false

    @Throws(Exception::class)
    fun applyPackage(syncTask: SyncTask, configStore: ResourceStore) {
        val major = AppContext.config().getVersionCode()
        val version = AppContext.config().syncManager?.getStatus() ?: 0
        val indexHash = AppContext.config().syncManager?.run { settings.get(25) }
        val expectedIndex = AppContext.config().getValue()
        // Return early if fully synced and configs are up to date
        if (!enabled && !isIncomplete()) {
            val expectedVersion = AppContext.config().syncManager!!.getCount()
            val savedMajor = Integer.parseInt(
                AppContext.config().syncManager!!.settings.get(26)
            )
            val savedVersion = AppContext.config().syncManager!!.settings.get(28)
            if (expectedVersion == version
                && savedMajor == major
                && (indexHash == null || indexHash.equals(savedVersion, ignoreCase = true))
                && configStore.isUpToDate()
            ) {
                return
            }
        }
        val seed1 = StringDecoder.seed()
        val listResource = StringDecoder.decode(
            5, 71,
            if (seed1 * 3 % seed1 == 0) "" else XorStrings.decode(90, 20, "")
        )
        val seed2 = StringDecoder.seed()
        val aTypeId: Int = getResourceId(
            listResource,
            StringDecoder.decode(
                2, 57,
                if (seed2 * 2 % seed2 != 0) `SecP192K1Field$1`.endsWith("", 12, 96) else ""
            )
        )!!
        val seed3 = StringDecoder.seed()
        val indexResource = StringDecoder.decode(
            2, 101,
            if (seed3 * 4 % seed3 != 0) `DVCSConstructionException$1`.toString(113, "") else ""
        )
        val seed4 = StringDecoder.seed()
        val bTypeId: Int = getResourceId(
            indexResource,
            StringDecoder.decode(
                3, 91,
                if (seed4 * 3 % seed4 != 0) CipherStrings.decode(54, 23, "") else ""
            )
        )!!
        val listStream: InputStream?
        val indexStream: InputStream?
        if (bTypeId != 0 && aTypeId != 0) {
            listStream = application!!.resources.openRawResource(aTypeId)
            indexStream = application!!.resources.openRawResource(bTypeId)
        } else {
            listStream = null
            indexStream = null
        }
        if (isIncomplete()) {
            configStore.installStream(indexStream, listStream)
        } else {
            var imported = false
            if (listStream != null && indexStream != null) {
                var verified = false
                // Check the bundled package against the stored digests
                if (indexHash!!.isNotEmpty() || expectedIndex.isNotEmpty()) {
                    var indexGzip: GZIPInputStream? = null
                    var failure: Exception? = null
                    try {
                        try {
                            indexGzip = GZIPInputStream(BufferedInputStream(listStream))
                            val snapshotBytes = TextCodecs.digestHex(
                                DigestProtoConverter.digest(2, ByteStreams.readBytes(indexGzip))
                            )
                            val configBytes = TextCodecs.digestHex(
                                DigestProtoConverter.digest(2, ByteStreams.readBytes(indexStream))
                            )
                            verified = snapshotBytes == indexHash
                                && configBytes == expectedIndex
                        } catch (ex: Exception) {
                            failure = ex
                        }
                        if (failure != null) {
                            ErrorReporter.log(failure, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 2 % index1 == 0) "" else ProtoStrings.valueOf("", 60, 41),
                                2
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 3 % index2 == 0) "" else `BodyPartReference$1`.startsWith(2, ""),
                                3
                            )
                        }
                    } catch (t: Throwable) {
                        if (indexGzip != null) {
                            try {
                                indexGzip.close()
                            } catch (ex: IOException) {
                                ErrorReporter.log(ex, LogLevel3.ERROR)
                                val index1 = `SignerLocation$1`.lastIndexOf()
                                `SignerLocation$1`.lastIndexOf(
                                    if (index1 * 3 % index1 == 0) "" else `SecP192K1Field$1`.endsWith("", 5, 19),
                                    5
                                )
                                val index2 = `SignerLocation$1`.lastIndexOf()
                                `SignerLocation$1`.lastIndexOf(
                                    if (index2 * 5 % index2 != 0) `BodyPartReference$1`.startsWith(40, "") else "",
                                    3
                                )
                            }
                        }
                        throw t
                    }
                    if (failure == null) {
                        try {
                            indexGzip!!.close()
                        } catch (ex: IOException) {
                            ErrorReporter.log(ex, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 2 % index1 != 0) ShiftStrings.decode(14, 79, "") else "",
                                4
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 4 % index2 != 0) StringDecoder.decode(4, 94, "") else "",
                                5
                            )
                        }
                    } else if (indexGzip != null) {
                        try {
                            indexGzip.close()
                        } catch (ex: IOException) {
                            ErrorReporter.log(ex, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 4 % index1 == 0) "" else `SecP192K1Field$1`.endsWith("", 56, 102),
                                3
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 3 % index2 != 0) `BodyPartReference$1`.startsWith(69, "") else "",
                                3
                            )
                        }
                    }
                }
                if (verified) {
                    listStream.close()
                    indexStream.close()
                    val reopenedList = application!!.resources.openRawResource(aTypeId)
                    val reopenedIndex = application!!.resources.openRawResource(bTypeId)
                    val root = configStore.root as File
                    val importTask = ImportTask(
                        IndexedArchiveImporter(ArchiveExtractor(root), IndexFile(root))
                    )
                    val traceName = importTask.traceName()
                    Tracer.start(traceName, emptyMap(), DefaultTraceConfig)
                    importTask.importer.importStreams(reopenedIndex, reopenedList, major, version)
                    Tracer.stop(traceName, emptyMap(), DefaultTraceConfig)
                    imported = true
                }
            }
            if (!imported) {
                if (AppContext.config().getValue().isEmpty()) {
                    val builder = StringBuilder().append(AppContext.config().getValue())
                    val seed5 = StringDecoder.seed()
                    throw SyncException(
                        613,
                        StringUtils.appendDecoded(
                            builder,
                            5, 29,
                            if (seed5 * 5 % seed5 != 0) `SignerLocation$1`.lastIndexOf("", 62) else ""
                        )
                    )
                }
                if (ContextHolder.appContext == null) {
                    throw InvalidStateException(ErrorCodes.NOT_INITIALIZED)
                }
                // Fetch configs from remote
                val appContext = AppContext.config()
                val settingsSource = LogHub(appContext).appContext
                val settingKey: String? = LogHub.settingKey
                val remoteValue: String? =
                    if (settingKey == null || settingKey.isEmpty()) null
                    else settingsSource.syncManager!!.extras.get(settingKey)
                val jobManager = JobManager(RemoteLoader(ConfigStore, remoteValue!!))
                val fetchContext = ProgressController()
                fetchContext.versionCode = 1
                fetchContext.jobManager = jobManager
                fetchContext.status = appContext.syncManager?.getStatus() ?: 0
                fetchContext.versionCode = appContext.getVersionCode()
                val resumeIndex = appContext.syncManager?.run { settings.get(25) }
                val expectedIndex2 = appContext.getValue()
                fetchContext.ready = appContext.syncManager?.ready ?: true
                fetchContext.store = configStore
                fetchContext.task = syncTask
                val cfgDownloadResult =
                    fetchContext.jobManager.fetch(fetchContext.ready, fetchContext::onFetchProgress)
                val syncIndex = fetchContext.status
                val storeId = fetchContext.versionCode
                val files = cfgDownloadResult.files
                if (files == null || files.size < 1) {
                    fetchContext.store.onPackageFailed(storeId, syncIndex, cfgDownloadResult)
                } else {
                    try {
                        fetchContext.store.onPackageReceived(storeId, syncIndex, cfgDownloadResult)
                    } catch (t: Exception) {
                        ErrorReporter.log(t, LogLevel3.WARN)

                        // Fetch again and report the failure with that result
                        val retryResult =
                            fetchContext.jobManager.fetch(true, fetchContext::onRetryProgress)
                        fetchContext.store.onPackageFailed(storeId, syncIndex, retryResult)
                    }
                }
            }
        }
        // Store release, version and index hash from the package's meta file
        val root = configStore.root as File
        val parent = root.parent
        val builder = StringBuilder().append(root.name)
        val metaSeed = ProtoStrings.valueOf()
        val metaName = NameBuilder.appendDecoded(
            builder,
            111, 3,
            if (metaSeed * 5 % metaSeed == 0) "" else XorStrings.decode(111, 92, "")
        )
        val homeDir = File(parent, metaName)
        val packageInfo: ConfigurationPackage? = if (!homeDir.exists()) {
            null
        } else {
            val bytes = ByteStreams.readBytes(FileInputStream(homeDir))
            val json = String(bytes, StandardCharsets.UTF_8)
            ContextJsonParser().parse(ConfigurationFileInfo::class.java, json) as ConfigurationFileInfo
        }
        if (packageInfo != null) {
            val appContext = AppContext.config()
            val release = packageInfo.release
            val packageVersion = packageInfo.version
            val packageIndexHash = packageInfo.indexHash
            appContext.syncManager!!.settings.put(26, "" + release)
            appContext.syncManager!!.settings.put(27, "" + packageVersion)
            appContext.syncManager!!.settings.put(28, packageIndexHash)
        }
    }
}
