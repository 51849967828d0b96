package app.remote.config

import app.archive2.IndexedArchiveImporter
import app.archive2.MultiFileExtractionStep
import app.archive2.SingleFileExtractionStep
import app.archive2.StreamProcessor2
import app.callbacks.ExportFileSet
import app.config5.AppContext
import app.download.CacheKeys
import app.network.ArchiveExtractor
import app.persistence.ConfigSource
import app.sync.StoredSettings
import app.sync2.SyncException
import java.io.File
import java.io.InputStream
import kotlinx.serialization.json.Json

/**
 * The directory the configuration package is installed in (root): the bundled package or a downloaded one is
 * imported there, and the configuration loaded from it is attached.
 */
class ResourceStore(@JvmField val root: Any) {

    var source: ConfigSource? = null

    fun attach(source: ConfigSource) {
        this.source = source
    }

    /** True when a package is installed: its index file is in the directory. */
    fun isUpToDate(): Boolean = File(root as File, IndexedArchiveImporter.INDEX_FILE_NAME).exists()

    /** Installs the package bundled with the app: its archive, then its index. */
    fun installStream(archive: InputStream?, index: InputStream?) {
        val directory = root as File
        val config = AppContext.config()
        StreamProcessor2(ArchiveExtractor(directory), IndexedArchiveImporter(directory))
            .process(archive, index, config.getVersionCode(), config.syncManager.getStatus())
    }

    /** Installs a downloaded package: the whole package, or the parts of a delta. */
    fun onPackageReceived(release: Int, version: Int, result: ExportFileSet) {
        val directory = root as File
        val extractor = ArchiveExtractor(directory)
        val importer = IndexedArchiveImporter(directory)
        val step = if (result.kind == CacheKeys.DYNAMIC_CONFIGS) MultiFileExtractionStep(extractor, importer)
        else SingleFileExtractionStep(extractor, importer)
        step.process(release, version, result)
    }

    /** The download brought no package: the sync fails. */
    fun onPackageFailed(release: Int, version: Int, result: ExportFileSet) {
        throw SyncException(523, result.kind.name)
    }

    /** The stored settings that [text] (their JSON) holds. */
    fun parse(text: String): StoredSettings = settingsJson.decodeFromString(StoredSettings.serializer(), text)

    companion object {
        private val settingsJson = Json { ignoreUnknownKeys = true }
    }
}
