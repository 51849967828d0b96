/*
 * Holds the state that one download request shares: the activity and resolver, two replaceable
 * callbacks, and a results list. DownloadTask and DownloadCompleteReceiver fill the list before
 * they call onSuccess or onError. The companion lookup returns the name that a content provider
 * stored for a Uri.
 */
package app.compat

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.lifecycle4.PermissionHelper
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

internal class DownloadHelper(
    internal val  activity: Activity,
    internal val  resolver: ContentResolver,
    downloadManager: DownloadManager,
    val listener: PermissionHelper,
) {

    @JvmField
    var onSuccess: (List<String>) -> Unit = ModeFunction(0) as (List<String>) -> Unit
    @JvmField
    var onError: (Int) -> Unit = ConversionFunction(0) as (Int) -> Unit

    internal val results = ArrayList<String>()

    companion object
    {
        @JvmStatic
        fun queryDisplayName(context: Context, uri: Uri?): String {
            var cursor: Cursor? = null
            try {
                // A null uri or null cursor throws NullPointerException, and a missing column
                // throws from getColumnIndexOrThrow; the finally block still closes any opened
                // cursor.
                cursor = context.contentResolver.query(uri!!, null, null, null, null)!!
                val nameSeed = `BodyPartReference$1`.startsWith()
                val nameIndex = cursor.getColumnIndexOrThrow(`BodyPartReference$1`.startsWith(4,
                        if (nameSeed * 5 % nameSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 1)))
                cursor.moveToFirst()
                return cursor.getString(nameIndex)
            } finally {
                cursor?.close()
            }
        }
    }
}
