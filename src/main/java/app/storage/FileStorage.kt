package app.storage

import java.io.File

/** Writes text files beside the imported files of a [directory]. */
class FileStorage(@JvmField val directory: File) {
    fun writeSibling(content: String, name: String) {
        File(directory, name).writeText(content)
    }
}
