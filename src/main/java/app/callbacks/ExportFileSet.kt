package app.callbacks

import app.download.CacheKeys
import java.io.File

data class ExportFileSet(
    val sourceFile: File,
    val targetFile: File,
    val files: ArrayList<File>?,
    val kind: CacheKeys
)
