package app.files

import java.io.File

/** Deletes files. */
object FileCleaner {

    @JvmStatic
    fun deleteAll(files: List<File>) {
        for (file in files) {
            file.delete()
        }
    }
}
