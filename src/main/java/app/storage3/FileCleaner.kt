/*
 * Deletes each entry directly under the cache root whose name is not in activeFiles. It does the
 * same for a second directory whose path is derived from the root's absolute path. Matching uses
 * bare file names, so a listed name protects an entry with that name in either directory.
 */
package app.storage3

import app.text.HashCombiner
import java.io.File

class FileCleaner {

    @JvmField
    val cacheRoot: File?

    @JvmField
    val activeFiles: ArrayList<String>

    constructor(cacheRoot: File?, activeFiles: java.util.ArrayList<String>) {
        this.cacheRoot = cacheRoot
        this.activeFiles = activeFiles
    }

    /**
     * Unlisted directories are removed together with their contents. A null listing, as for a
     * missing or unreadable directory, deletes nothing.
     */
    private fun deleteUnlisted(directory: File) {
        val fileArray: Array<File>? = directory.listFiles()
        if (fileArray != null) {
            for (f in fileArray) {
                if (!activeFiles.contains(f.getName())) {
                    f.deleteRecursively()
                }
            }
        }
    }

    fun clean() {
        val cacheRoot = this.cacheRoot
        if (cacheRoot != null) {
            deleteUnlisted(cacheRoot)
        }
        if (cacheRoot != null) {
            // The second directory is cleaned only if the path built from the root's absolute path
            // exists.
            val prefix = HashCombiner.build(StringBuilder().append(cacheRoot.getAbsolutePath()), 4, 112, "")
            val customCacheDir = File(prefix)
            if (customCacheDir.exists()) {
                deleteUnlisted(customCacheDir)
            }
        }
    }
}
