/*
 * Prepares an import from several part files. It refreshes ImageCache2 when the app controller has
 * a cache manager, and otherwise it logs an error and carries on. Each part in fileSet.files is
 * streamed in order to the extractor, and the offset returned for one part becomes the start for
 * the next. Finally, the source file is imported through ArchiveFileLoader with the caller's
 * offset and limit.
 */
package app.archive2

import java.io.FileInputStream
import java.io.IOException
import app.network.ArchiveExtractor
import app.callbacks.ExportFileSet
import app.expression.lookup.LogLevel3
import logging.LogHub
import app.ui5.AppController
import app.display.ImageCache2
import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import app.sync2.SyncException

class MultiFileExtractionStep(
    private val context: ArchiveExtractor,
    private val importer: IndexedArchiveImporter
) : StreamProcessor {
    @Throws(SyncException::class, IOException::class)
    override fun process(offset: Int, limit: Int, fileSet: ExportFileSet) {
        val appController = AppController.getInstance()
        if (appController.cacheManager != null) {
            ImageCache2.refresh()
        } else {
            // A missing cache manager is only logged and does not stop processing.
            val seed = DecryptingIdSource.seed()
            val error = IllegalStateException(
                DecryptingIdSource.decode(63, 4, if (seed * 2 % seed == 0) "" else StringDecoder.decode(117, 75, ""))
            )
            LogHub.instance.log(error, LogLevel3.ERROR)
        }

        // Offsets chain from one part to the next: the first part starts at 0. For example, if
        // extractGzip returns 500 for it, the second part starts at 500.
        var currentOffset = 0
        // A null file list skips extraction and goes straight to the import.
        fileSet.files?.let {
            for (i in it.indices) {
                val fileContentLength = it[i].length() / 1024
                try {
                    FileInputStream(it[i]).use { input ->
                        currentOffset = context.extractGzip(currentOffset, input)
                    }
                } catch (e: Exception) {
                    // A part that could not be read is removed before the error is passed on
                    if (it[i].exists()) {
                        it[i].delete()
                    }
                    throw e
                }
            }
        }

        // The caller's offset and limit go to the loader; the chained extraction offset is not
        // used here.
        ArchiveFileLoader(importer, fileSet.sourceFile, offset, limit).importFile()
    }

    override fun getDescription(): String {
        return AddTimedTask.MULTI_FILE.description
    }
}
