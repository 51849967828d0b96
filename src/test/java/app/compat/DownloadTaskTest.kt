package app.compat

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import app.lifecycle4.PermissionHelper
import app.model4.StringTriple
import app.model4.TripleHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Content given inline is saved as a file in Downloads; the screen hears of the saved file or of the failure. */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {

    /** Here the media store keeps no name for the new file, so the save fails and is reported as failed alone. */
    @Test
    fun aFailedSaveIsReportedOnlyAsAFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = DownloadHelper(activity, activity.contentResolver,
            activity.getSystemService(DownloadManager::class.java)!!, PermissionHelper())
        val errors = ArrayList<Int>()
        val saved = ArrayList<List<String>>()
        helper.onError = { errors += it }
        helper.onSuccess = { saved += it }
        helper.results.add(0, "")

        DownloadTask(TripleHolder(StringTriple("text", "note.txt", "hello")), helper).invoke()

        assertEquals(1, errors.size)
        assertEquals(0, saved.size)
    }

    /** A download that ends without success is reported as failed, so the screen doesn't wait on it for ever. */
    @Test
    fun aFailedDownloadIsReportedAsAFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val downloadManager = activity.getSystemService(DownloadManager::class.java)!!
        val helper = DownloadHelper(activity, activity.contentResolver, downloadManager, PermissionHelper())
        val errors = ArrayList<Int>()
        helper.onError = { errors += it }
        helper.results.add(0, "")
        val id = downloadManager.enqueue(DownloadManager.Request(Uri.parse("https://files.invalid/report.pdf")))
        shadowOf(shadowOf(downloadManager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED)
        val receiver = DownloadCompleteReceiver(id, downloadManager, helper)
        CompatUtils.registerReceiver(activity, receiver, IntentFilter(""))

        receiver.onReceive(activity, Intent(""))

        assertEquals(1, errors.size)
    }
}
