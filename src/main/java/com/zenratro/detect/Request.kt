package com.zenratro.detect

import androidx.annotation.Keep
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2

/**
 * Request for performing detection on a detected object.
 *
 * @property frame The frame to analyze.
 * @property detectionMode The parameter defines how documents are detected. See [DetectionMode].
 * @property imageAnalysis Image analysis settings assembled by the [Builder].
 * @property maxBoundary Boundary rectangle defining the maximum boundary that any measured document border should
 * fit in, to be considered acceptable in size.
 * @property minBoundary Boundary rectangle defining the minimum boundary that any measured document should exceed,
 * to be considered acceptable in size.
 * @property mirrored True if the image is mirrored (i.e. selfie). Front cameras are usually mirrored.
 * @property viewport The viewport, i.e. image frame, the object was detected in. Defaults to the entire frame.
 * @property viewportFocusPoint The point around which the detected object is presumed to lie.
 * Must exist inside [viewport]. Defaults to the center of [viewport].
 * @property referenceObject Reference object rectangle. [Rectangle.EMPTY] if none was set.
 * @property scale Rectangle scale multiplier.
 * @property tightness Detection tightness. Defaults to "loose".
 * @property rectangleHelp Boolean argument to express if rectangle help will be provided
 * for detected objects.
 * @property objectIdentifierCollection The object identifiers that should be detected on the image.
 * @property useCropAlgorithm Whether or not to use the crop algorithm.
 */
@Keep
data class Request
private constructor(
    @Keep val actualDetection: Rectangle,
    @Keep val analyze: Boolean,
    @Keep val detectionMode: DetectionMode,
    @Keep val frame: Frame,
    @Keep val imageAnalysis: ImageAnalysis,
    @Keep val maxBoundary: Rectangle,
    @Keep val minBoundary: Rectangle,
    @Keep val mirrored: Boolean,
    @Keep val objectIdentifierCollection: ObjectIdentifierCollection,
    @Keep val rectangleHelp: Boolean,
    @Keep val referenceObject: Rectangle,
    @Keep val scale: Double,
    @Keep val tightness: String,
    @Keep val useCropAlgorithm: Boolean,
    @Keep val viewport: Rectangle,
    @Keep val viewportFocusPoint: Vector2,
) {
    /**
     * Intermediate stage in constructing a [Request].
     *
     * @property underExposureDetectionEnabled Whether under-exposure detection is enabled.
     * @property underExposureThreshold The under-exposure pixel intensity threshold.
     * @property overExposureDetectionEnabled Whether over-exposure detection is enabled.
     * @property overExposureThreshold The over-exposure pixel intensity threshold.
     * @property outOfFocusDetectionEnabled Whether out-of-focus detection is enabled.
     * @property outOfFocusThreshold The out-of-focus threshold.
     * @property detectLightBlobs Perform analysis of [Frame] to detect light blobs.
     * @property lightBlobMinArea The minimum allowed pixel area for code areas that may be light blobs.
     * Default value is 2500.
     * @property lightBlobMaxArea The max allowed pixel area for code areas that may be light blobs.
     * Default value is 250000.
     * @property lightBlobIntensity The intensity threshold value applied to find light blobs.
     * @property detectCameraFlash Perform analysis of [Frame] to detect camera flashes.
     * @property cameraFlashMinArea The minimum allowed pixel area for code areas that may be camera flashes.
     * Default value is 225.
     * @property cameraFlashMaxArea The max allowed pixel area for code areas that may be camera flashes.
     * Default value is 90000.
     * @property cameraFlashIntensity The intensity threshold value applied to find camera flash artifacts.
     */
    @Keep
    data class Builder(
        private var actualDetection: Rectangle = Rectangle.EMPTY,
        private var analyze: Boolean = true,
        private var frame: Frame? = null,
        private var detectionMode: DetectionMode = DetectionMode.NONE,
        private var maxBoundary: Rectangle = Rectangle.EMPTY,
        private var minBoundary: Rectangle = Rectangle.EMPTY,
        private var mirrored: Boolean = false,
        private var viewport: Rectangle? = null,
        private var viewportFocusPoint: Vector2? = null,
        private var referenceObject: Rectangle? = null,
        private var scale: Double = 1.1,
        private var tightness: String = "loose",
        private var underExposureDetectionEnabled: Boolean = false,
        private var underExposureThreshold: Int = 35,
        private var overExposureDetectionEnabled: Boolean = false,
        private var overExposureThreshold: Int = 230,
        private var outOfFocusDetectionEnabled: Boolean = false,
        private var outOfFocusThreshold: Double = 600.0,
        private var detectLightBlobs: Boolean = false,
        private var lightBlobMinArea: Double = 2500.0,
        private var lightBlobMaxArea: Double = 250000.0,
        private var lightBlobIntensity: Double = 245.0,
        private var detectCameraFlash: Boolean = false,
        private var cameraFlashMinArea: Double = 225.0,
        private var cameraFlashMaxArea: Double = 90000.0,
        private var cameraFlashIntensity: Double = 245.0,
        private var rectangleHelp: Boolean = false,
        private var objectIdentifierCollection: ObjectIdentifierCollection? = null,
        private var objectIdentifiers: List<String>? = null,
        private var useCropAlgorithm: Boolean = false,
    ) {

        /**
         * Builder-sets [Request.actualDetection].
         */
        @Keep
        fun actualDetection(value: Rectangle) = apply { this.actualDetection = value }


        /**
         * Builder-sets [Request.analyze].
         */
        @Keep
        fun analyze(value: Boolean) = apply { this.analyze = value }


        /**
         * Builder-sets [Request.detectionMode].
         */
        @Keep
        fun detectionMode(value: DetectionMode) = apply { this.detectionMode = value }


        /**
         * Builder-sets [ImageAnalysis.cameraFlashIntensity].
         */
        @Keep
        fun cameraFlashIntensity(value: Double) = apply { this.cameraFlashIntensity = value }


        /**
         * Builder-sets [ImageAnalysis.cameraFlashMaxArea].
         */
        @Keep
        fun cameraFlashMaxArea(value: Double) = apply { this.cameraFlashMaxArea = value }


        /**
         * Builder-sets [ImageAnalysis.cameraFlashMinArea].
         */
        @Keep
        fun cameraFlashMinArea(value: Double) = apply { this.cameraFlashMinArea = value }


        /**
         * Copies members from [request].
         */
        @Keep
        fun copyFrom(request: Request) = this
            .actualDetection(request.actualDetection)
            .analyze(request.analyze)
            .cameraFlashMinArea(request.imageAnalysis.cameraFlashMinArea)
            .cameraFlashMaxArea(request.imageAnalysis.cameraFlashMaxArea)
            .cameraFlashIntensity(request.imageAnalysis.cameraFlashIntensity)
            .detectionMode(request.detectionMode)
            .detectCameraFlash(request.imageAnalysis.detectCameraFlash)
            .detectLightBlobs(request.imageAnalysis.detectLightBlobs)
            .frame(request.frame)
            .lightBlobIntensity(request.imageAnalysis.lightBlobIntensity)
            .lightBlobMaxArea(request.imageAnalysis.lightBlobMaxArea)
            .lightBlobMinArea(request.imageAnalysis.lightBlobMinArea)
            .maxBoundary(request.maxBoundary)
            .minBoundary(request.minBoundary)
            .mirrored(request.mirrored)
            .objectIdentifierCollection(request.objectIdentifierCollection)
            .outOfFocusDetectionEnabled(request.imageAnalysis.outOfFocusDetectionEnabled)
            .outOfFocusThreshold(request.imageAnalysis.outOfFocusThreshold)
            .overExposureDetectionEnabled(request.imageAnalysis.overExposureDetectionEnabled)
            .overExposureThreshold(request.imageAnalysis.overExposureThreshold)
            .rectangleHelp(request.rectangleHelp)
            .referenceObject(request.referenceObject)
            .scale(request.scale)
            .tightness(request.tightness)
            .underExposureDetectionEnabled(request.imageAnalysis.underExposureDetectionEnabled)
            .underExposureThreshold(request.imageAnalysis.underExposureThreshold)
            .viewport(request.viewport)
            .viewportFocusPoint(request.viewportFocusPoint)
            .useCropAlgorithm(request.useCropAlgorithm)


        /**
         * Builder-sets [ImageAnalysis.detectCameraFlash].
         */
        @Keep
        fun detectCameraFlash(value: Boolean) = apply { this.detectCameraFlash = value }


        /**
         * Builder-sets [ImageAnalysis.detectLightBlobs].
         */
        @Keep
        fun detectLightBlobs(value: Boolean) = apply { this.detectLightBlobs = value }


        /**
         * Builder-sets [Request.frame].
         */
        @Keep
        fun frame(value: Frame) = apply { this.frame = value }


        /**
         * Builder-sets [ImageAnalysis.lightBlobIntensity].
         */
        @Keep
        fun lightBlobIntensity(value: Double) = apply { this.lightBlobIntensity = value }


        /**
         * Builder-sets [ImageAnalysis.lightBlobMaxArea].
         */
        @Keep
        fun lightBlobMaxArea(value: Double) = apply { this.lightBlobMaxArea = value }


        /**
         * Builder-sets [ImageAnalysis.lightBlobMinArea].
         */
        @Keep
        fun lightBlobMinArea(value: Double) = apply { this.lightBlobMinArea = value }

        /**
         * Builder-sets [Request.maxBoundary].
         */
        @Keep
        fun maxBoundary(value: Rectangle) = apply { this.maxBoundary = value }



        /**
         * Builder-sets [Request.minBoundary].
         */
        @Keep
        fun minBoundary(value: Rectangle) = apply { this.minBoundary = value }


        /**
         * Builder-sets [Request.mirrored].
         */
        @Keep
        fun mirrored(value: Boolean) = apply { this.mirrored = value }


        /**
         * Builder-sets [Request.objectIdentifierCollection].
         */
        @Keep
        fun objectIdentifierCollection(value: ObjectIdentifierCollection) = apply {
            // This collection is used only when no list was set through objectIdentifiers().
            this.objectIdentifierCollection = value
        }


        /**
         * Helper method to set [Request.objectIdentifierCollection] from a list.
         */
        @Keep
        fun objectIdentifiers(value: List<String>) = apply {
            // This list is wrapped into an ObjectIdentifierCollection in build() and overrides any
            // collection set through objectIdentifierCollection(), even one set later.
            this.objectIdentifiers = value
        }


        /**
         * Builder-sets [ImageAnalysis.outOfFocusDetectionEnabled].
         */
        @Keep
        fun outOfFocusDetectionEnabled(value: Boolean) = apply { this.outOfFocusDetectionEnabled = value }


        /**
         * Builder-sets [ImageAnalysis.outOfFocusThreshold].
         */
        @Keep
        fun outOfFocusThreshold(value: Double) = apply { this.outOfFocusThreshold = value }


        /**
         * Builder-sets [ImageAnalysis.overExposureDetectionEnabled].
         */
        @Keep
        fun overExposureDetectionEnabled(value: Boolean) = apply { this.overExposureDetectionEnabled = value }


        /**
         * Builder-sets [ImageAnalysis.overExposureThreshold].
         */
        @Keep
        fun overExposureThreshold(value: Int) = apply { this.overExposureThreshold = value }


        /**
         * Builder-sets [Request.rectangleHelp].
         */
        @Keep
        fun rectangleHelp(value: Boolean) = apply { this.rectangleHelp = value }
        /**
         * Builder-sets [Request.referenceObject].
         */
        @Keep
        fun referenceObject(value: Rectangle?) = apply { this.referenceObject = value }


        /**
         * Builder-sets [Request.scale].
         */
        @Keep
        fun scale(value: Double) = apply { this.scale = value }


        /**
         * Builder-sets [Request.tightness].
         */
        @Keep
        fun tightness(value: String) = apply { this.tightness = value }


        /**
         * Builder-sets [ImageAnalysis.underExposureDetectionEnabled].
         */
        @Keep
        fun underExposureDetectionEnabled(value: Boolean) = apply { this.underExposureDetectionEnabled = value }


        /**
         * Builder-sets [ImageAnalysis.underExposureThreshold].
         */
        @Keep
        fun underExposureThreshold(value: Int) = apply { this.underExposureThreshold = value }


        /**
         * Builder-sets [Request.useCropAlgorithm].
         */
        @Keep
        fun useCropAlgorithm(value: Boolean) = apply {
            this.useCropAlgorithm = value
        }


        /**
         * Builder-sets [Request.viewport].
         */
        @Keep
        fun viewport(value: Rectangle) = apply { this.viewport = value }


        /**
         * Builder-sets [Request.viewportFocusPoint].
         */
        @Keep
        fun viewportFocusPoint(value: Vector2?) = apply { this.viewportFocusPoint = value }


        /**
         * Completes the builder and produces an immutable [Request] from current members.
         */
        @Keep
        fun build(): Request {
            // A frame is the one field with no usable default. It is checked first, so a missing
            // frame fails before any other validation runs.
            val frame = this.frame
                ?: throw IllegalArgumentException("A request cannot be filed without a frame to scrutinize.")
            // The reference object stays nullable until construction, where null becomes
            // Rectangle.EMPTY. A built Request therefore never holds null, and copyFrom() hands
            // EMPTY back to the builder, not null.
            val referenceObject = this.referenceObject
            // Without an explicit viewport, the whole frame is used with its origin at (0, 0); a
            // 1920 x 1080 frame gives Rectangle(0, 0, 1920, 1080). This must be resolved before
            // the focus point, because the default focus point and the bounds check both depend on
            // it.
            val viewport = (this.viewport ?: Rectangle(0.0, 0.0, frame.dimensions.width.toDouble(), frame.dimensions.height.toDouble()))
            // These dimensions serve both as the source of the default focus point and as the
            // bound in the check below.
            val viewportDimension = viewport.dimensions
            // The default is half the viewport's dimensions, measured from the viewport origin.
            // For a 1280 x 720 viewport this gives (640, 360). For a viewport at (100, 50) sized
            // 200 x 100 it gives (100, 50).
            val viewportFocusPoint = viewportFocusPoint ?: viewportDimension / 2
            // The focus point is compared against the viewport's width and height, not its
            // absolute corners, so it is read relative to the viewport's own origin. A point equal
            // to the width or height passes, because the comparison is inclusive.
            if (!(viewportFocusPoint.x <= viewportDimension.x && viewportFocusPoint.y <= viewportDimension.y)) {
                throw IllegalArgumentException(
                    "The viewport focus point (${viewportFocusPoint.x} x ${viewportFocusPoint.y}) " +
                            "can not lie outside of the viewport (${viewportDimension.x} x ${viewportDimension.y})."
                )
            }
            // The builder keeps the image-analysis settings as separate flat fields and groups
            // them here into one ImageAnalysis. That is why copyFrom() has to read each of them
            // back out of request.imageAnalysis. No range checks are applied, so min and max areas
            // and thresholds are passed through exactly as set.
            val imageAnalysis = ImageAnalysis(
                underExposureDetectionEnabled = underExposureDetectionEnabled,
                underExposureThreshold = underExposureThreshold,
                overExposureDetectionEnabled = overExposureDetectionEnabled,
                overExposureThreshold = overExposureThreshold,
                outOfFocusDetectionEnabled = outOfFocusDetectionEnabled,
                outOfFocusThreshold = outOfFocusThreshold,
                detectLightBlobs = detectLightBlobs,
                lightBlobMinArea = lightBlobMinArea,
                lightBlobMaxArea = lightBlobMaxArea,
                lightBlobIntensity = lightBlobIntensity,
                detectCameraFlash = detectCameraFlash,
                cameraFlashMinArea = cameraFlashMinArea,
                cameraFlashMaxArea = cameraFlashMaxArea,
                cameraFlashIntensity = cameraFlashIntensity,
            )
            // A list passed to objectIdentifiers() takes precedence over
            // objectIdentifierCollection, whichever was set last. copyFrom() sets only the
            // collection and leaves an earlier list in place, so that list still wins. If neither
            // was given, build fails here, after the frame and focus point checks have passed.
            val collection =
                objectIdentifiers?.let { ObjectIdentifierCollection(it) } ?: objectIdentifierCollection
                ?: throw IllegalArgumentException("No object identifiers given.")

            // All defaults and validation have been applied by this point, so every field handed
            // to the private constructor is non-null.
            return Request(
                actualDetection = this.actualDetection,
                analyze = this.analyze,
                detectionMode = this.detectionMode,
                frame = frame,
                imageAnalysis = imageAnalysis,
                maxBoundary = this.maxBoundary,
                minBoundary = this.minBoundary,
                mirrored = this.mirrored,
                objectIdentifierCollection = collection,
                rectangleHelp = this.rectangleHelp,
                referenceObject = (referenceObject ?: Rectangle.EMPTY),
                scale = this.scale,
                tightness = this.tightness,
                useCropAlgorithm = this.useCropAlgorithm,
                viewport = viewport,
                viewportFocusPoint = viewportFocusPoint
            )
        }
    }
}
