package app.callbacks3

import android.content.Intent
import app.config9.ErrorCode

/**
 * Opens the system's file picker for [helper]'s activity, showing the files of [mimeType] (any file when none);
 * the picked file comes back to the activity under [UriFileHelper.PICK_REQUEST_CODE].
 */
class ConfigRequest(
    @JvmField val helper: UriFileHelper,
    @JvmField val mimeType: String?,
    @JvmField val state: ErrorCode,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType ?: "*/*"
        helper.activity.startActivityForResult(intent, UriFileHelper.PICK_REQUEST_CODE)
    }
}
