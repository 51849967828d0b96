/*
 * Handles the library's broadcasts and turns them into calls on VDSydeVio and on its delegate. For
 * a captured image it maps each document id twice: once to legacy VDDocumentType values and once
 * to VDDocument objects filled from the blocking resources database. It then reads the temporary
 * image file, calls both the stream and byte-array delegate callbacks, and deletes the file. The
 * configuration passed at construction is used only to start the classification activity once the
 * tutorial finishes.
 */
package com.talbetro.vddocumentcapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talbetro.vddocumentcapture.other.VDDocument
import com.talbetro.vddocumentcapture.other.VDEnums
import com.talbetro.vddocumentcapture.other.VDGroup
import com.zenratro.config.Configuration
import com.zenratro.di.CommonLibraryDepInjector
import com.zenratro.log.Log
import com.zenratro.resource.LegacyIdUtil
import com.zenratro.util.Util
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException

/**
 * This class implements the [BroadcastReceiver] to receive the events coming out from the library.
 */
class SydeVioReceiver
/**
 * Constructor.
 * @param configuration Configuration object used to start the classification activity.
 */
(@JvmField val configuration: Configuration) : BroadcastReceiver() {

    // Handles only the actions in VDSydeVio's receiver list. Any other action is ignored.
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.zenratro.sydeVio.documentClassificationActivity.finishSdk" -> {
                // A missing extra counts as failure; endSdk does nothing unless VDSydeVio is still
                // started.
                VDSydeVio.endSdk(context, intent.getBooleanExtra("com.zenratro.sydeVio.documentClassificationActivity.finishSdk", false))
            }
            "com.zenratro.sydeVio.documentClassificationActivity.imageCapture" -> {

                // The blocking database is queried synchronously for each document id in the loop
                // below, on the thread that runs onReceive.
                val blockingDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase(context)

                // The path must be present, because it is passed to File below.
                val pathToTmp = intent.getStringExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture")
                val type = intent.getSerializableExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.type") as VDEnums.VDCaptureType?
                val documentIds = intent.getStringArrayListExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.documents")!!

                // Gets one entry per id, in id order; an id with no legacy id gets
                // VD_ERROR_DOCUMENT, so the list is always as long as documentIds.
                val legacyDocuments = ArrayList<VDEnums.VDDocumentType>()
                for (documentId in documentIds) {
                    LegacyIdUtil.getLegacyIdFromDocumentId(documentId)?.let {
                        legacyDocuments.add(VDEnums.VDDocumentType.fromInt(it))
                    } ?: run {
                        legacyDocuments.add(VDEnums.VDDocumentType.VD_ERROR_DOCUMENT)
                    }
                }

                val newVDDocuments = ArrayList<VDDocument>()
                for (documentId in documentIds) {
                    val documentIdEntity = blockingDatabase.getDocumentById(documentId)
                    val document = VDDocument()
                    // Every document is marked TD1, whatever the database entry holds.
                    document.documentType = VDEnums.VDDocumentTypeTravel.TD1
                    if (documentIdEntity != null) {
                        document.group = VDGroup.VDGroupFromIsoCode(documentIdEntity.countryIsoCode)
                        // A side counts as present when the entity stores a value for it.
                        document.setObverse(documentIdEntity.obverse != null)
                        document.setReverse(documentIdEntity.reverse != null)
                        LegacyIdUtil.getLegacyIdFromDocumentId(documentId)?.let {
                            document.documentEnum = VDEnums.VDDocumentType.fromInt(it)
                        }
                        // Each occurrence of DrivingLicense, IdCard or ResidencePermit in the id
                        // is shortened to DL, ID or RP.
                        document.name = documentIdEntity.id.replace("DrivingLicense", "DL").replace("IdCard", "ID").replace("ResidencePermit", "RP")
                    } else {
                        // Ids not found in the database get the group for a null ISO code, both
                        // sides and the error enum.
                        document.group = VDGroup.VDGroupFromIsoCode(null);
                        document.setObverse(true)
                        document.setReverse(true)
                        document.documentEnum = VDEnums.VDDocumentType.VD_ERROR_DOCUMENT
                    }

                    // The original id is kept on both branches, so callers can match results back
                    // to the requested ids.
                    document.setID(documentId)
                    newVDDocuments.add(document)
                }

                val isCut = intent.getBooleanExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.cut", false)
                val file = File(pathToTmp)

                try {
                    // If the file is gone, no callback fires, but the finally block still runs.
                    if (file.exists()) {
                        val imageArray = Util.fileToByteArray(file)
                        val imageStream = ByteArrayInputStream(imageArray)
                        // Each capture is reported twice, first to the legacy stream callback and
                        // then to the byte-array callback, built from the same bytes.
                        if (isCut) {
                            delegate!!.VDDocumentCutCaptured(imageStream, type, legacyDocuments)
                            delegate!!.VDDocumentCutCaptured(imageArray, type, newVDDocuments)
                        } else {
                            delegate!!.VDDocumentCaptured(imageStream, type, legacyDocuments)
                            delegate!!.VDDocumentCaptured(imageArray, type, newVDDocuments)
                        }
                    }
                } catch (e: IOException) {
                    // An IOException is only logged, and no callback follows it.
                    Log.e(VDSydeVio.TAG, e)
                } finally {
                    // The temporary file is removed on every path, whether the read succeeds,
                    // fails or the file is missing.
                    Util.deleteRecursive(file)
                }
            }
            "com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture" -> {

                // Defaults to 0 here, but FragmentEventReceiver always puts the seconds, falling
                // back to the activity's secondsWithoutPicture.
                val timePassed = intent.getIntExtra("com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture.seconds", 0)
                val captureType = intent.getSerializableExtra("com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture.type") as VDEnums.VDCaptureType?

                delegate!!.VDTimeWithoutPhotoTaken(timePassed, captureType)
            }
            "com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished" -> {
                // A missing extra counts as finished; false ends the SDK without success.
                if (intent.getBooleanExtra("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished", true)) {
                    // Starts classification only while the session is active, because documents is
                    // set to null when the session finishes.
                    if (VDSydeVio.isStarted) {

                        DocumentClassificationBaseActivity.startClassificationActivity(context, configuration, VDSydeVio.documents!!)
                    }
                } else {
                    VDSydeVio.endSdk(context, false)
                }
            }
        }// Do nothing
    }

    companion object {

        /**
         * Read from VDSydeVio on each access, so it is null once finishSdk has cleared the
         * session; the !! calls above do not guard against that.
         */
        private val delegate: VDSydeVio.IVDSydeVio?
            get() = VDSydeVio.delegate
    }


}
