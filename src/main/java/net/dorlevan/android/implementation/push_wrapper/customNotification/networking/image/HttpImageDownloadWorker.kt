package net.dorlevan.android.implementation.push_wrapper.customNotification.networking.image

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.frames.HttpClient
import app.frames.Request2
import app.frames.UrlSpec
import app.image.download.NetworkClientFactory
import app.imagecache.FileImageCache

/**
 * Downloads the image at the url that app.image.download.BitmapImageLoader puts in its input data (its only entry)
 * into the FileImageCache, where the loader reads it once the work has succeeded.
 */
class HttpImageDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val url = inputData.keyValueMap.values.firstOrNull() as? String ?: return Result.failure()
        val client = NetworkClientFactory().invoke() as HttpClient
        return try {
            val request = Request2.Builder().url(UrlSpec.Builder().parse(null, url).build()).build()
            client.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    Result.failure()
                } else {
                    FileImageCache.writeToCache(applicationContext, url, body.source().inputStream())
                    Result.success()
                }
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
