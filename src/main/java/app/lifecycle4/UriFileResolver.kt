/*
 * Turns a content or file Uri into a file-system path string, either by computing a path from the
 * Uri's authority, document ID or media-store data, or by copying the Uri's bytes into app-private
 * storage and returning the path of that copy. getPathFromUri compares uri.authority against a
 * fixed sequence of authority strings and dispatches to querySingleColumn, copyToCacheDir or
 * copyToFilesDir. Both copy methods first query the Uri for a display-name column, reduce it with
 * lastNameSegment, then stream the content into the target file. The only shared state is the
 * Context given to the constructor.
 */
package app.lifecycle4

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.codec6.DecryptingIdSource
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.security.AppConfigUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Every lookup and copy goes through context.contentResolver, and the destination roots come from
 * context.filesDir and context.cacheDir.
 */
class UriFileResolver constructor(val context: Context) {

    /**
     * Returns the destination path even when opening or copying fails, so callers may receive a
     * path to a partial or missing file.
     */
    fun copyToFilesDir(uri: Uri, relativePath: String): String {
        val columnKey = `HashSP800DRBG$1`.split()
        val firstColumn = `HashSP800DRBG$1`.split(if (columnKey * 2 % columnKey != 0) AppConfigUtils.xorShiftText(36, 100, "") else "", 3)
        val extraColumnKey = `HashSP800DRBG$1`.split()
        val returnCursor = context.contentResolver.query(uri, arrayOf<String>(
            firstColumn,
            `HashSP800DRBG$1`.split(if (extraColumnKey * 5 % extraColumnKey != 0) `HashSP800DRBG$1`.split("", 51) else "", 3)
        ), null, null, null)

        lateinit var destinationFile: File
        // nameIndex is null only when the query returned no cursor; a present cursor always yields
        // an index here.
        val nameIndex: Int? = if (returnCursor != null) {
            val indexKey = `HashSP800DRBG$1`.split()
            returnCursor.getColumnIndex(`HashSP800DRBG$1`.split(if (indexKey * 4 % indexKey == 0) "" else AppConfigUtils.xorShiftText(93, 37, ""), 4))
        } else null
        // The cursor must sit on its first row before getString can read the name; the boolean
        // result is not checked.
        returnCursor?.moveToFirst()
        // lastNameSegment drops any directory part of the provider's name, so the copy lands
        // directly in the chosen directory rather than in a subfolder named by the provider.
        val filename = nameIndex?.let { returnCursor!!.getString(it) }?.let { lastNameSegment(it) }

        // Paths are joined by plain string concatenation with no separator added, so relativePath
        // must carry its own slashes: filesDir "/f", relativePath "/sub/", name "a/b.txt" gives
        // "/f/sub/b.txt".
        if (relativePath != "") {
            val fileDirectory = File(this.context.filesDir.toString() + relativePath)
            // mkdir creates only the last directory level, so any parent folders in relativePath
            // must already exist.
            if (!fileDirectory.exists()) {
                fileDirectory.mkdir()
            }
            destinationFile = File(this.context.filesDir.toString() + relativePath + filename)
        } else {
            destinationFile = File(this.context.filesDir.toString() + filename)
        }

        var fileInputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        // Each read fills at most 1024 bytes and returns -1 at end of stream; only the bytes
        // actually read are written, so the final short chunk is copied exactly.
        try {
            fileInputStream = this.context.contentResolver.openInputStream(uri)
            fileOutputStream = FileOutputStream(destinationFile)
            val buffer = ByteArray(1024)
            var read: Int
            while (fileInputStream!!.read(buffer).also { read = it } != -1) {
                fileOutputStream.write(buffer, 0, read)
            }
        } catch (e: Exception) {
        } finally {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        return destinationFile.path
    }

    /**
     * Queries all columns (null projection) and writes the content into cacheDir under the
     * provider's display name, which becomes "" when the query returned no cursor.
     */
    fun copyToCacheDir(uri: Uri): String {
        val returnCursor: Cursor? = this.context.contentResolver.query(uri, null, null, null, null)
        val nameIndex: Int? = if (returnCursor != null) {
            val indexKey = AppConfigUtils.seed()
            returnCursor.getColumnIndex(AppConfigUtils.xorShiftText(81, 2, if (indexKey * 4 % indexKey != 0) DecryptingIdSource.decryptString(63, 78, "") else ""))
        } else null
        returnCursor?.moveToFirst()
        val filename = if (nameIndex == null) "" else lastNameSegment(returnCursor!!.getString(nameIndex) ?: "")
        // File(parent, child) inserts the separator itself, unlike the concatenation in
        // copyToFilesDir.
        val destinationFile = File(this.context.cacheDir, filename)
        var fileInputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            fileInputStream = this.context.contentResolver.openInputStream(uri)
            fileOutputStream = FileOutputStream(destinationFile)
            // available() may report 0, so keep the buffer from being empty
            val buffer = ByteArray(min(fileInputStream!!.available(), 1024 * 1024).coerceAtLeast(1024))
            var read: Int
            while (fileInputStream.read(buffer).also { read = it } != -1) {
                fileOutputStream.write(buffer, 0, read)
            }
        } catch (e: Exception) {
        } finally {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }

        return destinationFile.path
    }

    /**
     * Strips both forward- and back-slash prefixes in turn. For example, "a/b\\c.txt" becomes
     * "b\\c.txt" after the first step and "c.txt" after the second. A name with neither separator
     * is returned unchanged.
     */
    private fun lastNameSegment(name: String): String {
        return name.substringAfterLast('/').substringAfterLast('\\')
    }

    /**
     * Checks run in a fixed order and the first matching authority decides the result. After the
     * first two authority checks fall through, the third authority check and its else-chain are
     * mutually exclusive, and null is returned when nothing produced a path.
     */
    @SuppressLint("NewApi")
    fun getPathFromUri(uri: Uri): String? {
        val authorityKey = ConstantTable.seed()
        // In the first authority branch, the first column of the first row is appended to the
        // external storage directory and a separator string, and that path is returned when it is
        // non-empty.
        if (ConstantTable.xorChars(6, 33, if (authorityKey * 4 % authorityKey != 0) StringDecoder.decode(107, 91, "") else "") == uri.authority) {
            var filePath: String? = null
            var cursor: Cursor? = null
            try {
                val projectionKey = `SignerLocation$1`.lastIndexOf()
                cursor = context.contentResolver.query(
                    uri,
                    arrayOf<String?>(`SignerLocation$1`.lastIndexOf(if (projectionKey * 2 % projectionKey == 0) "" else DecryptingIdSource.decryptString(44, 92, ""), 3)), null,
                    null, null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val v = cursor.getString(0)
                    val separatorKey = `SignerLocation$1`.lastIndexOf()
                    filePath = Environment.getExternalStorageDirectory().toString() + `SignerLocation$1`.lastIndexOf(if (separatorKey * 5 % separatorKey != 0) `SignerLocation$1`.lastIndexOf("", 3) else "", 2) + v
                }
            } finally {
                cursor?.close()
            }
            // An empty or missing query result falls back to interpreting the document ID itself.
            if (filePath != null && filePath.length > 0) return filePath

            val docId = DocumentsContract.getDocumentId(uri)

            if (docId.length > 0){
                val prefixKey = `SignerLocation$1`.lastIndexOf()
                // A document ID containing the marker string is returned with the first regex
                // match removed.
                if (docId.contains(`SignerLocation$1`.lastIndexOf(if (prefixKey * 2 % prefixKey == 0) "" else `SecP192K1Field$1`.endsWith("", 90, 69), 2))) {
                    val replaceKey = `SignerLocation$1`.lastIndexOf()
                    return docId.replaceFirst(`SignerLocation$1`.lastIndexOf(if (replaceKey * 5 % replaceKey != 0) `SecP192K1Field$1`.endsWith("", 73, 80) else "", 5).toRegex(), "")
                }

                val firstUriKey = `SignerLocation$1`.lastIndexOf()
                val firstContentUri = `SignerLocation$1`.lastIndexOf(if (firstUriKey * 3 % firstUriKey != 0) `SignerLocation$1`.lastIndexOf("", 29) else "", 5)
                val secondUriKey = `SignerLocation$1`.lastIndexOf()
                // The two base URIs are tried in order with the numeric document ID appended via
                // ContentUris.withAppendedId, and the first non-null query result wins.
                val contentUris = arrayOf<String>(
                    firstContentUri,
                    `SignerLocation$1`.lastIndexOf(if (secondUriKey * 4 % secondUriKey == 0) "" else XorStrings.valueOf("", 83, 77), 4)
                )
                var path: String? = null
                for (contentUri in contentUris) {
                    try {
                        val contentUriWithId = ContentUris.withAppendedId(
                            Uri.parse(contentUri), docId.toLong()
                        )
                        path = querySingleColumn(context = context, uri = contentUriWithId,
                            selection = null,
                            selectonArgs = null)
                        if (path != null) return path
                    } catch (ex: NumberFormatException) {
                        val firstPatternKey = `SignerLocation$1`.lastIndexOf()
                        val secondPatternKey = `SignerLocation$1`.lastIndexOf()
                        path = uri.path?.replaceFirst(`SignerLocation$1`.lastIndexOf(if (firstPatternKey * 4 % firstPatternKey == 0) "" else `DVCSConstructionException$1`.toString(28, ""), 5).toRegex(), "")
                            ?.replaceFirst(`SignerLocation$1`.lastIndexOf(if (secondPatternKey * 2 % secondPatternKey == 0) "" else DecryptingIdSource.decryptString(73, 76, ""), 3).toRegex(), "")
                    }
                }
                // Reached when no base URI yielded a query result, so this returns the path from
                // the last iteration, which may be null.
                return path
            }
        }

        val mediaKey = `HashSP800DRBG$1`.split()
        // Second authority: the document ID is split, the first element selects the Audio, Images
        // or Video external content URI, and the second element is bound as the selection
        // argument.
        if (`HashSP800DRBG$1`.split(if (mediaKey * 4 % mediaKey != 0) DecryptingIdSource.decryptString(21, 115, "") else "", 3) == uri.authority) {
            val wholeID = DocumentsContract.getDocumentId(uri)
            val split = wholeID.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            val typeKey = `HashSP800DRBG$1`.split()
            when(type) {
                `HashSP800DRBG$1`.split(if (typeKey * 5 % typeKey != 0) `SecP192K1Field$1`.endsWith("", 124, 32) else "", 2) -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                `HashSP800DRBG$1`.split(if (typeKey * 3 % typeKey != 0) `SecP192K1Field$1`.endsWith("", 109, 74) else "", 1) -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                `HashSP800DRBG$1`.split(if (typeKey * 4 % typeKey != 0) `BodyPartReference$1`.startsWith(120, "") else "", 2) -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val selectionKey = `HashSP800DRBG$1`.split()
            val selection = `HashSP800DRBG$1`.split(if (selectionKey * 4 % selectionKey == 0) "" else `SignerLocation$1`.lastIndexOf("", 4), 4)
            val selectionArgs = arrayOf<String>(split[1])
            if (contentUri != null) {
                return querySingleColumn(context = context, uri = contentUri, selection = selection, selectonArgs = selectionArgs)
            }
        }

        val providerKey = DecryptingIdSource.seed()
        // Third authority: the document ID is split into a type and a relative path, and candidate
        // roots are tried in turn until one names an existing file.
        if (DecryptingIdSource.decryptString(114, 2, if (providerKey * 4 % providerKey != 0) `BodyPartReference$1`.startsWith(24, "") else "") == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            val relativePath = "" + split[1]
            val volumeKey = ConstantTable.seed()
            var fullPath: String? = null
            // Only a type equal, ignoring case, to this string tries the external storage root
            // first, and that candidate is discarded when the file does not exist.
            if (ConstantTable.xorChars(2, 106, if (volumeKey * 4 % volumeKey != 0) `SecP192K1Field$1`.endsWith("", 72, 63) else "").equals(type, ignoreCase = true)) {
                fullPath = Environment.getExternalStorageDirectory().toString() + relativePath
                if (!File(fullPath).exists()) {
                    fullPath = null
                }
            }
            if (fullPath == null) {
                val firstEnvKey = ConstantTable.seed()
                // When the first environment variable is unset, fullPath becomes "", which fails
                // the existence check below and moves on to the second variable.
                val firstEnvRoot = System.getenv(ConstantTable.xorChars(1, 26, if (firstEnvKey * 4 % firstEnvKey != 0) ConstantTable.xorChars(117, 31, "") else ""))
                fullPath = if (firstEnvRoot == null) "" else android.support.v4.media.c_2.b(firstEnvRoot, relativePath) ?: ""
                if (!File(fullPath).exists()) {
                    var envPath = ""
                    val secondEnvKey = ConstantTable.seed()
                    val secondEnvRoot = System.getenv(ConstantTable.xorChars(1, 2, if (secondEnvKey * 5 % secondEnvKey != 0) AppConfigUtils.xorShiftText(28, 30, "") else ""))
                    if (secondEnvRoot != null) {
                        val candidate = android.support.v4.media.c_2.b(secondEnvRoot, relativePath)
                        if (candidate != null) {
                            envPath = candidate
                        }
                    }
                    File(envPath).exists()
                    fullPath = envPath
                }
            }
            // An empty fullPath skips the else-chain entirely and ends in the final null return.
            if (fullPath.isNotEmpty()) {
                return fullPath
            }
        } else {
            // Authorities accepted by isCopyToCacheUri are always copied rather than resolved to a
            // path.
            if (isCopyToCacheUri(uri)) {
                return copyToCacheDir(uri)
            }

            val pickKey = `HashSP800DRBG$1`.split()
            if (`HashSP800DRBG$1`.split(if (pickKey * 4 % pickKey == 0) "" else `SecP192K1Field$1`.endsWith("", 113, 82), 1) == uri.authority) {
                val pathKey = `SignerLocation$1`.lastIndexOf()
                val relativePath: String = `SignerLocation$1`.lastIndexOf(if (pathKey * 3 % pathKey != 0) AppConfigUtils.xorShiftText(30, 55, "") else "", 1)
                return copyToFilesDir(uri, relativePath)
            }

            val schemeKey = `HashSP800DRBG$1`.split()
            if (`HashSP800DRBG$1`.split(if (schemeKey * 3 % schemeKey != 0) `HashSP800DRBG$1`.split("", 79) else "", 4).equals(uri.scheme, ignoreCase = true)) {
                val segmentKey = `BodyPartReference$1`.startsWith()
                // For this authority, the last path segment itself is treated as the path.
                if (`BodyPartReference$1`.startsWith(3, if (segmentKey * 2 % segmentKey == 0) "" else AppConfigUtils.xorShiftText(98, 26, "")) == uri.authority) {
                    return uri.lastPathSegment;
                }
                if (isCopyToCacheUri(uri)) {
                    return copyToCacheDir(uri);
                }

                // On SDK 30 and above the content is copied into filesDir under a relative path;
                // below that, the single-column query value is returned.
                return if (Build.VERSION.SDK_INT >= 30) {
                    val relativeKey = `BodyPartReference$1`.startsWith()
                    val relativePath: String = `BodyPartReference$1`.startsWith(1, if (relativeKey * 3 % relativeKey == 0) "" else ConstantTable.xorChars(29, 18, ""))
                    copyToFilesDir(uri, relativePath);
                } else {
                    return querySingleColumn(context, uri, null, null)
                }
            }

            val pathSchemeKey = `HashSP800DRBG$1`.split()
            // A Uri whose scheme matches this string (ignoring case) already carries its path, so
            // uri.path is returned unchanged.
            if (`HashSP800DRBG$1`.split(if (pathSchemeKey * 5 % pathSchemeKey == 0) "" else AppConfigUtils.xorShiftText(38, 104, ""), 4).equals(uri.scheme, ignoreCase = true)) {
                return uri.path;
            }
        }

        // Returned when no authority or scheme rule produced a path.
        return null;
    }

    companion object {
        @JvmStatic
        fun querySingleColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectonArgs: Array<String>?,
        ): String? {
            var cursor: Cursor? = null
            val columnKey = StringDecoder.seed()
            val column = StringDecoder.decode(57, 3, if (columnKey * 4 % columnKey != 0) `DVCSConstructionException$1`.toString(51, "") else "")
            val projection = arrayOf<String?>(column)

            try {
                cursor = uri?.let {
                    context.contentResolver.query(
                        it, projection, selection, selectonArgs,
                        null
                    )
                }
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent; only NullPointerException is caught, so that exception reaches the
                    // caller after finally closes the cursor.
                    val value: Int = cursor.getColumnIndexOrThrow(column)
                    val str = cursor.getString(value)
                    cursor.close()
                    return str
                }
                cursor?.close()
            } catch (nex: NullPointerException) {
                cursor?.close()
            } finally {
                cursor?.close()
            }

            return null
        }

        @JvmStatic
        fun isCopyToCacheUri(uri: Uri): Boolean {
            val firstKey = `BodyPartReference$1`.startsWith()
            if (`BodyPartReference$1`.startsWith(2, if (firstKey * 5 % firstKey != 0) `BodyPartReference$1`.startsWith(21, "") else "") == uri.authority) {
                return true
            }
            val secondKey = `BodyPartReference$1`.startsWith()
            return `BodyPartReference$1`.startsWith(1, if (secondKey * 5 % secondKey == 0) "" else ConstantTable.xorChars(86, 3, "")) == uri.authority
        }
    }
}
