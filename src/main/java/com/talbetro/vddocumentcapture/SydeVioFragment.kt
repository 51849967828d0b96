/*
 * Runs the document capture screen: it reads settings into fields, builds the layout and guide
 * overlay, drives detection through detectorSet, and hands each captured picture to a picture
 * processor posted on a background thread. Control runs from loadConfiguration (settings, worker
 * threads, document lists, referenceRect) to onCreateView (views, bidi code manager, overlay
 * wiring), then to startDetection or onInfoDialogClick, which schedule detection. Detector
 * callbacks such as onTemplateProximity, onProgressChanged, onDocumentDetected and
 * onPictureForState then update the overlay and the document state. The CalculationState lives in
 * the view model and is read and written only through getDocumentState and setDocumentState, each
 * locking viewModel. Atomic flags such as captureActive, analysisBusy and obverseTimeoutExpired
 * are shared with detectorSet, and after the obverse is taken startReverseSearch rebuilds the five
 * analyzers and detectors for the reverse side.
 */
package com.talbetro.vddocumentcapture

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Vibrator
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewmodel.CreationExtras

import callbacks.ReverseStartRunnable
import actions.UiActionRunnable
import updates.DocumentsUpdateRunnable
import layoutmath.PositionCalculator
import app.ui4.DelayedAction

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.document.DocumentFace
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel
import com.talbetro.vddocumentcapture.other.Rectangle
import com.talbetro.vddocumentcapture.other.TranslucentLayer
import com.talbetro.vddocumentcapture.other.VDEnums.VDCaptureType
import com.zenratro.bidicode.BidiCodeManager
import com.zenratro.bidicode.dependencies.AndroidBidiCodeLogger
import com.zenratro.bidicode.dependencies.AndroidVisionBidiCodeFinder
import com.zenratro.bidicode.dependencies.ResourcesBidiCodePlacementsProvider
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.camera.Camera
import com.zenratro.camera.CameraAction
import com.zenratro.camera.CameraListener
import com.zenratro.camera.CameraQuery
import com.zenratro.camera.picture.Picture
import com.zenratro.config.IllegalColorValueException
import com.zenratro.config.PropertyNameNotFoundException
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.di.CommonLibraryDepInjector
import com.zenratro.display.DisplayOrientation
import com.zenratro.display.DisplayUtils
import com.zenratro.fragment.DasCaptureFragment
import com.zenratro.fragment.permission.CapturePermissionDialogListener
import com.zenratro.lib.entities.resources.Document
import com.zenratro.lib.entities.resources.Side
import com.zenratro.log.Log
import com.zenratro.logger.Logger
import com.zenratro.logger.VDLogger
import com.zenratro.math.geometry.Vector2
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.ui.UiComponent
import com.zenratro.util.AppUtil
import com.zenratro.vdlibraryimageprocessing.CaptureType
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.AnalysisType
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fragment that shows the document capture screen: camera preview, guides and the processing of
 * the captured pictures.
 */
open class SydeVioFragment :
    DasCaptureFragment<VDDocumentConfiguration, DocumentClassificationViewModel>(),
    CameraRestarter {

    /**
     * Display size, set at the start of loadConfiguration. It is volatile so a write is visible to
     * any thread that later reads it. The layout math below dereferences it with !!, so
     * loadConfiguration must run before any layout call.
     */
    @Volatile
    @JvmField
    var screenSize: Point? = null
    @JvmField
    var closeButton: ImageButton? = null
    /**
     * When true, onDocumentDetected clears the overlay rectangle by passing null to setRectangle.
     */
    @JvmField
    var drawRectangle: Boolean = false
    /**
     * False when the closebuttonimage setting equals "undefined". In that case updateLayout passes
     * an empty image name to the close button builder alongside the fallback drawable id.
     */
    @JvmField
    var hasCloseButtonImage: Boolean = false
    /**
     * True when the facing setting equals "front", ignoring case. setCameraQueryArguments then
     * asks for the front camera; otherwise it asks for the back one.
     */
    @JvmField
    var frontFacing: Boolean = false
    /**
     * cutImage and cutScreen together choose which picture processor onPictureCaptured builds.
     */
    @JvmField
    var cutImage: Boolean = false
    @JvmField
    var cutScreen: Boolean = false
    @JvmField
    var closeButtonEnabled: Boolean = false
    @JvmField
    var infoAlertEnabled: Boolean = false
    @JvmField
    var shutterButtonShow: Boolean = false
    @JvmField
    var advancedDetectionEnabled: Boolean = false
    @JvmField
    var brightHelpCircleColor: Int = 0
    @JvmField
    var brightHelpColor: Int = 0
    @JvmField
    var veryCloseColor: Int = 0
    @JvmField
    var veryFarColor: Int = 0
    /**
     * Target picture size, passed as a double to whichever picture processor handles the capture.
     */
    @JvmField
    var megapixels: Int = 0
    /**
     * Cached database. Read it through getResourcesDatabase, which fills it on first use under the
     * fragment's lock.
     */
    @JvmField
    var resourcesDatabase: IBlockingResourcesDatabase? = null
    /**
     * Delays are in seconds. scheduleDetectionStart multiplies the obverse or reverse value by
     * 1000 before posting.
     */
    @JvmField
    var obverseDetectionDelay: Int = 0
    /**
     * onCreateView requires the matching shutter timeout to be at least this advanced delay, and
     * throws otherwise.
     */
    @JvmField
    var advancedObverseDelay: Int = 0
    @JvmField
    var reverseDetectionDelay: Int = 0
    @JvmField
    var advancedReverseDelay: Int = 0
    /**
     * Copied into obverseShutterTimeout and reverseShutterTimeout in onCreateView.
     */
    @JvmField
    var secondsWithoutShutterObverse: Int = 0
    @JvmField
    var secondsWithoutShutterReverse: Int = 0
    @JvmField
    var shutterBackgroundColor: Int = 0
    @JvmField
    var shutterBorderColor: Int = 0
    @JvmField
    var secondsWithShutterMessage: Int = 0
    @JvmField
    var captureBackgroundColor: Int = 0
    /**
     * Logger adapter created at most once, under a lock on the fragment, by whichever of
     * createDetectorFactory or onCreateView runs first. Every later factory reuses it.
     */
    @JvmField
    var detectorCache: LibraryLoggerAdapter? = null
    /**
     * Candidate document names, built in loadConfiguration from viewModel.documents. Its first
     * entry decides the aspect ratio, the passport checks and the single-document stencil. It is
     * changed wholesale with replaceAll.
     */
    @JvmField
    var documentQueue: ThreadSafeDocumentList? = null
    /**
     * Narrowed by applyClassification and restored from initialDocuments in resetCapture and
     * onAnalysisComplete. shouldCaptureReverse reads it, and onPictureCaptured logs it and passes
     * it to the result handler.
     */
    @JvmField
    var possibleDocuments: ArrayList<String>? = null
    /**
     * Clone of the queue taken in loadConfiguration. Used to restore the queue and
     * possibleDocuments.
     */
    @JvmField
    var initialDocuments: ArrayList<String>? = null
    /**
     * Inflated in onCreateView. updateLayout casts it to RelativeLayout to add and remove the
     * close button.
     */
    @JvmField
    var rootView: View? = null
    @JvmField
    var brightHelpText: Spanned? = null
    @JvmField
    var reverseNotFoundText: Spanned? = null
    lateinit var translucentLayer: TranslucentLayer
    @JvmField
    var alertStyle: String? = null
    @JvmField
    var closeButtonImageName: String? = null
    @JvmField
    var cameraErrorAlert: String? = null
    /**
     * Screen region where the document should sit, computed from the first document's aspect
     * ratio. It sets the translucent layer's clear hole, the stencil, the dialog position and the
     * shutter button's x.
     */
    @JvmField
    var referenceRect: Rect? = null
    @JvmField
    var cameraErrorAlertTitle: String? = null
    @JvmField
    var infoAlert: String? = null
    @JvmField
    var infoAlertPassport: String? = null
    @JvmField
    var infoAlertTitle: String? = null
    @JvmField
    var infoAlertTitlePassport: String? = null
    lateinit var shutterButton: Button
    @JvmField
    var permissionRefusedText: String? = null
    @JvmField
    var shutterBubble: ShutterBubblePopup? = null
    @JvmField
    var permissionRefusedTitle: String? = null
    @JvmField
    var positiveButtonText: String? = null
    @JvmField
    var requirementsAlertMessage: String? = null
    @JvmField
    var requirementsAlertTitle: String? = null
    /**
     * Top classified name from the last update. applyClassification compares it ignoring case, so
     * the stencil is redrawn only when the name changes. resetCapture clears it.
     */
    @JvmField
    var lastDocumentName: String = ""
    /**
     * Passed into detectorSet, so both sides see the same busy flag.
     */
    @JvmField
    val analysisBusy = AtomicBoolean(false)
    /**
     * A Handler built without a looper binds to the looper of the thread that constructs the
     * fragment. delayHandler carries shutterRunnable and reverseTimeoutRunnable; timeoutHandler is
     * where obverseTimeoutRunnable gets cancelled.
     */
    @JvmField
    val uiHandler = Handler()
    @JvmField
    val delayHandler = Handler()
    @JvmField
    val timeoutHandler = Handler()
    /**
     * Delay in milliseconds for posting the shutter check and the reverse timeout.
     */
    @JvmField
    val delayMillis: Int = 1000
    /**
     * Keeps the reported proximity only for ERROR, or for EXTREMELY_FAR and EXTREMELY_CLOSE while
     * guides are shown. Any other case stores NOT_FOUND; see onTemplateProximity.
     */
    @Volatile
    @JvmField
    var templateProximity: TemplateProximity? = TemplateProximity.NOT_FOUND
    /**
     * Last proximity handled. onTemplateProximity drops a report equal to it. Because it starts at
     * NONE, a first report other than NONE is always processed.
     */
    @Volatile
    @JvmField
    var lastProximity: TemplateProximity? = TemplateProximity.NONE
    /**
     * Last value accepted by onProgressChanged, stored only while capture is active and guides are
     * shown.
     */
    @JvmField
    var progress: Int = 0
    /**
     * Defaults of 8 that onCreateView overwrites with the configured seconds.
     */
    @JvmField
    var obverseShutterTimeout: Int = 8
    @JvmField
    var reverseShutterTimeout: Int = 8
    @JvmField
    var shutterMessageTimeout: Int = 8
    /**
     * Set by requestRestart.
     */
    @JvmField
    val restartRequested = AtomicBoolean(false)
    /**
     * While true, updateHelpText clears the status text and onTemplateProximity resets only the
     * light spots. hideShutterButton sets it back to false.
     */
    @JvmField
    var buttonLocked: Boolean = false
    /**
     * When true, onPictureCaptured uses initialDocuments instead of possibleDocuments, and the
     * obverse branch of onPictureForState leaves the queue as it is.
     */
    @JvmField
    var useInitialList: Boolean = false
    /**
     * Set true by obverseTimeoutRunnable and false by scheduleReverseTimeout. Shared with
     * detectorSet.
     */
    @JvmField
    val obverseTimeoutExpired = AtomicBoolean(false)
    /**
     * 10 dp converted to pixels in loadConfiguration.
     */
    @JvmField
    var marginPixels: Int = 0
    /**
     * Gate for detector callbacks: most of them return early while it is false. onCloseClicked
     * clears it, and resetCapture sets it.
     */
    @JvmField
    val captureActive = AtomicBoolean(false)
    /**
     * Set in restartCamera before the superclass restarts the camera.
     */
    @JvmField
    val restartPending = AtomicBoolean(false)
    /**
     * checkBothReady rebuilds the layout and runs ReverseStartRunnable only when both of these
     * flags are true.
     */
    @JvmField
    val obverseReady = AtomicBoolean(false)
    @JvmField
    val reverseReady = AtomicBoolean(false)
    /**
     * detectorSet below receives captureActive, obverseTimeoutExpired and analysisBusy. Properties
     * initialise in declaration order, so those flags must stay declared above it or it would get
     * nulls.
     */
    @JvmField
    val overlayView = DocumentOverlay(this@SydeVioFragment)

    /** Contains all the generated detectors  */
    @JvmField
    val detectorSet =
            DocumentDetectionProcessor(
                this@SydeVioFragment,
                this@SydeVioFragment,
                captureActive,
                obverseTimeoutExpired,
                analysisBusy,
                AtomicBoolean(false)
            )
    /**
     * Set in onCreateView to the empty-document string. updateHelpText will not show a pending
     * text that equals it, ignoring case.
     */
    @JvmField
    var lastHelpText: String = ""
    @JvmField
    val saveInProgress = AtomicBoolean(false)
    /**
     * Holds the save thread, the help thread and their handlers, all created lazily in
     * loadConfiguration. The overlay timeout is also scheduled and cancelled through it.
     */
    @JvmField
    val imageSaver = WorkerThreads()
    @JvmField
    val permissionLogger = CapturePermissionLogger()
    @JvmField
    val hardwareFailureListener = HardwareFailureListener(this)
    @JvmField
    val deferredRunnable: Runnable = DelayedAction(this, 1)

    /**
     * Registers the camera exception listener and the lifecycle listener at construction, so both
     * are in place before any lifecycle callback reaches the fragment.
     */
    init {
        val exceptionListener = CameraExceptionListener(this)
        val lifecycleListener = DocumentFragmentLifecycleListener(this)
        addExceptionListener(exceptionListener)
        addLifecycleListener(lifecycleListener)
    }

    /**
     * Uses the reverse delay when the state is a reverse one. In that case the card-flip animation
     * also runs once per view model, guarded by alreadyFlipped.
     */
    fun scheduleDetectionStart() {
        var delay = obverseDetectionDelay
        val state = getDocumentState()
        // detectionActive is cleared at once, before the delayed DetectionStartRunnable is posted.
        detectorSet.detectionActive.set(false)
        if (state.isReverse) {
            delay = reverseDetectionDelay
            if (!viewModel.alreadyFlipped) {
                com.zenratro.util.Thread.runOnUiThread(CardFlipAnimation(overlayView))
                viewModel.alreadyFlipped = true
            }
        }
        // Seconds to milliseconds: a delay of 3 posts after 3000 ms, while 0 or a negative value
        // posts with no delay.
        val postDelay = if (delay > 0) delay * 1000 else 0
        // A new Handler on the calling thread's looper, so this must be called from a thread that
        // has one.
        Handler().postDelayed(DetectionStartRunnable(this), postDelay.toLong())
    }

    fun checkBothReady() {
        if (obverseReady.get() && reverseReady.get()) {
            // The layout is refreshed first and ReverseStartRunnable runs after it, so it sees the
            // new referenceRect.
            updateLayoutThen(ReverseStartRunnable(this, 1))
        }
    }

    fun startReverseSearch() {
        // State and face are set before createDetectorFactory because the factory picks its side
        // from viewModel.documentFace. Swapping the order would build obverse detectors again.
        setDocumentState(CalculationState.SEARCHING_REVERSE)
        viewModel.documentFace = DocumentFace.REVERSE
        val factory = createDetectorFactory()
        val processor = detectorSet
        val applicationContext = requireContext().applicationContext
        // Each old analyzer and detector is finished and nulled before its replacement is created,
        // and every new one is initialized before use.
        processor.anyAnalyzer?.finish()
        processor.anyAnalyzer = null
        processor.anyDetector?.finish()
        processor.anyDetector = null
        processor.imageDetector?.finish()
        processor.imageDetector = null
        processor.imageAnalyzer?.finish()
        processor.imageAnalyzer = null
        processor.smartAnalyzer?.finish()
        processor.smartAnalyzer = null
        processor.anyAnalyzer = factory.createAnyDocumentAnalyzer(applicationContext).also {
            it.initialize()
        }
        processor.anyDetector = factory.createAnyDocumentDetector(applicationContext).also {
            it.initialize()
        }
        processor.imageAnalyzer = factory.createImageDocumentAnalyzer(applicationContext).also {
            it.initialize()
        }
        processor.smartAnalyzer = factory.createSmartDocumentAnalyzer(applicationContext).also {
            it.initialize()
        }
        processor.imageDetector = factory.createImageDocumentDetector(applicationContext).also {
            it.initialize()
        }

        // Afterwards: capture is marked ready, the guide colour is reset under the overlay lock
        // used by every guideColor writer, the overlay timeout is restarted, and the stage returns
        // to 1. ReverseSearchDelayRunnable is then posted 500 ms later from the UI thread.
        detectorSet.captureReadyFlag.set(true)
        synchronized(overlayView) { overlayView.guideColor.set(-1) }
        DocumentOverlay.cancelPendingTimeout(imageSaver)
        overlayView.scheduleTimeout(getActivity(), getConfiguration(), imageSaver)
        overlayView.stage = 1
        runOnUiThread { Handler().postDelayed(ReverseSearchDelayRunnable(this@SydeVioFragment), 500L) }
    }

    /**
     * Must run on the UI thread, which is what updateLayoutThen provides. It reapplies the layout
     * params and recomputes referenceRect from the first queued document's aspect ratio. The ratio
     * defaults to 1.58 when the database has no entry for that document.
     */
    fun updateLayout(runnable: Runnable?) {
        val applicationContext = getActivity()!!.applicationContext
        val params = createLayoutParams()
        rootView!!.layoutParams = params
        val documentName = documentQueue!!.first()
        val documentById = getResourcesDatabase()!!.getDocumentById(documentName)
        val aspectRatio = documentById?.aspectRatio ?: 1.58
        val scale = 1.0f
        referenceRect = DisplayUtils.getReferenceImageRegion(screenSize, getCorrectedDisplaySize(), aspectRatio, scale)
        // The previous close button is removed before a new one is built, so repeated calls, such
        // as one per configuration change, never stack buttons.
        val button = closeButton
        if (button != null) {
            (rootView as RelativeLayout).removeView(button)
        }
        if (closeButtonEnabled) {
            val newCloseButton = UiComponent.CloseButtonBuilder()
                .imageName(if (hasCloseButtonImage) closeButtonImageName.orEmpty() else "")
                    .fallbackImageId(R.drawable.vd_document_closebutton)
                    .correctedDisplaySize(getCorrectedDisplaySize())
                    .displaySize(getDisplaySize())
                    .activity(requireActivity())
                    .lateralLength(40)
                    .relativeMarginWidth(0.2)
                    .onClickListener(this::onCloseClicked)
                    .positionTopLeft()
                    .build()
            closeButton = newCloseButton
            val layout = rootView as RelativeLayout
            layout.addView(newCloseButton)
        }

        rootView!!.requestLayout()
        val state = getDocumentState()
        // States flagged resetsGuide put the guide colour back to -1.
        if (state.resetsGuide) {
            synchronized(overlayView) { overlayView.guideColor.set(-1) }
        }
        // The translucent layer gets the capture background colour and a clear rounded hole of 20
        // dp radius exactly over referenceRect.
        translucentLayer.setBackgroundColor(captureBackgroundColor)
        val layer = translucentLayer
        val rect = referenceRect
        layer.cornerRadius = DisplayUtils.getSizeInPixels(applicationContext, 20.0f)
        layer.clearRect = RectF(rect)
        layer.invalidate()

        // Stencil choice: with one candidate, that document's stencil for the face is shown; with
        // several, a generic stencil (null name) is shown only on the obverse; with no face, none
        // is shown.
        val face = state.face

        if (documentQueue!!.size() == 1 && face != null) {
                val firstDocument = documentQueue!!.first()
                overlayView.showStencil(
                    firstDocument,
                    face,
                    referenceRect,
                    getResourcesDatabase()
                )
        }
        if (face != null) {
            if (documentQueue!!.size() == 1)
                overlayView.showStencil(
                    documentQueue!!.first(),
                    face,
                    referenceRect,
                    getResourcesDatabase()
                )
            else if (face == DocumentFace.OBVERSE)
                overlayView.showStencil(
                    null,
                    face,
                    referenceRect,
                    getResourcesDatabase()
                )
        }
        // The runnable runs last, after the rectangle and stencil reflect the new referenceRect.
        overlayView.updateRectangle(getActivity(), referenceRect, screenSize)
        runnable?.run()
    }

    /**
     * Not cancelable, so the positive button, which calls onCameraFailure, is the only way out.
     * Null texts become empty strings.
     */
    fun createCameraErrorDialog(): Dialog {
        val context = requireActivity()
        val color = context.resources.getColor(R.color.vd_document_dialog_button)
        return dialogRegistry.createAlertDialogBuilder().createAlertDialog()
            .context(context)
            .style(alertStyle.orEmpty())
            .fallbackThemeId(R.style.ZenratroDialog)
            .title(cameraErrorAlertTitle.orEmpty())
            .message(cameraErrorAlert.orEmpty())
            .cancelable(false)
            .positiveButtonClickButtonListener(this::onCameraFailure)
            .positiveButtonText(positiveButtonText.orEmpty())
            .positiveButtonTextColor(color)
            .build()
    }

    final override fun createCapturePermissionDialogListener(): CapturePermissionDialogListener =
            CapturePermissionDialogListener2(this)

    /**
     * Title and message are the configured permission-refused texts, passed through
     * StringLocalizer.
     */
    final override fun createPermissionDialogBuilder(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(getActivity()!!, R.style.ZenratroDialog)
        builder.setTitle(StringLocalizer.localize(permissionRefusedTitle, 0))
        builder.setMessage(StringLocalizer.localize(permissionRefusedText, 0))
        return builder
    }

    /**
     * Whether the first queued document is a passport decides between the passport and the general
     * title and message. The button resumes detection through onInfoDialogClick.
     */
    fun createInfoDialog(): Dialog {
        val context = requireActivity()
        val color = context.resources.getColor(R.color.vd_document_dialog_button)
        val passport = Document.isPassport(documentQueue!!.first())
        return dialogRegistry.createAlertDialogBuilder().createAlertDialog()
            .context(context)
            .style(alertStyle.orEmpty())
            .fallbackThemeId(R.style.ZenratroDialog)
            .title((if (passport) infoAlertTitlePassport else infoAlertTitle).orEmpty())
            .message((if (passport) infoAlertPassport else infoAlert).orEmpty())
            .cancelable(false)
            .positiveButtonClickButtonListener(this::onInfoDialogClick)
            .positiveButtonText(positiveButtonText.orEmpty())
            .positiveButtonTextColor(color)
            .build()
    }

    /**
     * The side comes from viewModel.documentFace at call time. The factory gets the shared logger
     * adapter and a clone of the queue.
     */
    fun createDetectorFactory(): DefaultDocumentDetectorFactory {
        val side = if (viewModel.documentFace == DocumentFace.OBVERSE) Side.OBVERSE else Side.REVERSE
        val type = CaptureType.DOCUMENT
        val database = getResourcesDatabase()

        val loggerAdapter = synchronized(this@SydeVioFragment) {
            if (detectorCache == null) {
                detectorCache = LibraryLoggerAdapter()
            }
            detectorCache!!
        }

        val list = documentQueue!!.clone()
        return DefaultDocumentDetectorFactory(type, side, database, loggerAdapter, list)
    }

    /**
     * Not cancelable; its button leads to onFinishDialogClick, which asks the host to finish.
     */
    fun createRequirementsDialog(): Dialog {
        val context = requireActivity()
        val color = context.resources.getColor(R.color.vd_document_dialog_button)
        return dialogRegistry.createAlertDialogBuilder().createAlertDialog()
            .context(context)
            .style(alertStyle.orEmpty())
            .fallbackThemeId(R.style.ZenratroDialog)
            .title(requirementsAlertTitle.orEmpty())
            .message(requirementsAlertMessage.orEmpty())
            .cancelable(false)
            .positiveButtonClickButtonListener(this::onFinishDialogClick)
            .positiveButtonText(positiveButtonText.orEmpty())
            .positiveButtonTextColor(color)
            .build()
    }

    /**
     * Everything runs on the UI thread: the button stops being clickable even if already hidden,
     * the lock is released, and any shutter bubble is dismissed.
     */
    fun hideShutterButton() {
        runOnUiThread {
            shutterButton.isClickable = false
            if (shutterButton.visibility == View.VISIBLE) {
                shutterButton.visibility = View.GONE
            }
            buttonLocked = false
            AppUtil.dismiss(shutterBubble)
        }
    }

    /**
     * Returns a new DocumentCameraListener on each call.
     */
    final override fun getCameraListener(): CameraListener = DocumentCameraListener(this)

    /**
     * Negative text is the platform cancel string; positive text is the configured one, or empty
     * when unset.
     */
    final override fun getCapturePermissionDialogNegativeButtonText(): String {
        val resources = getActivity()!!.resources
        return resources.getString(android.R.string.cancel)
    }

    final override fun getCapturePermissionDialogPositiveButtonText(): String {
        return positiveButtonText.orEmpty()
    }

    /**
     * The companion array: only the camera permission.
     */
    final override fun getCapturePermissions(): Array<String> {
        return capturePermissions
    }

    final override fun getConfigurationClass(): Class<VDDocumentConfiguration> =
            VDDocumentConfiguration::class.java

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    /**
     * The only hardware feature required is camera autofocus.
     */
    final override fun getHardwareRequirements(): Array<String> =
            arrayOf(PackageManager.FEATURE_CAMERA_AUTOFOCUS)

    /**
     * Looks up the preview surface inside rootView, so it needs onCreateView to have run.
     */
    final override fun getPreviewSurface(): View? {
        return rootView!!.findViewById<View>(R.id.vd_document_surface_view_camera)
    }

    final override fun getViewModelClass(): Class<DocumentClassificationViewModel> =
            DocumentClassificationViewModel::class.java

    fun dismissDialogs() {
        dialogRegistry.discard()
    }

    /**
     * Discards open dialogs, then searches for a passport or for an obverse, depending on the
     * first queued document.
     */
    fun restartSearch() {
        val passport = Document.isPassport(documentQueue!!.first())
        dialogRegistry.discard()
        setDocumentState(if (passport) CalculationState.SEARCHING_PASSPORT else CalculationState.SEARCHING_OBVERSE)
    }

    /**
     * Synchronized so concurrent first calls create the database only once.
     */
    @Synchronized
    fun getResourcesDatabase(): IBlockingResourcesDatabase {
        if (resourcesDatabase == null)
            resourcesDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase(requireContext())
        return resourcesDatabase!!
    }

    /**
     * Reads and setDocumentState writes hold the same viewModel lock, so a state is never read
     * half-set.
     */
    fun getDocumentState(): CalculationState {
        synchronized(viewModel) {
            return viewModel.genericDocumentState
        }
    }

    /**
     * Only raises the flag; no restart happens here.
     */
    final override fun requestRestart() {
        restartRequested.set(true)
    }

    /**
     * Any open dialog is discarded before the error dialog is shown over the reference region.
     */
    fun showCameraErrorDialog() {
        dialogRegistry.discard()
        val dialog = createCameraErrorDialog()
        showPositionedDialog(createLayoutParams(), dialog, alertStyle, referenceRect)
    }

    /**
     * The layout is rebuilt on the UI thread with no follow-up action.
     */
    final override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        updateLayoutThen(null)
    }

    /**
     * documentQueue is assigned only in loadConfiguration, so that must have run before this or
     * the !! calls throw.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context: Context? = getActivity()
        val vdDocumentDocumentEmpty = R.string.vd_document_document_empty
        lastHelpText = getString(vdDocumentDocumentEmpty)
        var isObverse = false
        // Inflates the layout, keeps it in rootView and wires the shutter button's click listener.
        val button = inflater.inflate(R.layout.fragment_document, group, false).also { rootView = it }
            .findViewById<Button>(R.id.vd_document_camera_button_shutter)!!
        shutterButton = button
        button.setOnClickListener(CaptureButtonClickListener(this@SydeVioFragment, button))
        // Any earlier bubble is dismissed before a new one replaces it.
        shutterBubble = AppUtil.dismiss(shutterBubble)
        shutterBubble = ShutterBubblePopup(getActivity(), getConfiguration())
        translucentLayer = rootView!!.findViewById<TranslucentLayer>(R.id.vd_document_document_translucent_layer)!!
        // possibleDocuments starts as a clone of the full queue.
        possibleDocuments = documentQueue!!.clone()
        obverseShutterTimeout = secondsWithoutShutterObverse
        reverseShutterTimeout = secondsWithoutShutterReverse
        shutterMessageTimeout = secondsWithShutterMessage
        val documentFace = viewModel.documentFace
        // Only the current face is checked. For example, an obverse timeout of 5 s with an
        // advanced obverse delay of 8 s throws IllegalArgumentException, while equal values pass.
        if (documentFace == DocumentFace.OBVERSE) {
            require(obverseShutterTimeout >= advancedObverseDelay) {
                "SECONDS_WITHOUT_SHUTTER_BUTTON_OBVERSE must never be " +
                        "less than ADVANCED_DETECTION_OBVERSE_DELAY"
            }
        } else {
            require(reverseShutterTimeout >= advancedReverseDelay) {
                "SECONDS_WITHOUT_SHUTTER_BUTTON_REVERSE must never be " +
                        "less than ADVANCED_DETECTION_REVERSE_DELAY"
            }
        }
        val configuration = getConfiguration()
        val database = getResourcesDatabase()
        val logger = AndroidBidiCodeLogger("BIDI_DETECTION")
        // The bidi code manager reads code placements from the resources database and reports
        // regions through BidiRegionDelegate. detectorSet keeps it, and onPictureCaptured later
        // reads the codes it found.
        val manager =
            BidiCodeManager(
                AndroidVisionBidiCodeFinder(), ResourcesBidiCodePlacementsProvider(database),
                logger, BidiRegionDelegate(this@SydeVioFragment)
            )
        // The vibrator may be null; it is stored as is.
        val systemService = getContext()!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        with(detectorSet) {
            bidiManager = manager
            captureReadyFlag.set(true)
            // Same lazy creation, under the same lock, as in createDetectorFactory.
            synchronized(this@SydeVioFragment) {
                if (detectorCache == null) {
                    detectorCache = LibraryLoggerAdapter()
                }
            }
            vibrator = systemService
        }
        if (viewModel.documentFace == DocumentFace.OBVERSE) {
            isObverse = true
        }
        val view = rootView
        // Binds the overlay to the guide, arrow, preview, light-spot, rectangle, status and tick
        // views of the inflated layout.
        overlayView.statusText = context!!.resources.getText(vdDocumentDocumentEmpty)
        overlayView.arrowBottomLeft = view!!.findViewById(R.id.vd_document_arrow_bottom_left)
        overlayView.arrowBottomRight = view.findViewById(R.id.vd_document_arrow_bottom_right)
        overlayView.arrowTopLeft = view.findViewById(R.id.vd_document_arrow_top_left)
        overlayView.arrowTopRight = view.findViewById(R.id.vd_document_arrow_top_right)
        overlayView.guide = view.findViewById(R.id.vd_document_document_rectangle_less21)
        overlayView.previewView =
            view.findViewById(R.id.vd_document_image_view_help_documents_less21)
        overlayView.lightSpots = view.findViewById(R.id.vd_document_light_spots_view)
        overlayView.rectangle =
            view.findViewById(R.id.vd_document_rectangle_esp_dni20_fragment_api_less21)
        overlayView.statusView =
            view.findViewById(R.id.vd_document_help_text_document_less21)
        overlayView.iconView = view.findViewById(R.id.vd_document_tick_view)

        // A bad colour or a missing property is only logged, and view creation carries on.
        try {
            overlayView.applyConfiguration(getActivity(), configuration)
        } catch (e: IllegalColorValueException) {
            Log.e(TAG, e)
        } catch (e: PropertyNameNotFoundException) {
            Log.e(TAG, e)
        }
        // The help texts are set up on the UI thread for the first queued document and the current
        // face.
        val firstDocument = documentQueue!!.first()
        com.zenratro.util.Thread.runOnUiThread(
            DocumentTextUpdater(
                overlayView,
                firstDocument,
                isObverse
            )
        )
        // The overlay's frontFacing flag decides whether its view is hidden or shown.
        if (!overlayView.frontFacing) {
            com.zenratro.util.Thread.runOnUiThread(HideViewRunnable(overlayView))
        } else {
            com.zenratro.util.Thread.runOnUiThread(ShowViewRunnable(overlayView))
        }
        // The light spots use the configured circle colour.
        overlayView.lightSpots.setColor(brightHelpCircleColor)

        return rootView!!
    }

    /**
     * Shown without repositioning, unlike the info and camera error dialogs.
     */
    fun showRequirementsDialog() {
        dialogRegistry.discard()
        val dialog = createRequirementsDialog()
        createLayoutParams()
        dialog.show()
    }

    /**
     * When the info alert is enabled and the reverse is not being searched, only the dialog is
     * shown. Its button runs onInfoDialogClick, which repeats the steps below.
     */
    fun startDetection() {
        if (infoAlertEnabled && getDocumentState() != CalculationState.SEARCHING_REVERSE) {
            showInfoDialog()
            return
        }
        // Schedules the shutter check 1000 ms later, arms the reverse timeout, restarts the
        // overlay timeout while searching, resets the overlay and schedules detection.
        delayHandler.postDelayed(shutterRunnable, delayMillis.toLong())
        scheduleReverseTimeout()
        if (getDocumentState().isSearching) {
            DocumentOverlay.cancelPendingTimeout(imageSaver)
            overlayView.scheduleTimeout(getActivity(), getConfiguration(), imageSaver)
        }
        overlayView.resetOnUiThread()
        scheduleDetectionStart()
    }

    final override fun restartCamera(action: CameraAction) {
        // The flag is raised before the superclass restarts the camera.
        restartPending.set(true)
        super.restartCamera(action)
    }

    final override fun setCameraQueryArguments(query: CameraQuery<*>) {
        query.preferAutoFocus(true).facing(if (frontFacing) Camera.Facing.FRONT else Camera.Facing.BACK)
    }

    /**
     * Does nothing unless advanced detection is enabled. Otherwise it clears the expiry flag,
     * cancels any pending obverse timeout and posts reverseTimeoutRunnable 1000 ms later.
     */
    fun scheduleReverseTimeout() {
        if (advancedDetectionEnabled) {
            obverseTimeoutExpired.set(false)
            timeoutHandler.removeCallbacks(obverseTimeoutRunnable)
            delayHandler.postDelayed(reverseTimeoutRunnable, delayMillis.toLong())
        }
    }

    /**
     * Clears the guide colour and stencil, returns the stage to 1 and forgets the last classified
     * name.
     */
    fun resetCapture() {
        synchronized(overlayView) { overlayView.guideColor.set(-1) }
        overlayView.showStencil(null, null, null, getResourcesDatabase())
        overlayView.stage = 1
        val documentFace = viewModel.documentFace
        lastDocumentName = ""
        // Only an obverse reset restores the queue and possibleDocuments to the initial list; a
        // reverse reset keeps the narrowed list.
        if (documentFace == DocumentFace.OBVERSE) {
            useInitialList = false
            documentQueue!!.replaceAll(initialDocuments)
            possibleDocuments = ArrayList(initialDocuments!!)
        }
        // CALCULATING_AWAITING is left untouched. Any other state becomes passport, obverse or
        // reverse search, in that order of checks.
        if (getDocumentState() != CalculationState.CALCULATING_AWAITING) {
            if (Document.isPassport(documentQueue!!.first())) {
                setDocumentState(CalculationState.SEARCHING_PASSPORT)
            } else if (documentFace == DocumentFace.OBVERSE) {
                setDocumentState(CalculationState.SEARCHING_OBVERSE)
            } else {
                setDocumentState(CalculationState.SEARCHING_REVERSE)
            }
        }
        // Detection stays off, the shutter hides and capture is re-enabled. checkBothReady then
        // starts the reverse flow if both ready flags are set.
        detectorSet.detectionActive.set(false)
        hideShutterButton()
        captureActive.set(true)
        checkBothReady()
    }

    /**
     * Records its answer in viewModel.shouldCaptureReverse on every path. Example: with
     * obverse-only list [A, B, C], candidates [A, B] give false and [A, D] give true.
     */
    fun shouldCaptureReverse(): Boolean {
        val configuration = getConfiguration()
        val onlyObverseBooleanAndTrue = configuration.isOnlyObverseBooleanAndTrue()
        var captureReverse = false
        if (onlyObverseBooleanAndTrue) {
            viewModel.shouldCaptureReverse = false
            return false
        }
        val onlyObverseDocuments = configuration.getOnlyObverseDocuments()
        // The obverse-only list decides only when it is at least as long as the candidate list;
        // otherwise the database loop below decides.
        if (onlyObverseDocuments != null && possibleDocuments!!.size <= onlyObverseDocuments.size) {
            val notOnlyObverse = !onlyObverseDocuments.containsAll(possibleDocuments!!)
            viewModel.shouldCaptureReverse = notOnlyObverse
            return notOnlyObverse
        }
        // Returns true as soon as any candidate is missing from the database or has a reverse
        // side.
        for (documentName in possibleDocuments!!) {
            val documentById = getResourcesDatabase()!!.getDocumentById(documentName)
            if (documentById == null || documentById.reverse != null) {
                captureReverse = true
                break
            }
        }
        viewModel.shouldCaptureReverse = captureReverse
        return captureReverse
    }

    /**
     * Posts a UiActionRunnable to the UI thread.
     */
    fun refreshView() {
        runOnUiThread(UiActionRunnable(this, 1))
    }

    /**
     * Built and shown on the UI thread, replacing any open dialog, and placed over referenceRect.
     */
    fun showInfoDialog() {
        runOnUiThread {
            dialogRegistry.discard()
            val dialog = createInfoDialog()
            showPositionedDialog(createLayoutParams(), dialog, alertStyle, referenceRect)
        }
    }

    fun postRequirementsDialog() {
        runOnUiThread { showRequirementsDialog() }
    }

    /**
     * The text is replaced only while guides are shown, the button is unlocked and the text differs
     * from lastHelpText (case ignored); in every other case it is cleared.
     */
    fun updateHelpText() {
        // Both the lock flag and the overlay's pending text are read once, the text under the
        // overlay lock, before deciding.
        val locked = buttonLocked
        val overlay = overlayView
        val pendingText: CharSequence = synchronized(overlay) {
            overlay.pendingText
        }
        if (getDocumentState().showsGuides && !locked && !lastHelpText.equals(pendingText.toString(), ignoreCase = true)) {
            with(overlayView) {
                statusView.visibility = View.INVISIBLE
                statusView.text = pendingText
                statusView.visibility = View.VISIBLE
            }
            return
        }
        with(overlayView) {
            statusView.visibility = View.INVISIBLE
            statusView.text = ""
        }
    }

    /**
     * Logs the camera failure and broadcasts the fragment's camera-failure action.
     */
    fun onCameraFailure(dialogInterface: DialogInterface?, which: Int) {
        VDLogger.log(Logger.Tag.CAMERA_FATAL_ERROR, "Camera failure.")
        val intent = Intent("com.zenratro.sydeVio.documentFragment.cameraFailure")
        broadcastIntent(intent)
    }

    /**
     * The dialog is shown first, so its window exists. Its width and x offset are then adjusted,
     * except when rect is null or the style is "white", ignoring case.
     */
    fun showPositionedDialog(
        params: FrameLayout.LayoutParams,
        dialog: Dialog,
        style: String?,
        rect: Rect?
    ) {
        dialog.show()
        if (rect != null
            && !style!!.equals("white", ignoreCase = true)
        ) {
            val window: Window = dialog.window!!
            // Example: a 1080 px wide screen gives a width of round(618.75) = 619. With rect left
            // 90, width 900 and leftMargin 0, x = (900 − 619) / 2 + 90 = 140 + 90 = 230.
            val dialogWidth = Math.round(screenSize!!.x * 0.5729167f)
            val attributes: WindowManager.LayoutParams = window.attributes
            // With Gravity.LEFT, attributes.x is measured from the left edge.
            attributes.gravity = Gravity.LEFT
            attributes.width = dialogWidth
            val left = params.leftMargin + rect.left
            attributes.x = (rect.width() - dialogWidth) / 2 + left
            window.attributes = attributes
        }
    }

    /**
     * Must run before onCreateView: it sets screenSize, the worker threads, documentQueue,
     * initialDocuments and referenceRect.
     */
    fun loadConfiguration() {
        screenSize = getDisplaySize()
        val configuration = getConfiguration()
        // All keys are read in one try. The first missing key or bad colour skips every later
        // assignment, including detectorSet.loadConfiguration, and those fields keep their earlier
        // values; the error is only logged.
        try {
            alertStyle = configuration.getString("alertstyle")
            brightHelpCircleColor = configuration.getColor("brightshelpcirclecolor")
            brightHelpColor = configuration.getColor("brightshelpcolor")
            brightHelpText = StringLocalizer.localize(configuration.getString("brightshelptext"), 0)
            cameraErrorAlert = configuration.getString("cameraerroralert")
            cameraErrorAlertTitle = configuration.getString("cameraerroralerttitle")
            closeButtonImageName = configuration.getString("closebuttonimage")
            veryCloseColor = configuration.getColor("documentdetectedveryclosecolor")
            veryFarColor = configuration.getColor("documentdetectedveryfarcolor")
            drawRectangle = configuration.getBoolean("drawrectangle")
            hasCloseButtonImage = !configuration.getString("closebuttonimage").equals("undefined")
            infoAlert = configuration.getString("infoalert")
            infoAlertPassport = configuration.getString("infoalertpass")
            infoAlertTitle = configuration.getString("infoalerttitle")
            infoAlertTitlePassport = configuration.getString("infoalerttitlepass")
            frontFacing = configuration.getString("facing").equals("front", ignoreCase = true)
            megapixels = configuration.getInteger("megapixels")
            cutImage = configuration.getBoolean("cutimage")
            cutScreen = configuration.getBoolean("cut_screen")
            obverseDetectionDelay = configuration.getInteger("obversedetectiondelay")
            advancedObverseDelay = configuration.getInteger("advanceddetectionobversedelay")
            permissionRefusedText = configuration.getString("permissionrefused")
            permissionRefusedTitle = configuration.getString("permissionrefusedtitle")
            positiveButtonText = configuration.getString("positivebuttontext")
            requirementsAlertMessage = configuration.getString("requirementsalertmessage")
            requirementsAlertTitle = configuration.getString("requirementsalerttitle")
            reverseDetectionDelay = configuration.getInteger("reversedetectiondelay")
            reverseNotFoundText = StringLocalizer.localize(configuration.getString("reversenotfoundtext"), 0)
            advancedReverseDelay = configuration.getInteger("advanceddetectionreversedelay")
            secondsWithoutShutterObverse =
                configuration.getInteger("secondswithoutshutterbuttonobverse")
            secondsWithoutShutterReverse =
                configuration.getInteger("secondswithoutshutterbuttonreverse")
            secondsWithShutterMessage =
                configuration.getInteger("secondswithshutterbuttonmessage")
            closeButtonEnabled = configuration.getBoolean("closebutton")
            infoAlertEnabled = configuration.getBoolean("infoalertshow")
            shutterButtonShow = configuration.getBoolean("shutterbuttonshow")
            shutterBackgroundColor = configuration.getColor("shutterbuttonbackgroundcolor")
            shutterBorderColor = configuration.getColor("shutterbuttonbordercolor")
            advancedDetectionEnabled = configuration.getBoolean("advanceddetectionenabled")
            captureBackgroundColor = configuration.getColor("capturebackgroundcolor")
            detectorSet.loadConfiguration(configuration)
        } catch (e: IllegalColorValueException) {
            Log.e(TAG, e)
        } catch (e: PropertyNameNotFoundException) {
            Log.e(TAG, e)
        }
        if (frontFacing) {
            viewModel.displayOrientation
            val orientation = DisplayOrientation.LANDSCAPE
        }
        // 10 dp converted to pixels.
        marginPixels = DisplayUtils.getSizeInPixels(getActivity()!!.applicationContext, 10.00005f)
        // Threads and handlers are created only when null, so a second call reuses them. The help
        // thread runs at maximum priority.
        with(imageSaver) {
            if (backgroundThread == null) {
                backgroundThread = HandlerThread("SaveImage").also { it.start() }
            }
            if (backgroundHandler == null) {
                backgroundHandler = Handler(backgroundThread!!.looper)
            }
            if (previewThread == null) {
                previewThread = HandlerThread("helpThread").also {
                                                                    it.priority = Thread.MAX_PRIORITY
                                                                    it.start()
                                                                }
            }
            if (previewHandler == null) {
                previewHandler = Handler(previewThread!!.looper)
            }
        }
        // The queue is rebuilt from the view model's documents, initialDocuments snapshots it, and
        // referenceRect is computed as in updateLayout.
        val queue = ThreadSafeDocumentList(viewModel.documents)
        documentQueue = queue
        initialDocuments = queue.clone()
        val documentName = queue.first()
        val documentById = getResourcesDatabase()!!.getDocumentById(documentName)
        val aspectRatio = documentById?.aspectRatio ?: 1.58
        val scale = 1.0f
        referenceRect = DisplayUtils.getReferenceImageRegion(screenSize, getCorrectedDisplaySize(), aspectRatio, scale)
    }

    /**
     * Recolours the shutter button's states and places it beside the reference region.
     */
    fun positionShutterButton(margin: Int) {
        val correctedDisplaySize = getCorrectedDisplaySize()
        // The stroke is 1% of the shorter screen side: a 1080 × 2200 screen gives 10 px.
        val shortSide = if (screenSize!!.y > screenSize!!.x) screenSize!!.x else screenSize!!.y
        val strokeWidth = (shortSide * 0.01).toInt()
        // mutate() is called before the state's children are changed, so the new colours do not
        // leak into other users of the same drawable. The background must be a StateListDrawable
        // whose first two children are GradientDrawables, or the casts throw.
        val children: Array<Drawable> =
            ((shutterButton.background as StateListDrawable).mutate().constantState
                    as DrawableContainer.DrawableContainerState).children
        val drawable1 = children[0] as GradientDrawable
        val drawable2 = children[1] as GradientDrawable
        // The two states swap fill and stroke colours.
        drawable1.setColor(shutterBackgroundColor)
        drawable1.setStroke(strokeWidth, shutterBorderColor)
        drawable2.setColor(shutterBorderColor)
        drawable2.setStroke(strokeWidth, shutterBackgroundColor)
        val layoutParams = shutterButton.layoutParams
        val height = layoutParams.height
        val width = layoutParams.width
        // Offsets between the corrected display size and the screen size feed both coordinates; y
        // comes from PositionCalculator.
        val widthOffset = correctedDisplaySize!!.x - screenSize!!.x
        val heightOffset = correctedDisplaySize.y - screenSize!!.y
        val buttonY = PositionCalculator.calculate(screenSize!!.y, heightOffset, height, 2)
        val x = screenSize!!.x
        // Example: reference width 900, screen width 1080 and zero offset give x = 990 − button
        // width − margin.
        val buttonX = (referenceRect!!.width() + x + widthOffset) / 2 - width - margin
        shutterButton.x = buttonX.toFloat()
        shutterButton.y = buttonY.toFloat()
        rootView!!.invalidate()
    }

    /**
     * Posted 1000 ms after detection starts, from startDetection or onInfoDialogClick.
     */
    @JvmField
    val shutterRunnable: Runnable = PeriodicCheckTask(this@SydeVioFragment)

    /**
     * Only sets the obverse expiry flag that detectorSet shares.
     */
    @JvmField
    val obverseTimeoutRunnable: Runnable = Runnable { obverseTimeoutExpired.set(true) }

    /**
     * Posted by scheduleReverseTimeout.
     */
    @JvmField
    val reverseTimeoutRunnable: Runnable = DelayedStartTask(this@SydeVioFragment)

    /**
     * Broadcasts the finish action with a false extra under the same key, the same intent that
     * onCloseClicked sends, but leaves captureActive as it is.
     */
    fun onFinishDialogClick(dialogInterface: DialogInterface?, which: Int) {
        val action = "com.zenratro.sydeVio.documentFragment.finishFragment"
        val intent = Intent(action)
        intent.putExtra(action, false)
        broadcastIntent(intent)
    }

    /**
     * Sizes the view to the corrected display and centres it with negative margins. Example:
     * corrected 1080 × 2400 on a 1080 × 2200 screen gives margins of 0 horizontally and −100
     * vertically. When no corrected size exists, the screen size is used and the margins are 0.
     */
    fun createLayoutParams(): FrameLayout.LayoutParams {
        var correctedDisplaySize: Point? = getCorrectedDisplaySize()
        if (correctedDisplaySize == null) {
            correctedDisplaySize = screenSize
        }
        val horizontalMargin = -((correctedDisplaySize!!.x - screenSize!!.x) / 2)
        val verticalMargin = -((correctedDisplaySize.y - screenSize!!.y) / 2)
        val params = FrameLayout.LayoutParams(correctedDisplaySize.x, correctedDisplaySize.y)
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        return params
    }

    /**
     * Runs the same steps startDetection runs after its info-dialog check.
     */
    fun onInfoDialogClick(dialogInterface: DialogInterface?, which: Int) {
        delayHandler.postDelayed(shutterRunnable, delayMillis.toLong())
        scheduleReverseTimeout()
        if (getDocumentState().isSearching) {
            DocumentOverlay.cancelPendingTimeout(imageSaver)
            overlayView.scheduleTimeout(getActivity(), getConfiguration(), imageSaver)
        }
        overlayView.resetOnUiThread()
        scheduleDetectionStart()
    }

    /**
     * The list must not be null. A non-empty list shows the bright-light help text and colours the
     * guide, and every list, empty or not, is passed to the light-spot view.
     */
    fun onDetectionResult(list: List<Rect>?) {
        if (!list!!.isEmpty()) {
            overlayView.setPendingText(brightHelpText)
            updateHelpText()
            val color = brightHelpColor
            synchronized(overlayView) { overlayView.guideColor.set(color) }
            overlayView.updateGuide(getActivity(), referenceRect, screenSize)
        }
        overlayView.setLightSpotRects(list)
    }

    /**
     * An obverse rectangle-box analysis restores the candidates to the initial list. Light spots
     * are then cleared, a searching state moves to the matching analyzing state, and detection
     * restarts.
     */
    fun onAnalysisComplete(type: AnalysisType?) {
        if (type == AnalysisType.RECTANGLE_BOX_OBVERSE) {
            possibleDocuments!!.clear()
            possibleDocuments!!.addAll(initialDocuments!!)
        }
        overlayView.resetLightSpots()
        overlayView.setLightSpotRects(ArrayList())
        val calculationState = getDocumentState()
        if (calculationState.isSearching) {
            if (calculationState.isObverse) {
                setDocumentState(CalculationState.ANALYZING_OBVERSE)
            } else if (calculationState.isReverse) {
                setDocumentState(CalculationState.ANALYZING_REVERSE)
            }
        }
        detectorSet.restartDetection()
    }

    fun updateLayoutThen(runnable: Runnable?) {
        runOnUiThread { updateLayout(runnable) }
    }

    /**
     * Does nothing unless capture is active and the save handler exists. Otherwise it builds one
     * picture processor and posts it to the save thread.
     */
    fun onPictureCaptured(picture: Picture?, result: SpatialDetectionResult, type: VDCaptureType) {
        if (captureActive.get()) {
            val backgroundHandler = imageSaver.backgroundHandler
            if (backgroundHandler != null) {
                // Resets detectorSet's attempt count for the new capture.
                detectorSet.attempts = 0
                val list = if (useInitialList) initialDocuments else possibleDocuments
                VDLogger.log(
                    Logger.Tag.DOCUMENT_CAPTURED,
                    "capture_face : %s, possible_documents : %s, bidiCodeInfoList: %s",
                    type.name,
                    list.toString(),
                    detectorSet.bidiManager.getFoundCodes().toString()
                )
                val isPassport = type.isPassport
                val isObverse = type.isObverse
                val isReverse = type.isReverse
                // Final capture: a passport, an obverse of documents with no reverse, or any
                // reverse, provided detection is not paused. Example: an obverse when
                // shouldCaptureReverse is false and detection is unpaused gives true.
                val obverseOnly = isObverse && !shouldCaptureReverse()
                val paused = detectorSet.detectionPaused
                val finalCapture = (isPassport || obverseOnly || isReverse) && !paused
                val lightBlobDetected = result.lightBlobDetected
                val activity: Activity = requireActivity()
                val point = Point()
                // Real screen size in pixels, passed to the display-crop processor.
                activity.windowManager.defaultDisplay.getRealSize(point)
                val artifactClass = if (type.isObverse)
                    ArtifactClass.DOCUMENT_OBVERSE
                else
                    ArtifactClass.DOCUMENT_REVERSE
                val resultHandler = CaptureResultHandler(this, type, list, lightBlobDetected, finalCapture)
                val foundCodes: List<BidiCodeInfo> = detectorSet.bidiManager.getFoundCodes()
                val context = requireContext()
                val crop = cutImage
                val cropToScreen = cutScreen
                val candidate = result.candidate
                val vector = Vector2.from(point)
                val targetMegapixels = megapixels.toDouble()
                requireNotNull(foundCodes)
                requireNotNull(context)
                requireNotNull(candidate)
                requireNotNull(picture)
                val processor: BasePictureProcessor
                // cutImage with cutScreen crops against the display. cutImage alone uses
                // CropImageTask for the passport-without-flash type and CropDetectionProcessor
                // otherwise. With no cutting, the base processor is used.
                if (crop) {
                    if (cropToScreen) {
                        requireNotNull(vector)
                        processor =
                            DisplayCropProcessor(
                                context,
                                candidate,
                                targetMegapixels,
                                picture,
                                artifactClass,
                                type,
                                resultHandler,
                                foundCodes,
                                vector
                            )
                    } else processor =
                        if (type == VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH) {
                            CropImageTask(targetMegapixels, context, resultHandler, type, picture, candidate, artifactClass, foundCodes)
                        } else {
                            CropDetectionProcessor(
                                targetMegapixels,
                                context,
                                resultHandler,
                                type,
                                picture,
                                candidate,
                                artifactClass,
                                foundCodes
                            )
                        }
                } else {
                    processor =
                        BasePictureProcessor(targetMegapixels, context, resultHandler, type, picture, candidate, artifactClass, foundCodes)
                }
                // Side index for the bidi code query: 0 for obverse, 1 for reverse.
                val side = if (artifactClass == ArtifactClass.DOCUMENT_OBVERSE) 0 else 1
                // A missing setting is logged and counts as false.
                val bidiRetrieval: Boolean = try {
                    getConfiguration().getBoolean("evaluation_app_bidi_retrieval")
                } catch (e: PropertyNameNotFoundException) {
                    Log.e(TAG, e)
                    false
                }
                // When enabled, every code for the current side, read or not, is broadcast before
                // the picture is processed.
                if (bidiRetrieval) {
                    val codes = ArrayList(detectorSet.bidiManager.getAllCodesReadOrNotForCurrentSide(side))
                    val intent = Intent("com.zenratro.bidi.evaluation.codetoberead.coderead")
                    intent.putParcelableArrayListExtra("bidis", codes)
                    broadcastIntent(intent)
                }
                backgroundHandler.post(processor)
                return
            }
        }
    }

    /**
     * Ignored unless capture is active and guides are shown. It maps progress to a level and moves
     * the guide stage toward it.
     */
    fun onProgressChanged(value: Int) {
        if (captureActive.get() && getDocumentState().showsGuides) {
            progress = value
            val overlay = overlayView
            val activity = getActivity()
            val rect = referenceRect
            val point = screenSize
            // Level thresholds: 0–24 gives 1, 25–61 gives 2, 62–99 gives 3, and 100 or more gives
            // 4.
            val level =
                when {
                    value < 25 -> 1
                    value < 62 -> 2
                    value < 100 -> 3
                    else -> 4
                }
            val currentStage = overlay.stage
            val difference = EnumIndexMap.toZeroBased(level) - EnumIndexMap.toZeroBased(currentStage)
            val abs = Math.abs(difference)
            var color = 0
            val target: Int
            // When the zero-based distance between level and stage is more than 1, the target is
            // the EnumIndexMap.VALUES entry one step from the stage in that direction, clamped to
            // the first or fourth entry; otherwise the target is the level itself.
            if (abs > 1) {
                val levels = IntArray(4)
                System.arraycopy(EnumIndexMap.VALUES, 0, levels, 0, 4)
                val currentIndex = EnumIndexMap.toZeroBased(currentStage)
                val nextIndex = Integer.signum(difference) + currentIndex
                target = if (nextIndex < 0)
                    levels[0]
                else if (nextIndex >= 4) levels[3]
                else
                    levels[nextIndex]
            } else target = level
            // The stage is updated only when the target equals the level and its ZoomStepTable
            // entry differs from the current stage's.
            if (level == target && ZoomStepTable.get(level) != ZoomStepTable.get(overlay.stage)) {
                overlay.stage = level
            }
            // Target 1 keeps the current guide colour. Targets 2, 3 and 4 use the overlay's
            // level2, level1 and level3 colours, set under the overlay lock, and then re-lay the
            // viewfinder on the UI thread.
            if (target != 1) {
                color = when (target) {
                    2 -> overlay.level2Color
                    3 -> overlay.level1Color
                    4 -> overlay.level3Color
                    else -> color
                }
                synchronized(overlay) { overlay.guideColor.set(color) }
                com.zenratro.util.Thread.runOnUiThread(
                    ViewfinderLayoutTask(
                        overlay,
                        activity,
                        rect,
                        point
                    )
                )
            }
            // Visibility is updated with the raw progress value on every accepted call.
            runOnUiThread(ViewVisibilityTask(this@SydeVioFragment, value))
        }
    }

    /**
     * Synchronized on the fragment; the arrows are updated on the UI thread.
     */
    @Synchronized
    fun onPositionChanged(rect: Rect?) {
        runOnUiThread(ArrowUpdateTask(this@SydeVioFragment, rect))
    }

    /**
     * Sets the guide colour under the overlay lock. The guide is then redrawn in every case except
     * NOT_FOUND while guides are hidden, and the help text is refreshed last.
     */
    fun updateProximityGuide(proximity: TemplateProximity?, color: Int) {
        val showsGuides = getDocumentState().showsGuides
        synchronized(overlayView) {
            overlayView.guideColor.set(color)
        }
        if (proximity == TemplateProximity.ERROR) {
            overlayView.updateGuide(getActivity(), referenceRect, screenSize)
        } else if (proximity == TemplateProximity.NOT_FOUND) {
            if (showsGuides) {
                overlayView.updateGuide(getActivity(), referenceRect, screenSize)
            }
        } else if (proximity == TemplateProximity.EXTREMELY_FAR && showsGuides) {
            overlayView.updateGuide(getActivity(), referenceRect, screenSize)
        } else if (proximity == TemplateProximity.EXTREMELY_CLOSE && showsGuides) {
            overlayView.updateGuide(getActivity(), referenceRect, screenSize)
        } else {
            overlayView.updateGuide(getActivity(), referenceRect, screenSize)
        }
        updateHelpText()
    }

    /**
     * Dispatches on the state's ordinal. Ordinals other than 5 and 7 do nothing.
     */
    fun onPictureForState(picture: Picture, result: SpatialDetectionResult, state: CalculationState) {
        when (state.ordinal) {
            5 -> {
                // A non-passport document goes through ObverseCaptureAction; a passport is
                // captured directly as VD_OBVERSE_PASSPORT_WITHOUT_FLASH.
                val passport = Document.isPassport(documentQueue!!.first())
                DocumentOverlay.cancelPendingTimeout(imageSaver)
                if (!passport) {
                    val captureAction = ObverseCaptureAction(
                        this@SydeVioFragment,
                        picture,
                        result
                    )
                    if (detectorSet.detectionPaused) {
                        runOnUiThread(
                            ActivityUiRunnable(
                                this@SydeVioFragment
                            )
                        )
                    }
                    // Unless the initial list is in use, the queue is narrowed to the current
                    // candidates before the reverse decision.
                    if (!useInitialList) {
                        documentQueue!!.replaceAll(possibleDocuments)
                    }
                    if (advancedDetectionEnabled) {
                        useInitialList = false
                    }
                    // The reverse search starts, when needed and not paused, before the obverse
                    // capture action executes.
                    if (shouldCaptureReverse() && !detectorSet.detectionPaused) {
                        startReverseSearch()
                    }
                    captureAction.execute(true)
                    return
                }
                // The passport path posts the UI runnable 400 ms later and, if detection is
                // paused, redraws a generic obverse stencil.
                Handler().postDelayed(
                    ActivityUiRunnable(
                        this@SydeVioFragment
                    ), 400L
                )
                onPictureCaptured(picture, result, VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH)
                if (detectorSet.detectionPaused) {
                    overlayView.showStencil(
                        null, DocumentFace.OBVERSE, referenceRect, getResourcesDatabase()
                    )
                }
            }
            7 -> {
                // The picture is handed on as the reverse type; then the timeout is cancelled,
                // dialogs are closed and the UI runnable is posted. If detection is paused,
                // capture is marked ready again.
                onPictureCaptured(picture, result, VDCaptureType.VD_REVERSE_WITHOUT_FLASH)
                DocumentOverlay.cancelPendingTimeout(imageSaver)
                dialogRegistry.discard()
                runOnUiThread(ActivityUiRunnable(this@SydeVioFragment))
                val processor = detectorSet
                if (processor.detectionPaused) {
                    processor.captureReadyFlag.set(true)
                    return
                }
            }
        }
    }

    /**
     * Holds the same viewModel lock as getDocumentState.
     */
    fun setDocumentState(calculationState: CalculationState) {
        synchronized(viewModel) {
            viewModel.genericDocumentState = calculationState
            return
        }
    }

    /**
     * Dropped while capture is inactive; otherwise the update runs on the UI thread.
     */
    fun onDocumentsUpdate(list: ArrayList<String?>?) {
        if (!captureActive.get()) {
            return
        }
        runOnUiThread(DocumentsUpdateRunnable(this, list, 1))
    }

    /**
     * Dropped while capture is inactive. Otherwise detection is switched off and the rectangle
     * cleared at once, and the analysis handling runs on the UI thread.
     */
    fun onDocumentDetected(type: AnalysisType?) {
        if (!captureActive.get()) {
            return
        }
        VDLogger.log(Logger.Tag.DOCUMENT_DETECTED, "documentDetected")
        detectorSet.detectionActive.set(false)
        if (drawRectangle) {
            overlayView.setRectangle(null)
        }
        runOnUiThread { onAnalysisComplete(type) }
    }

    fun postProgressChanged(value: Int) {
        runOnUiThread { onProgressChanged(value) }
    }

    /**
     * The state is read now, before posting, so applyClassification works with the state current
     * at classification time.
     */
    fun onDocumentsClassified(list: List<String>?) {
        if (!captureActive.get()) {
            return
        }
        val state = getDocumentState()
        runOnUiThread { applyClassification(list, state) }
    }

    /**
     * A non-null list must have at least one element, since list[0] is read. A result other than
     * "Document_Error" cancels the obverse timeout.
     */
    fun applyClassification(list: List<String>?, state: CalculationState) {
        if (list != null && !list[0].equals("Document_Error")) {
            timeoutHandler.removeCallbacks(obverseTimeoutRunnable)
        } else if (obverseTimeoutRunnable == null) {
            scheduleReverseTimeout()
        }
        // Only multi-document queues are narrowed. A null list counts as the name "", and the
        // stencil changes only when the top name differs from lastDocumentName, ignoring case,
        // while searching.
        if (documentQueue!!.size() > 1) {
            val documentName: String
            if (list != null) {
                documentName = list[0]
                possibleDocuments!!.clear()
                possibleDocuments!!.addAll(list)
            } else {
                documentName = ""
            }
            if (!lastDocumentName.equals(documentName, ignoreCase = true)) {
                lastDocumentName = documentName
                if (state.isSearching) {
                    overlayView.showStencil(documentName, state.face, referenceRect, getResourcesDatabase())
                }
            }
        }
    }

    /**
     * Logs the frame rate and restarts the overlay timeout on each report.
     */
    fun onFps(fps: Double) {
        VDLogger.log(Logger.Tag.FPS, "%.4f", fps)
        DocumentOverlay.cancelPendingTimeout(imageSaver)
        overlayView.scheduleTimeout(getActivity(), getConfiguration(), imageSaver)
    }

    /**
     * Stops further callbacks by clearing captureActive before logging and broadcasting the finish
     * action.
     */
    fun onCloseClicked(view: View?) {
        captureActive.set(false)
        VDLogger.log(Logger.Tag.CLOSE, "CLOSE_BUTTON with state: %s", getDocumentState().name)
        val action = "com.zenratro.sydeVio.documentFragment.finishFragment"
        val intent = Intent(action)
        intent.putExtra(action, false)
        broadcastIntent(intent)
    }

    /**
     * Dropped when capture is inactive, when the state ignores proximity, or when the value
     * repeats the last one.
     */
    fun onTemplateProximity(proximity: TemplateProximity) {
        val state = getDocumentState()
        if (!captureActive.get()) {
            return
        }
        if (state.ignoresProximity) {
            return
        }
        if (lastProximity == proximity) {
            return
        }
        VDLogger.log(Logger.Tag.TEMPLATE_DISTANCE, proximity.toString())
        val showsGuides = getDocumentState().showsGuides
        val error = TemplateProximity.ERROR
        // Colour: black for ERROR, the very-far or very-close colour while guides show, and -1
        // otherwise. Example: EXTREMELY_FAR with guides hidden gives -1.
        val color = if (proximity == error) {
            Color.BLACK
        } else if (proximity == TemplateProximity.EXTREMELY_FAR && showsGuides) {
            veryFarColor
        } else if (proximity == TemplateProximity.EXTREMELY_CLOSE && showsGuides) {
            veryCloseColor
        } else {
            -1
        }
        lastProximity = proximity
        val showsGuidesNow = getDocumentState().showsGuides
        // EXTREMELY_FAR with guides hidden is stored as NOT_FOUND, while ERROR is stored as is.
        templateProximity = if (proximity != error &&
            (proximity != TemplateProximity.EXTREMELY_FAR || !showsGuidesNow) &&
            (proximity != TemplateProximity.EXTREMELY_CLOSE || !showsGuidesNow)
        ) {
            TemplateProximity.NOT_FOUND
        } else {
            proximity
        }
        // A full overlay reset happens only when guides show and the button is unlocked; otherwise
        // just the light spots are reset.
        if (getDocumentState().showsGuides && !buttonLocked) {
            overlayView.resetOnUiThread()
        } else {
            overlayView.resetLightSpots()
        }
        // The pending text depends on proximity and state: not-found texts per face, distance
        // texts while guides show, and the obverse not-found text as the fallback.
        val overlay = overlayView
        if (proximity == error) {
            if (state == CalculationState.SEARCHING_REVERSE) {
                overlay.setPendingText(overlay.reverseNotFoundText)
            } else if (state == CalculationState.SEARCHING_PASSPORT) {
                overlay.setPendingText(overlay.passportNotFoundText)
            } else {
                overlay.setPendingText(overlay.obverseNotFoundText)
            }
        } else if (proximity == TemplateProximity.NOT_FOUND) {
            if (state == CalculationState.SEARCHING_REVERSE) {
                overlay.setPendingText(overlay.reverseNotFoundText)
            } else if (state == CalculationState.SEARCHING_OBVERSE) {
                overlay.setPendingText(overlay.obverseNotFoundText)
            } else if (state == CalculationState.SEARCHING_PASSPORT) {
                overlay.setPendingText(overlay.passportNotFoundText)
            } else {
                overlay.setPendingText(overlay.statusText)
            }
        } else if (proximity == TemplateProximity.EXTREMELY_FAR && state.showsGuides) {
            overlay.setPendingText(overlay.documentVeryFarText)
        } else if (proximity == TemplateProximity.EXTREMELY_CLOSE && state.showsGuides) {
            overlay.setPendingText(overlay.documentVeryCloseText)
        } else {
            overlay.setPendingText(overlay.obverseNotFoundText)
        }
        // The guide redraw and help-text update run later on the UI thread with the colour chosen
        // above.
        runOnUiThread { updateProximityGuide(proximity, color) }
    }

    /**
     * Request code used when asking for the camera permission.
     */
    final override fun getCapturePermissionRequestCode(): Int {
        return 1
    }

    companion object {
        @JvmField
        val capturePermissions = arrayOf(Manifest.permission.CAMERA)

        const val TAG = "l1"

        /**
         * Static entry point that forwards to the given fragment's requestFrame.
         */
        @JvmStatic
        fun requestFrameStatic(fragment: SydeVioFragment) {
            fragment.requestFrame()
        }
    }
}
