/*
 * Prepares an import from a single file. After the same cache refresh or logged error used by the
 * multi-part step, it streams fileSet.targetFile to the extractor starting at offset 0 and
 * discards the returned value. It then imports fileSet.sourceFile through ArchiveFileLoader with
 * the caller's offset and limit.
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

class SingleFileExtractionStep(
    private val context: ArchiveExtractor,
    private val importer: IndexedArchiveImporter
) : StreamProcessor {
    @Throws(SyncException::class, IOException::class)
    override fun process(offset: Int, limit: Int, fileSet: ExportFileSet) {
        val appController = AppController.getInstance()
        if (appController.cacheManager != null) {
            ImageCache2.refresh()
        } else {
            // A missing cache manager is only logged, and extraction still goes ahead.
            val seed = DecryptingIdSource.seed()
            val error = IllegalStateException(
                DecryptingIdSource.decode(63, 4, if (seed * 2 % seed == 0) "" else StringDecoder.decode(117, 75, ""))
            )
            LogHub.instance.log(error, LogLevel3.ERROR)
        }

        val fileContentLength = fileSet.targetFile.length() / 1024
        try {
            // The stream is closed by use before the catch below runs, so a failed file can be
            // deleted afterwards.
            FileInputStream(fileSet.targetFile).use { input ->
                context.extractGzip(0, input)
            }
        } catch (e: Exception) {
            // A file that could not be read is removed before the error is passed on
            if (fileSet.targetFile.exists()) {
                fileSet.targetFile.delete()
            }
            throw e
        }

        // This is reached only when extraction did not throw, so a deleted target file never gets
        // this far.
        ArchiveFileLoader(importer, fileSet.sourceFile, offset, limit).importFile()
    }

    override fun getDescription(): String {
        return AddTimedTask.SINGLE_FILE.description
    }
}
