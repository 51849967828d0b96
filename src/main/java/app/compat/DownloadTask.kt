/*
 * Saves a named piece of content into the public Downloads area. In one mode the content is a URL
 * handed to DownloadManager, and a DownloadCompleteReceiver reports the outcome later. Otherwise
 * the content becomes bytes, read as hex, Base64 or plain text depending on mode. Those bytes are
 * written directly, through java.io before Android Q and through a MediaStore insert from Q on.
 * Both paths share state and callbacks through DownloadHelper, and failures call onError with an
 * ActionLookup code.
 */
package app.compat

import android.app.DownloadManager
import android.content.ContentValues
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import app.cipher.TextCipher
import app.errors.ActionLookup
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.model4.TripleHolder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * It implements () -> Unit, so a task can be passed anywhere a no-argument function is expected.
 */
internal class DownloadTask(
        private val request: TripleHolder,
        private val state: DownloadHelper
) : () -> Unit
{
    override fun invoke()
    {
        val results = state.results
        val activity = state.activity
        val (mode, fileName, content) = request.inner
        // When any of the three fields is empty, the task reports INVALID_ARGUMENTS and never
        // touches results.
        if (mode.isEmpty() || fileName.isEmpty() || content.isEmpty())
        {
            state.onError(ActionLookup.INVALID_ARGUMENTS.errorCode)
            return
        }

        val modeSeed = StringDecoder.seed()
        if (mode == StringDecoder.decodeString(84, 2, if (modeSeed * 5 % modeSeed != 0) `DVCSConstructionException$1`.toString(72, "") else ""))
        {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // mkdirs returns false when the directory already exists, so its result is ignored and
            // the next check decides.
            downloadsDir.mkdirs()

            if (!downloadsDir.exists() || !downloadsDir.isDirectory)
            {
                results[0] = ""
                state.onError(ActionLookup.FILE_ERROR.errorCode)
                return
            }

            // Uri.parse does no validation; DownloadManager.Request throws
            // IllegalArgumentException for schemes other than http or https, and that exception
            // leaves invoke.
            val downloadableUri = Uri.parse(content)
            val request = DownloadManager.Request(downloadableUri).setTitle(fileName)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val serviceSeed = `BodyPartReference$1`.startsWith()
            val downloadManager = activity.application.getSystemService(`BodyPartReference$1`.startsWith(6,
                    if (serviceSeed * 4 % serviceSeed == 0) "" else `DVCSConstructionException$1`.toString(17, ""))) as DownloadManager

            // DownloadCompleteReceiver filters its cursor by the returned id. This branch returns
            // without a callback, so success or failure arrives later from the receiver.
            val downloadId = downloadManager.enqueue(request)
            val onCompleteDownloadCallback = DownloadCompleteReceiver(downloadId, downloadManager, state)
            val intentFilter = IntentFilter().apply {
                val actionSeed = TextCipher.seed()
                addAction(TextCipher.decode(77, 2, if (actionSeed * 4 % actionSeed == 0) "" else ConfigurationProcessor.decode(12, 125, "")))
            }

            // From API 34 registration goes through CompatUtils.registerReceiver; older releases
            // use Activity.registerReceiver directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            {
                CompatUtils.registerReceiver(activity, onCompleteDownloadCallback, intentFilter)
            }
            else
            {
                activity.registerReceiver(onCompleteDownloadCallback, intentFilter)
            }
        }
        else
        {
            val hexSeed = `BodyPartReference$1`.startsWith()
            val byteArray = if (mode == `BodyPartReference$1`.startsWith(2, if (hexSeed * 4 % hexSeed == 0) "" else ConfigurationProcessor.decode(53, 92, "")))
            {
                // Pairs of hex digits to bytes
                ByteArray(content.length / 2).also { bytes ->
                    for (i in 0 until content.length step 2) {
                        // Two characters make each byte: "4a0F" gives (4 shl 4) + 10 = 74 and 0 +
                        // 15 = 15. An odd length makes content[i + 1] throw
                        // StringIndexOutOfBoundsException.
                        bytes[i / 2] = ((Character.digit(content[i], 16) shl 4)
                                + Character.digit(content[i + 1], 16)).toByte()
                    }
                }
            }
            else
            {
                val base64Seed = `BodyPartReference$1`.startsWith()
                if (mode == `BodyPartReference$1`.startsWith(4, if (base64Seed * 4 % base64Seed != 0) TextCipher.decode(118, 55, "") else ""))
                {
                    // Malformed Base64 throws IllegalArgumentException, and no handler here
                    // catches it.
                    Base64.decode(content, Base64.DEFAULT)
                }
                else
                {
                    // Any other mode writes the string's UTF-8 bytes unchanged.
                    content.toByteArray()
                }
            }

            // This stays null on every failure path, which keeps onSuccess from running at the
            // end.
            var documentFilename: String? = null
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            {
                var fileOutputStream: FileOutputStream? = null
                try
                {
                    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val file = File(downloadsDir, fileName)
                    // Canonical paths resolve "..", so a name such as "../x" throws here and the
                    // catch below reports FILE_ERROR.
                    if (!isInsideDirectory(downloadsDir, file))
                    {
                        throw IOException("File name resolves outside the downloads directory")
                    }
                    // createNewFile returns false for an existing file, and FileOutputStream then
                    // truncates and overwrites it.
                    file.createNewFile()

                    val absolutePath = file.absolutePath

                    fileOutputStream = FileOutputStream(file)
                    fileOutputStream.write(byteArray)
                    // Closing before the path is recorded makes a failed close count as
                    // FILE_ERROR; the second close in finally then has no effect.
                    fileOutputStream.close()
                    documentFilename = absolutePath
                }
                catch (e: IOException)
                {
                    state.onError(ActionLookup.FILE_ERROR.errorCode)
                }
                finally
                {
                    try
                    {
                        fileOutputStream?.close()
                    }
                    catch (e: IOException)
                    {
                    }
                }
            }
            else
            {
                val resolver = state.resolver

                val contentValues = ContentValues().apply {
                    val nameSeed = `SecP192K1Field$1`.endsWith()
                    put(`SecP192K1Field$1`.endsWith(if (nameSeed * 3 % nameSeed == 0) "" else XorStrings.valueOf("", 17, 102), 5, 96), fileName)

                    val typeSeed = `SecP192K1Field$1`.endsWith()
                    val type = `SecP192K1Field$1`.endsWith(if (typeSeed * 4 % typeSeed != 0) `BodyPartReference$1`.startsWith(54, "") else "", 1, 16)

                    // A name without an extension yields an empty string, and no MIME type is
                    // found for it. For example, "report.pdf" gives "pdf" and then
                    // "application/pdf".
                    val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
                    var mimetype: String? = null

                    if (extension != null)
                    {
                        mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    }

                    // The mimetype can be null here, and it is stored as null.
                    put(type, mimetype)
                    val pathSeed = `SecP192K1Field$1`.endsWith()
                    put(`SecP192K1Field$1`.endsWith(if (pathSeed * 2 % pathSeed == 0) "" else ConfigurationProcessor.decode(67, 44, ""), 2, 41),
                            Environment.DIRECTORY_DOWNLOADS)
                }

                try
                {
                    val uriSeed = `SecP192K1Field$1`.endsWith()
                    // insert returns null when the provider refuses the row, and the null check
                    // below handles that case.
                    val fileDownloadUri = resolver.insert(MediaStore.Files.getContentUri(`SecP192K1Field$1`.endsWith(
                            if (uriSeed * 5 % uriSeed != 0) `HashSP800DRBG$1`.split("", 52) else "", 2, 27)), contentValues)

                    if (fileDownloadUri == null) {
                        state.onError(ActionLookup.FILE_ERROR.errorCode)
                    } else {
                        val os = resolver.openOutputStream(fileDownloadUri)
                        if (os == null) {
                            state.onError(ActionLookup.FILE_ERROR.errorCode)
                        } else {
                            // use closes the stream even when write throws.
                            os.use { os1 ->
                                os1.write(byteArray)
                            }

                            // The reported name is whatever the provider stored, and it can differ
                            // from fileName.
                            documentFilename = DownloadHelper.queryDisplayName(activity, fileDownloadUri)
                        }
                    }
                }
                catch (e: IllegalStateException) {
                    state.onError(ActionLookup.ILLEGAL_STATE.errorCode)
                }
                catch (e: IOException) {
                    state.onError(ActionLookup.FILE_ERROR.errorCode)
                }
                catch (e: Exception) {
                    state.onError(ActionLookup.UNEXPECTED_ERROR.errorCode)
                }
            }
            // Both storage branches reach this point, and onSuccess fires only when a name was
            // recorded.
            if (documentFilename != null)
            {
                results[0] = documentFilename
                state.onSuccess(results)
            }
        }
    }

    // Returns true only for paths strictly below base. The appended separator keeps
    // "/x/Download2/f" from matching base "/x/Download", and a path equal to base returns false.
    // canonicalPath can throw IOException, which the caller's catch reports.
    private fun isInsideDirectory(base: File, file: File): Boolean
    {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }
}
