package app.archive2

import app.callbacks.ExportFileSet
import app.download.CacheKeys
import app.network.ArchiveExtractor
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The parts of a delta package are unpacked into the package's folder in the order they come, so a later part's
 * file replaces an earlier one's. The index is not here: its import fails after the parts are unpacked.
 */
@RunWith(RobolectricTestRunner::class)
class MultiFileExtractionStepTest {

    private fun part(dir: File, name: String, text: String): File {
        val content = text.toByteArray()
        val header = ByteArray(512)
        name.toByteArray().copyInto(header, 0)
        String.format("%011o", content.size).toByteArray().copyInto(header, 124)
        header[156] = '0'.code.toByte()
        val file = File.createTempFile("part", ".tgz", dir)
        GZIPOutputStream(file.outputStream()).use {
            it.write(header)
            it.write(content.copyOf(512))
            it.write(ByteArray(1024))
        }
        return file
    }

    @Test
    fun thePartsAreUnpackedInTheirOrder() {
        val root = Files.createTempDirectory("package").toFile()
        val parts = Files.createTempDirectory("parts").toFile()
        val files = arrayListOf(part(parts, "config.txt", "first"), part(parts, "config.txt", "second"))
        val index = File(parts, "index")
        val step = MultiFileExtractionStep(ArchiveExtractor(root), IndexedArchiveImporter(root))

        assertThrows(FileNotFoundException::class.java) {
            step.process(0, 0, ExportFileSet(index, index, files, CacheKeys.DYNAMIC_CONFIGS))
        }

        assertEquals("second", File(root, "config.txt").readText())
    }
}
