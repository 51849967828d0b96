/*
 * Supplies a fresh one-time request builder for HttpImageDownloadWorker on each call, so every
 * download gets its own request.
 */
package app.image.download

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import net.dorlevan.android.implementation.push_wrapper.customNotification.networking.image.HttpImageDownloadWorker

class WorkerFactoryProvider : () -> OneTimeWorkRequest.Builder {
    override fun invoke(): OneTimeWorkRequest.Builder =
        OneTimeWorkRequestBuilder<HttpImageDownloadWorker>()
}
