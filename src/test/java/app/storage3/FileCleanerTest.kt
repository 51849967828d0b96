package app.storage3

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/** After an import only the files the index names stay in the cache folder. */
class FileCleanerTest {

    @Test
    fun removesWhatTheIndexDoesNotName() {
        val root = Files.createTempDirectory("cache").toFile()
        root.resolve("index").writeText("i")
        root.resolve("kept").writeText("k")
        root.resolve("stale").writeText("s")
        root.resolve("old").apply { mkdir(); resolve("inner").writeText("x") }

        FileCleaner(root, arrayListOf("index", "kept")).clean()

        assertEquals(setOf("index", "kept"), root.list()!!.toSet())
        root.deleteRecursively()
    }

    @Test
    fun withoutAFolderThereIsNothingToClean() {
        FileCleaner(null, arrayListOf()).clean()
    }
}
