/*
 * Opens the given file through buffered streams and hands it to a StreamReader, along with the
 * offset and limit supplied at construction.
 */
package app.archive2

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import app.sync2.SyncException

class ArchiveFileLoader(
    sink: IndexedArchiveImporter,
    private val file: File,
    private val offset: Int,
    private val limit: Int
) {
    private val sink: StreamReader = sink

    @Throws(SyncException::class, IOException::class)
    fun importFile() {
        try {
            FileInputStream(file).use { fileStream ->
                BufferedInputStream(fileStream).use {
                    sink.read(it, offset, limit)
                }
            }
        } catch (e: Exception) {
            // Any failure, including one thrown by the reader, deletes the file if it still exists
            // and then rethrows the same exception.
            if (file.exists()) {
                file.delete()
            }

            throw e
        }

    }
}
