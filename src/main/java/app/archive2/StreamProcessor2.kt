/*
 * Passes an archive stream through a gzip extractor, then hands a second stream with an offset and
 * length to an importer. Before that, it refreshes the image cache if the app controller has a
 * cache manager. Otherwise it only reports an error and carries on.
 */
package app.archive2

import app.codec6.DecryptingIdSource
import app.display.ImageCache2
import app.expression.lookup.ErrorCodes.LogLevel3
import logging.LogHub
import app.network.ArchiveExtractor
import app.sync2.SyncException
import app.ui5.AppController
import java.io.InputStream
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class StreamProcessor2(
    @JvmField val writer: ArchiveExtractor,
    @JvmField val processor: IndexedArchiveImporter
) {

    fun process(inputStream: InputStream?, dataStream: InputStream?, start: Int, length: Int) {
        val controller = AppController.getInstance()
        if (controller.cacheManager != null) {
            ImageCache2.refresh()
        } else {
            LogHub.instance.report(
                IllegalStateException(DecryptingIdSource.decode(63, 4, "")), LogLevel3.ERROR)
        }

        // A null primary stream ends processing with a SyncException before the extractor or the
        // importer runs.
        if (inputStream == null) {
            throw SyncException(523, `SecP192K1Field$1`.endsWith("", 5, 77))
        }
        inputStream.available()

        // Extraction finishes before the importer reads, so the two steps never overlap.
        writer.extractGzip(0, inputStream)
        processor.read(dataStream!!, start, length)
    }
}
