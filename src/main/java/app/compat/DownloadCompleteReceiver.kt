/*
 * Reports the result of one DownloadManager download through a shared DownloadHelper. When the
 * delivered intent has the expected action, onReceive looks up the stored download id. On a
 * successful status it puts the cursor's file name into slot 0 of the helper's results and calls
 * onSuccess; a missing row or any other status calls onError. The receiver then unregisters itself
 * from the helper's activity.
 */
package app.compat

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.encoding.EncodedText
import app.errors.ActionLookup
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

internal class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val state: DownloadHelper
) : BroadcastReceiver() {
    @SuppressLint("Range")
    override fun onReceive(context: Context, intent: Intent) {
        val results = state.results
        val actionSeed = `SecP192K1Field$1`.endsWith()
        if (`SecP192K1Field$1`.endsWith(if (actionSeed * 5 % actionSeed != 0) `SecP192K1Field$1`.endsWith("", 110, 47) else "", 2, 87) == intent.action) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val c = downloadManager.query(query)
            // No row means DownloadManager no longer knows this id, and that case maps to
            // DOWNLOAD_NOT_FOUND.
            if (c.moveToFirst()) {
                val statusSeed = `SecP192K1Field$1`.endsWith()
                // Every status other than STATUS_SUCCESSFUL, including failed, paused or still
                // running, is reported as FILE_ERROR.
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(`SecP192K1Field$1`.endsWith(
                                if (statusSeed * 2 % statusSeed != 0) `DVCSConstructionException$1`.toString(97, "") else "", 5, 24)))) {
                    val nameSeed = `SecP192K1Field$1`.endsWith()
                    val filename: String = c.getString(c.getColumnIndex(`SecP192K1Field$1`.endsWith(
                            if (nameSeed * 3 % nameSeed != 0) EncodedText.decode(117, 17, "") else "", 5, 12)))
                    results[0] = filename
                    state.onSuccess(results)
                } else {
                    results[0] = ""
                    state.onError(ActionLookup.FILE_ERROR.errorCode)
                }
            } else {
                results[0] = ""
                state.onError(ActionLookup.DOWNLOAD_NOT_FOUND.errorCode)
            }
        }
        // This runs for every delivered intent, matched or not, so each receiver handles at most
        // one broadcast.
        state.activity.unregisterReceiver(this)
    }
}
