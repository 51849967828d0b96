package logging.appenders

import app.download.ContextHolder
import java.io.File
import java.io.IOException

/** Appends the log lines to a file in the app's private files, once the app's context is known. */
class FileAppender : LogAppender() {
    override fun write(error: Boolean, line: String) {
        val dir = ContextHolder.appContext?.filesDir ?: return
        try {
            synchronized(this) { File(dir, name).appendText(line + '\n') }
        } catch (e: IOException) {
        }
    }
}
