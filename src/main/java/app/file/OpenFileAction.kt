/*
 * Opens a local file in another app through a content URI. The stored identifier is parsed as a
 * URI and its path used as a file. An existing regular file is shared through FileProvider with a
 * type guessed from its extension, then onSuccess runs. A missing file reports FILE_ERROR, and an
 * unparsable path calls neither callback.
 */
package app.file

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.errors.ActionLookup
import app.identity.IdentifierRef
import app.security.AppConfigUtils
import java.io.File

class OpenFileAction(
    val fileRequest: IdentifierRef,
    val activityHolder: ActivityHolder,
    val onSuccess: () -> Unit,
    val onError: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val myActivity = activityHolder.activity
        // The intent action comes from a derived string.
        val pdfIntent =
            Intent(AppConfigUtils.xorShiftText(66, 5, ""))
        val fileLocalRef = fileRequest.identifier
        val path = Uri.parse(fileLocalRef.value).path
        path?.let {
            val currentFile = File(it)
            if (currentFile.exists() && currentFile.isFile) {
                // The authority is the package name plus a derived suffix; it has to match a
                // declared FileProvider or this call throws.
                val contentUri = FileProvider.getUriForFile(
                    myActivity,
                    myActivity.applicationContext.packageName + AppConfigUtils.xorShiftText(
                        44,
                        6,
                        ""
                    ),
                    currentFile
                )
                // The extension is read from the identifier string, and a null extension leaves
                // the content type null.
                val mime = MimeTypeMap.getFileExtensionFromUrl(fileLocalRef.value)
                val contentType = mime?.let {
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(it)
                }
                pdfIntent.setDataAndType(contentUri, contentType)
                pdfIntent.setFlags(1073741824)
                // setFlags replaces the flags set on the line above
                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                myActivity.startActivity(pdfIntent)
                // Runs only after startActivity returns without throwing.
                onSuccess()
            } else {
                onError(ActionLookup.FILE_ERROR.errorCode)
            }
        }
    }
}
