package com.zenratro.metadata

import android.content.Context
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.Agent
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.metadata.entities.Integrity
import com.zenratro.metadata.entities.IntegrityImage
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Date

/**
 * Writes a document capture's metadata into its JPEG: the metadata of [MetadataBuilder] as the EXIF user comment,
 * then the integrity segment over the result. A failure is reported as IllegalStateException.
 */
object ExifMetadataIO {

    private const val MIME_TYPE = "image/jpeg"
    private const val TEMP_PREFIX = "metadata"

    @JvmStatic
    fun writeSydeVioMetadata(
        context: Context,
        agentVersion: String,
        jpeg: ByteArray,
        bidiCodes: List<BidiCodeInfo>,
        artifactClass: ArtifactClass
    ): ByteArray {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, bounds)
        val date = Date()
        val integrity = Integrity()
        try {
            val metadata = MetadataBuilder()
                .setAgent(Agent.SDK_DOCUMENT_CAPTURE)
                .setAgentVersion(agentVersion)
                .setArtifactClass(artifactClass)
                .setMimeType(MIME_TYPE)
                .setWidth(bounds.outWidth.toString())
                .setHeight(bounds.outHeight.toString())
                .setBidis(bidiCodes)
                .setTimestamp(date)
                .setIntegrity(integrity)
                .build()
            val file = File.createTempFile(TEMP_PREFIX, null, context.cacheDir)
            try {
                file.writeBytes(jpeg)
                val exif = ExifInterface(file.absolutePath)
                exif.setAttribute(ExifInterface.TAG_USER_COMMENT, metadata.toString())
                exif.saveAttributes()
                return IntegrityImage(integrity, date, file.readBytes()).image
            } finally {
                file.delete()
            }
        } catch (e: IllegalArgumentException) {
            throw IllegalStateException(e)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException(e)
        }
    }
}
