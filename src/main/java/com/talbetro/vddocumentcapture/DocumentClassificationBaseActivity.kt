/*
 * Hosts the document classification flow: the capture fragment and, when the showdocument setting
 * is on, the check fragment share one container, while the DocumentClassificationViewModel records
 * which one is current, the capture type, the face and the stored image paths. Captured images
 * arrive through handleCapturedImage and the user's verdict through handleUserChoice, and results
 * leave as broadcast intents carrying image paths and a final finish flag. The static helpers
 * depend on order: initializeView creates the receiver that resumeCapture registers and
 * pauseCapture unregisters.
 */
package com.talbetro.vddocumentcapture

import android.content.Context
import android.content.Intent
import com.talbetro.vddocumentcapture.activities.LandscapeDocumentClassificationActivity
import com.talbetro.vddocumentcapture.activities.PortraitDocumentClassificationActivity
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.document.DocumentFace
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.activity.DasActivity
import com.zenratro.config.Configuration
import com.zenratro.config.InvalidDisplayOrientationException
import com.zenratro.config.PropertyNameNotFoundException
import com.zenratro.display.DisplayOrientation
import com.zenratro.lib.entities.resources.Document
import com.zenratro.log.Log
import com.zenratro.logger.Logger
import com.zenratro.logger.VDLogger

abstract class DocumentClassificationBaseActivity :
    BaseDocumentActivity() {

    /**
     * Created in initializeView; resumeCapture and pauseCapture read it, so calling either one
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var receiver: FragmentEventReceiver
    /**
     * Loaded from the secondsWithoutPicture configuration value in initializeView; zero until
     * then.
     */
    var secondsWithoutPicture = 0

    init {
        addActivityLifecycleListener(LifecycleForwarder(this))
    }

    /**
     * When the capture fragment is current, its captureActive flag is cleared first, if that
     * fragment is found in the container. The flow then ends with a finish broadcast whose flag is
     * false.
     */
    final override fun onBackPressed() {
        if ((viewModel as DocumentClassificationViewModel).currentAction == SydeVioFragment::class.java) {
            (supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) as? SydeVioFragment)?.captureActive
                ?.set(false)
        }

        VDLogger.log(Logger.Tag.CLOSE, "ON_BACK_PRESSED")
        broadcastFinishSdk(false)
    }

    /**
     * A false answer restarts capture of the same face. A true answer broadcasts the stored paths
     * for the current face, cut image first, and then either moves on to the reverse face or ends
     * the flow.
     */
    fun handleUserChoice(accept: Boolean) {
        val captureType = (viewModel as DocumentClassificationViewModel).captureType
        if (!accept) {
            VDLogger.log(Logger.Tag.REPEAT, "repeat")

            (viewModel as DocumentClassificationViewModel).documentFace =
                if (captureType.isObverse) DocumentFace.OBVERSE else DocumentFace.REVERSE
            (viewModel as DocumentClassificationViewModel).currentAction = SydeVioFragment::class.java
            showNextFragment()
        } else {
            VDLogger.log(Logger.Tag.CONTINUE, "continue with type: $captureType")
            val documents = (viewModel as DocumentClassificationViewModel).documents
            // A null or empty document list throws IllegalArgumentException, and only the first
            // entry decides whether the document is a passport.
            require(!documents.isNullOrEmpty()) { "Documents should not be null or empty" }
            val docType = documents[0]
            val isPassport = Document.isPassport(docType)

            when (captureType) {
                // handleCapturedImage stores every obverse capture type as
                // VD_OBVERSE_WITHOUT_FLASH, so obverse captures reach this branch; any capture
                // type other than the two listed does nothing here.
                VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH -> {
                    // check if cut path has content before broadcasting
                    if (!(viewModel as DocumentClassificationViewModel).cutObversePath.isNullOrEmpty()) {
                        broadcastImageCapture(
                            (viewModel as DocumentClassificationViewModel).cutObversePath,
                            VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH,
                            documents,
                            true
                        )
                    }
                    // check if obverse path has content before broadcasting
                    if (!(viewModel as DocumentClassificationViewModel).obversePath.isNullOrEmpty()) {
                        broadcastImageCapture(
                            (viewModel as DocumentClassificationViewModel).obversePath,
                            VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH,
                            documents,
                            false
                        )
                    }
                    // A passport, or a flow that does not ask for the reverse, ends here with a
                    // finish broadcast of true; otherwise the reverse face is captured next.
                    if (!isPassport && (viewModel as DocumentClassificationViewModel).shouldCaptureReverse) {
                        (viewModel as DocumentClassificationViewModel).documentFace = DocumentFace.REVERSE
                        (viewModel as DocumentClassificationViewModel).currentAction = SydeVioFragment::class.java
                        showNextFragment()
                    } else {
                        broadcastFinishSdk(true)
                    }
                }
                VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH -> {
                    if (!(viewModel as DocumentClassificationViewModel).cutReversePath.isNullOrEmpty()) {
                        broadcastImageCapture(
                            (viewModel as DocumentClassificationViewModel).cutReversePath,
                            VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH,
                            documents,
                            true
                        )
                    }
                    if (!(viewModel as DocumentClassificationViewModel).reversePath.isNullOrEmpty()) {
                        broadcastImageCapture(
                            (viewModel as DocumentClassificationViewModel).reversePath, VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH,
                            documents,
                            false
                        )
                    }
                    broadcastFinishSdk(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the fragment for the current action. The check fragment is started only while
     * showdocument is on, and nothing changes otherwise; any other action is treated as capture.
     * Each branch starts a fragment only when the container does not already hold one of that
     * class, so repeated calls from resumeCapture don't stack copies.
     */
    private fun showNextFragment() {
        if ((viewModel as DocumentClassificationViewModel).currentAction == CheckDocumentFragment::class.java) {
            if ((configuration as VDDocumentConfiguration).getBoolean("showdocument")) {
                (viewModel as DocumentClassificationViewModel).currentAction = CheckDocumentFragment::class.java

                if (supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) !is CheckDocumentFragment) {
                    startFragment(
                        R.id.vd_document_document_fragment,
                        CheckDocumentFragment()
                    )
                }
            }
        } else {
            (viewModel as DocumentClassificationViewModel).currentAction = SydeVioFragment::class.java
            // Only when the container lacks a capture fragment is the document list reloaded from
            // the launching intent, under the key that startClassificationActivity writes, and a
            // new capture fragment started.
            if (supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) !is SydeVioFragment) {
                (viewModel as DocumentClassificationViewModel).documents =
                    intent.getStringArrayListExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.documents")
                startFragment(
                    R.id.vd_document_document_fragment,
                    SydeVioFragment()
                )
            }
        }
    }

    /**
     * Sends the finish flag under a key equal to the action name and passes finish() as the
     * callback of broadcastIntent.
     */
    fun broadcastFinishSdk(shouldFinish: Boolean) {
        val intent = Intent("com.zenratro.sydeVio.documentClassificationActivity.finishSdk")
        intent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.finishSdk", shouldFinish)
        broadcastIntent(intent) { finish() }
    }

    /**
     * Each image goes out as its own broadcast carrying the path, the capture type as a
     * Serializable enum extra, a copy of the document list as an ArrayList, and whether the image
     * is a cut.
     */
    private fun broadcastImageCapture(
        imagePath: String?,
        type: VDEnums.VDCaptureType?,
        documents: List<String?>,
        cut: Boolean
    ) {
        val intent = Intent("com.zenratro.sydeVio.documentClassificationActivity.imageCapture")
        intent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture", imagePath)
        intent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.type", type)
        intent.putStringArrayListExtra(
            "com.zenratro.sydeVio.documentClassificationActivity.imageCapture.documents",
            ArrayList(documents)
        )
        intent.putExtra("com.zenratro.sydeVio.documentClassificationActivity.imageCapture.cut", cut)
        broadcastIntent(intent)
    }

    companion object {
        private val TAG: String? = DocumentClassificationBaseActivity::class.simpleName

        @JvmStatic
        fun startClassificationActivity(
            context: Context,
            configuration: Configuration,
            documents: List<String>
        ) {
            // Any screenorientation value other than PORTRAIT picks the landscape activity. If the
            // orientation is invalid or the property is missing, the error is logged and no
            // activity starts.
            try {
                val activityClass =
                    if (configuration.getDisplayOrientation("screenorientation") == DisplayOrientation.PORTRAIT) {
                        PortraitDocumentClassificationActivity::class.java
                    } else {
                        LandscapeDocumentClassificationActivity::class.java
                    }
                val intent = Intent(context, activityClass)
                intent.putStringArrayListExtra(
                    "com.zenratro.sydeVio.documentClassificationActivity.imageCapture.documents",
                    ArrayList(documents)
                )

                DasActivity.startActivity(context, intent, configuration)
            } catch (e: InvalidDisplayOrientationException) {
                Log.e(TAG, e)
            } catch (e: PropertyNameNotFoundException) {
                Log.e(TAG, e)
            }
        }

        @JvmStatic
        fun pauseCapture(activity: DocumentClassificationBaseActivity) {
            // Reverses resumeCapture: the receiver registered there is removed and the screen-on
            // setting is switched off.
            activity.unregisterBroadcastReceiver(activity.receiver)
            activity.keepScreenAutoOff()
            VDLogger.log(Logger.Tag.ON_PAUSE, "capture onPause")
        }

        @JvmStatic
        fun resumeCapture(activity: DocumentClassificationBaseActivity) {
            VDLogger.log(Logger.Tag.ON_RESUME, "capture onResume")
            activity.keepScreenAutoOn()
            activity.inhibitNfcPopup()
            // Registration happens on every resume and is undone in pauseCapture, so the two must
            // be called in pairs.
            activity.registerBroadcastReceiver(activity.receiver, SydeVioActions.broadcastActions)
            activity.showNextFragment()
        }

        @JvmStatic
        fun initializeView(activity: DocumentClassificationBaseActivity) {
            (activity.viewModel as DocumentClassificationViewModel).screenOrientation = activity.requestedOrientation
            activity.secondsWithoutPicture =
                (activity.configuration as VDDocumentConfiguration).getInteger("secondsWithoutPicture")
            activity.setContentView(R.layout.activity_document)
            activity.receiver =
                FragmentEventReceiver(activity)
        }

        /**
         * Records one captured image in the view model. Cut images go to the cut path for their
         * face, while full images also become checkImagePath. Then either the check fragment is
         * shown or, with showdocument off, the stored paths for that face are broadcast at once.
         */
        fun handleCapturedImage(
            activity: DocumentClassificationBaseActivity,
            imagePath: String?,
            captureType: VDEnums.VDCaptureType,
            documents: ArrayList<String>?,
            blurry: Boolean,
            hasBrights: Boolean,
            cut: Boolean
        ) {
            (activity.viewModel as DocumentClassificationViewModel).isBlurry = blurry
            (activity.viewModel as DocumentClassificationViewModel).hasBrights = hasBrights
            (activity.viewModel as DocumentClassificationViewModel).documents = documents
            (activity.viewModel as DocumentClassificationViewModel).captureType = captureType

            // Only obverse types are renamed; a reverse capture keeps the type it arrived with,
            // which handleUserChoice acts on only if it is VD_REVERSE_WITHOUT_FLASH.
            if (captureType.isObverse) {
                (activity.viewModel as DocumentClassificationViewModel).captureType = VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH
                if (cut) {
                    (activity.viewModel as DocumentClassificationViewModel).cutObversePath = imagePath
                } else {
                    (activity.viewModel as DocumentClassificationViewModel).obversePath = imagePath
                    (activity.viewModel as DocumentClassificationViewModel).checkImagePath = imagePath
                }
            } else if (captureType.isReverse) {
                if (cut) {
                    (activity.viewModel as DocumentClassificationViewModel).cutReversePath = imagePath
                } else {
                    (activity.viewModel as DocumentClassificationViewModel).reversePath = imagePath
                    (activity.viewModel as DocumentClassificationViewModel).checkImagePath = imagePath
                }
            }

            if ((activity.configuration as VDDocumentConfiguration)
                    .getBoolean("showdocument")
            ) {
                // checkImagePath is written only by full images, so a cut image on its own shows
                // the check fragment only if a full path was stored earlier.
                if (!(activity.viewModel as DocumentClassificationViewModel).checkImagePath.isNullOrEmpty()
                    && (activity.configuration as VDDocumentConfiguration)
                        .getBoolean("showdocument")
                ) {
                    (activity.viewModel as DocumentClassificationViewModel).currentAction = CheckDocumentFragment::class.java
                    if (activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) !is CheckDocumentFragment) {
                        activity.startFragment(
                            R.id.vd_document_document_fragment,
                            CheckDocumentFragment()
                        )
                    }
                }
            } else {
                val docs = (activity.viewModel as DocumentClassificationViewModel).documents
                // Without the check fragment, the document list from this call must be non-empty;
                // otherwise IllegalArgumentException is thrown.
                require(!(docs.isNullOrEmpty())) { "Documents should not be null or empty" }

                // Every non-empty stored path of the face is broadcast on each call, so a cut path
                // stored by an earlier call is sent again together with a later full one.
                if (captureType.isObverse) {
                    // check if cut path has content before broadcasting
                    if (!(activity.viewModel as DocumentClassificationViewModel).cutObversePath.isNullOrEmpty()) {
                        activity.broadcastImageCapture(
                            (activity.viewModel as DocumentClassificationViewModel).cutObversePath,
                            VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH,
                            docs,
                            true
                        )
                    }
                    // check if obverse path has content before broadcasting
                    if (!(activity.viewModel as DocumentClassificationViewModel).obversePath.isNullOrEmpty()) {
                        activity.broadcastImageCapture(
                            (activity.viewModel as DocumentClassificationViewModel).obversePath,
                            VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH,
                            docs,
                            false
                        )
                    }
                    // Here passport status comes from the capture type itself, not from the
                    // document list as in handleUserChoice. A passport stops after the obverse;
                    // otherwise this method only switches the face to reverse.
                    if (captureType.isPassport) {
                        return
                    }
                    (activity.viewModel as DocumentClassificationViewModel).documentFace = DocumentFace.REVERSE
                } else if (captureType.isReverse) {
                    if (!(activity.viewModel as DocumentClassificationViewModel).cutReversePath.isNullOrEmpty()) {
                        activity.broadcastImageCapture(
                            (activity.viewModel as DocumentClassificationViewModel).cutReversePath,
                            VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH,
                            docs,
                            true
                        )
                    }
                    if (!(activity.viewModel as DocumentClassificationViewModel).reversePath.isNullOrEmpty()) {
                        activity.broadcastImageCapture(
                            (activity.viewModel as DocumentClassificationViewModel).reversePath,
                            VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH,
                            docs,
                            false
                        )
                    }
                }
            }
        }
    }
}
