package app.download

import android.os.Looper
import app.notify.Provider2
import android.content.SharedPreferences
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileResourceStore(val prefs: SharedPreferences?, val cacheDirPath: String) : ResourceStore {
    val lock = Provider2(1)

    init {
        val cacheDir = File(cacheDirPath)
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
    }

    override fun getString(key: String): String {
        return prefs?.getString(key, "").toString()
    }

    override fun putString2(key: String, value: String) {
        val editor = prefs?.edit()
        editor?.putString(key, value)
        editor?.commit()
    }

    override fun writeStream(request: DownloadRequest, stream: InputStream, job: DownloadJob): Boolean {
        val handler = CallbackHandler(Looper.getMainLooper())
        handler.callback = job

        return try {
            val fileName = cacheDirPath + request.key()
            val file = File(fileName)
            var fileOut: FileOutputStream? = null
            try {
                val buffer = ByteArray(4 * 1024)
                fileOut = FileOutputStream(file)
                var total: Long = 0
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        fileOut.flush()
                        handler.dispatch(file.path, request.kind)
                        break
                    }
                    fileOut.write(buffer, 0, read)
                    total += read
                    val progressJob = handler.callback
                    progressJob.handler.progress = total.toInt()
                    val batch = progressJob.callback.batch as DownloadBatch
                    if (batch.totalSize > 0) {
                        // overall percentage across all requests of the batch
                        var done = 0
                        for (counter in batch.counters) {
                            done += counter.getCount()
                        }
                        val percent = (done.toFloat() / batch.totalSize * 100.0f / batch.requests.size).toInt()
                        batch.progressListener.onProgress(percent)
                    } else {
                        batch.progressListener.onProgress(0)
                    }
                }
                true
            } catch (e: IOException) {
                handler.onIoError(e)
                false
            } finally {
                stream.close()
                fileOut?.close()
            }
        } catch (e: IOException) {
            handler.onIoError(e)
            false
        }
    }
}
