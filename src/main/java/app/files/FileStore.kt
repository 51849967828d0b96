package app.files

import java.io.File

/**
 * The folders that the crash reports are kept in: [filesDir] holds the files common to every session, the three
 * others the reports, the reports to send first and the reports of native crashes.
 */
class FileStore(
    @JvmField val filesDir: File,
    @JvmField val primaryDir: File,
    @JvmField val secondaryDir: File,
    @JvmField val tertiaryDir: File,
) {

    companion object {
        /** The files that a listing gave (none when the folder could not be listed). */
        @JvmStatic
        fun filesOf(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}
