package app.callbacks3

import android.annotation.SuppressLint
import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import app.compat.ModeFunction
import app.lifecycle4.UriFileResolver
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.metadata.MetadataIndex
import app.model6.StringQuintet
import app.request.ActionLookup
import app.request.RequestCodes
import app.security.AppConfigUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * Classe helper per la gestione dei file URI.
 * Gestisce la conversione in stringhe base64, la lettura dei byte,
 * la validazione delle dimensioni dei file e il caricamento dei metadati.
 */
class UriFileHelper(
    val activity: Activity, // Riferimento all'activity per l'accesso al ContentResolver
) {
    /**
     * Companion object per definire costanti correlate ai file URI.
     */
    companion object {
        // Codice di richiesta derivato da RequestCodes.PICKER
        @JvmField
        val PICK_REQUEST_CODE =
            RequestCodes.PICKER.value + 5610
    }

    // Timer opzionale
    var timer: Timer? = null

    // Chiude il selettore allo scadere del timer
    var timeoutTask: FinishActivityTask? = null

    var loading: Boolean = false

    // Callback associata all'helper
    var callback: ImageCallback? = null

    // Informazioni sul file; il quinto campo indica la dimensione massima consentita in MB
    lateinit var fileInfo: StringQuintet

    // Lista di stringhe contenente i metadati del file selezionato
    val metadata: ArrayList<String> = ArrayList()

    // Callback funzionale per la gestione dei file selezionati
    var onFilesSelected: (List<String>) -> Unit = SelectorFunction(0) as (List<String>) -> Unit

    // Callback funzionale invocata con un codice di errore
    var onErrorCode: (Int) -> Unit = ModeFunction(1) as (Int) -> Unit

    // Converte il file specificato dall'Uri in una stringa base64 senza a capo.
    @SuppressLint("NewApi")
    fun encodeUriToBase64(uri: Uri): String? {
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        var base64OutputStream: Base64OutputStream? = null
        return try {
            inputStream = activity.contentResolver.openInputStream(uri)!!
            outputStream = ByteArrayOutputStream()
            base64OutputStream = Base64OutputStream(outputStream, Base64.NO_WRAP)

            val buffer = ByteArray(1536)
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                base64OutputStream.write(buffer, 0, bytesRead)
            }

            base64OutputStream.close()

            String(outputStream.toByteArray(), Charsets.UTF_8)
        } catch (e: IOException) {
            null
        } finally {
            // La chiusura si interrompe al primo errore, che viene ignorato
            try {
                inputStream?.close()
                outputStream?.close()
                base64OutputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Verifica se la dimensione del file è all'interno del limite massimo consentito.
     */
    fun isSizeAllowed(cursor: Cursor): Boolean {
        // Recupera l'indice della colonna il cui valore è trattato come dimensione in byte
        val sizeSeed = AppConfigUtils.seed()
        val columnIndex =
            cursor.getColumnIndex(
                AppConfigUtils.decode(
                    5,
                    2,
                    if (sizeSeed * 4 % sizeSeed == 0) "" else StringDecoder.decode(108, 63, ""),
                ),
            )

        // Sposta il cursore al primo record e ottiene la dimensione attuale del file
        cursor.moveToFirst()
        val fileSize = cursor.getLong(columnIndex)

        val maxAllowedSizeString = fileInfo.fifth

        // Se il limite corrisponde al pattern, lo confronta con la dimensione in megabyte
        val patternSeed = AppConfigUtils.seed()
        if (Regex(
                AppConfigUtils.decode(
                    120,
                    3,
                    if (patternSeed * 5 % patternSeed == 0) "" else ConfigurationProcessor.xorChars(5, 95, ""),
                ),
            ).matches(maxAllowedSizeString)
        ) {
            // Calcola la dimensione del file in megabyte
            val fileSizeInMB = fileSize / 1024.0f / 1024.0f
            val maxAllowedSize = maxAllowedSizeString.toFloat()

            // Controlla se la dimensione del file supera il limite massimo consentito
            if (fileSizeInMB > maxAllowedSize) {
                onErrorCode(ActionLookup.SIZE_EXCEEDED.value)
                return false
            }
        }
        // Ritorna true se la dimensione del file è accettabile
        return true
    }

    /**
     * Legge i byte di un file dall'URI; la dimensione del buffer è quella del file al percorso indicato.
     */
    fun readUriBytes(
        uri: Uri,
        path: String?,
    ): ByteArray? {
        if (path == null) return null
        val buffer = ByteArray(File(path).length().toInt())
        var inputStream: InputStream? = null
        return try {
            inputStream = activity.contentResolver.openInputStream(uri)!!
            var offset = 0
            var bytesRead = 0
            while (offset < buffer.size && inputStream.read(buffer, offset, buffer.size - offset).also { bytesRead = it } >= 0) offset += bytesRead
            buffer
        } catch (e: IOException) {
            null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Carica i metadati del file selezionato (estensione, percorso, nome file).
     */
    fun loadFileMetadata(
        cursor: Cursor,
        selectedUri: Uri,
    ) {
        // Recupera l'indice della colonna del nome del file
        val nameSeed = `BodyPartReference$1`.startsWith()
        val columnIndex =
            cursor.getColumnIndex(
                `BodyPartReference$1`.startsWith(
                    1,
                    if (nameSeed * 3 % nameSeed != 0) XorStrings.valueOf("", 3, 114) else "",
                ),
            )
        // Indice di una seconda colonna, letto ma non usato
        val typeSeed = `BodyPartReference$1`.startsWith()
        cursor.getColumnIndex(
            `BodyPartReference$1`.startsWith(
                3,
                if (typeSeed * 5 % typeSeed != 0) `SignerLocation$1`.lastIndexOf("", 82) else "",
            ),
        )

        // Sposta il cursore al primo record
        cursor.moveToFirst()
        var fileName: String? = cursor.getString(columnIndex)

        // Accorcia il nome file se soddisfa la condizione
        if (fileName!!.contains("")) {
            fileName = fileName.substring(0, fileName.lastIndexOf(""))
        }

        // Recupera l'estensione dal tipo MIME del file e il percorso
        val mimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(selectedUri))
        val path = UriFileResolver(activity).getPathFromUri(selectedUri)
        metadata[MetadataIndex.PATH.value] = path.orEmpty()

        // Salva il nome file nei metadata
        metadata[MetadataIndex.NAME.value] = (fileName ?: "")
        // Salva l'estensione del file nei metadata
        metadata[MetadataIndex.EXTENSION.value] = (mimeType ?: "")
    }
}
