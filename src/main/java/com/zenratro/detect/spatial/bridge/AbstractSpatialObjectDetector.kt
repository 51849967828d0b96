package com.zenratro.detect.spatial.bridge

import com.zenratro.detect.DetectionRequestException
import com.zenratro.detect.FinishDetectorException
import com.zenratro.detect.ImageAnalysis
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.graphics.Dimension
import com.zenratro.graphics.Frame
import com.zenratro.graphics.ImageEncoding
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

abstract class AbstractSpatialObjectDetector(
    private val bestResultComparator: Comparator<Rectangle> = BestResultComparator(),
    private val geometricAnalysisBuilder: GeometricAnalysisBuilder
) : SpatialObjectDetector {

    /**
     * Orders rectangles by ascending area; a null rectangle counts as zero area.
     */
    class BestResultComparator : Comparator<Rectangle> {
        override fun compare(o1: Rectangle?, o2: Rectangle?): Int {
            return (o1?.area() ?: 0.0).compareTo(o2?.area() ?: 0.0)
        }
    }

    /**
     * Reference to the native instance.
     */
    var reference: Long = 0

    /**
     * Method to create a list of JNI class types depending on the specific algorithm to be used by the object detector
     * implementation.
     *
     * @return List of JNI class types.
     */
    fun createClassTypeList(): Array<String> {
        // Each index is a fixed slot, so the order must stay in step with whatever reads this
        // array. Every slot is overwritten below, so the "" initial value never survives.
        val classTypes = Array<String>(10) {
            ""
        }

        // The JNI form of String::class is "java/lang/String".
        classTypes[0] = toJniClassName(String::class)
        classTypes[1] = toJniClassName(Vector2::class)
        classTypes[2] = toJniClassName(Rectangle::class)
        classTypes[3] = toJniClassName(Dimension::class)
        classTypes[4] = toJniClassName(ByteBuffer::class)
        classTypes[5] = toJniClassName(Frame::class)
        classTypes[6] = toJniClassName(ImageEncoding::class)
        classTypes[7] = toJniClassName(ImageAnalysis::class)
        classTypes[8] = toJniClassName(Request::class)
        classTypes[9] = toJniClassName(IntermediateDetectionResult::class)

        return classTypes
    }

    fun createFrameMemberNameList(memberNames: MutableList<String>) {
        memberNames.add("encoding")
        memberNames.add("code")
        memberNames.add("data")

        memberNames.add("dimensions")
        memberNames.add("width")
        memberNames.add("height")

        memberNames.add("orientation")
    }

    fun createImageAnalysisMemberNameList(memberNames: MutableList<String>) {
        memberNames.add("underExposureDetectionEnabled")
        memberNames.add("underExposureThreshold")
        memberNames.add("overExposureDetectionEnabled")
        memberNames.add("overExposureThreshold")
        memberNames.add("outOfFocusDetectionEnabled")

        memberNames.add("detectLightBlobs")
        memberNames.add("lightBlobMinArea")
        memberNames.add("lightBlobMaxArea")
        memberNames.add("lightBlobIntensity")

        memberNames.add("detectCameraFlash")
        memberNames.add("cameraFlashMinArea")
        memberNames.add("cameraFlashMaxArea")
        memberNames.add("cameraFlashIntensity")

        memberNames.add("isImageAnalysisEnabled")
    }

    fun createIntermediateDetectionResultMemberNameList(memberNames: MutableList<String>) {
        memberNames.add("putUnderExposureValue")
        memberNames.add("putOverExposureValue")
        memberNames.add("putOutOfFocusValue")

        memberNames.add("setCameraFlashes")
        memberNames.add("setCandidates")
        memberNames.add("setLightBlobs")
    }

    /**
     * Method to create a list of JNI member names depending on the specific algorithm to be used by the object detector
     * implementation.
     *
     * @return List of JNI member names.
     */
    fun createMemberNameList(): Array<String> {
        // The list is flat and positional: a nested member is tied to its parent only by coming
        // right after it. Inserting or reordering a name shifts every later entry. With the
        // current helpers the request part has 54 names and the result part 6, for 60 in all.
        val memberNameList = ArrayList<String>()

        createRequestMemberNameList(memberNameList)
        createIntermediateDetectionResultMemberNameList(memberNameList)

        return memberNameList.toTypedArray()
    }

    /**
     * "x" and "y" appear twice, first under "position" and then under "dimensions". Only their
     * position tells them apart.
     */
    fun createRectangleMemberNameList(memberNames: MutableList<String>) {
        memberNames.add("position")
        memberNames.add("x")
        memberNames.add("y")

        memberNames.add("dimensions")
        memberNames.add("x")
        memberNames.add("y")
    }

    /**
     * Each rectangle field adds 7 entries: its own name plus the 6 rectangle names.
     */
    fun createRequestMemberNameList(memberNames: MutableList<String>) {
        memberNames.add("scale")
        memberNames.add("mirrored")

        memberNames.add("frame")
        createFrameMemberNameList(memberNames)

        memberNames.add("viewport")
        createRectangleMemberNameList(memberNames)

        memberNames.add("referenceObject")
        createRectangleMemberNameList(memberNames)

        memberNames.add("maxBoundary")
        createRectangleMemberNameList(memberNames)

        memberNames.add("imageAnalysis")
        createImageAnalysisMemberNameList(memberNames)

        memberNames.add("actualDetection")
        createRectangleMemberNameList(memberNames)

        memberNames.add("useCropAlgorithm")
    }

    /**
     * JNI method that destroys the native instance of the object detector.
     *
     * @param classTypes List of JNI class types.
     * @param memberNames List of JNI member names.
     */
    abstract fun bridgeFinish(reference: Long, classTypes: Array<String>, memberNames: Array<String>): Long

    /**
     * JNI method that creates a native instance of the object detector and returns a reference to it.
     *
     * @param classTypes List of JNI class types.
     * @param memberNames List of JNI member names.
     * @return Reference to the native instance of the object detector.
     */
    abstract fun bridgeInitialize(classTypes: Array<String>, memberNames: Array<String>): Long

    /**
     * JNI method that provides an implementation-specific operation to process requests for object detector native
     * instances.
     *
     * @param classTypes List of JNI class types.
     * @param memberNames List of JNI member names.
     * @param reference Reference to the native instance of the object detector.
     * @param request Request that includes all the parameters that will be used and processed by the object detector.
     * @param result Result that will be updated with computed values that are common to the
     *          object detector interface.
     */
    abstract fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    /**
     * Finish method from [SpatialObjectDetector]. It destroys the native instance of the object detector.
     *
     * @return True if finishing works properly.
     */
    override fun finish(): Boolean {
        if (reference == 0L) {
            throw IllegalStateException("This objectDetector was not initialized.")
        }

        return try {
            // The detector counts as uninitialized only if bridgeFinish returns 0. If it throws,
            // reference keeps its old value.
            reference = bridgeFinish(reference, emptyArray(), emptyArray())

            true
        } catch (e: Exception) {
            throw FinishDetectorException(e)
        }
    }

    /**
     * Initialize method from [SpatialObjectDetector]. It creates a native instance of the object detector and returns
     * a reference to it.
     *
     * @return True if the initialization works properly.
     */
    override fun initialize(): Boolean {
        if (reference != 0L) {
            throw IllegalStateException("This objectDetector has already been initialized.")
        }

        val classTypes = createClassTypeList()
        val memberNames = createMemberNameList()

        // If bridgeInitialize throws, reference stays 0, so initialize can be called again.
        return try {
            reference = bridgeInitialize(classTypes, memberNames)

            true
        } catch (e: Exception) {
            throw InitializeDetectorException(e)
        }
    }

    /**
     * Method to determine if a rectangle is larger than a boundary.
     *
     * @param rectangle Rectangle that will be checked.
     * @param boundary Boundary that will be checked.
     * @return True if the rectangle is larger than the boundary.
     */
    fun isLargerThanBoundary(rectangle: Rectangle, boundary: Rectangle): Boolean {
        // An empty boundary means no lower limit, so any rectangle passes.
        if (boundary.isEmpty) {
            return true
        }

        return rectangle.envelops(boundary)
    }

    /**
     * Method to determine if a rectangle is within a boundary.
     *
     * @param rectangle Rectangle that will be checked.
     * @param boundary Boundary that will be checked.
     * @return True if the rectangle is within the boundary.
     */
    fun isWithinBoundary(rectangle: Rectangle, boundary: Rectangle): Boolean {
        // An empty boundary means no upper limit, so any rectangle passes.
        if (boundary.isEmpty) {
            return true
        }

        return rectangle.within(boundary)
    }

    /**
     * Method to process the intermediate detection result to choose the final candidate and prepare the final detection
     * result.
     *
     * @param request Request from which the result is obtained.
     * @param intermediateResult Intermediate detection result that will be processed.
     * @return Spatial detection result.
     */
    fun prepareResult(
        request: Request,
        intermediateResult: IntermediateDetectionResult
    ): SpatialDetectionResult {
        val candidates = intermediateResult.getCandidates()
        // The result stays EMPTY when there are no candidates or when the chosen one fails either
        // bound. EMPTY is still passed on to the geometric analysis.
        var result = Rectangle.EMPTY

        if (candidates.isNotEmpty()) {
            val boundary = request.maxBoundary
            val defaultBoundary = request.minBoundary

            // With the default comparator this picks the smallest-area candidate, since the order
            // is ascending. Only this one candidate is checked against the bounds; the next one is
            // never tried.
            val rectangle = candidates.sortedWith(bestResultComparator).first()

            if (isLargerThanBoundary(rectangle, defaultBoundary) && isWithinBoundary(rectangle, boundary)) {
                result = rectangle
            }
        }

        // The same builder instance is reused on every call. Each call sets referenceObject,
        // result and viewport again before building.
        val geometricAnalysis = geometricAnalysisBuilder
            .referenceObject(request.referenceObject)
            .result(result)
            .viewport(request.viewport)
            .build()

        return SpatialDetectionResult.Builder()
            .geometricAnalysis(geometricAnalysis)
            .intermediateDetectionResult(intermediateResult)
            .request(request)
            .candidate(result)
            .candidates(candidates)
            .build()
    }

    /**
     * Request method from [SpatialObjectDetector] that provides an implementation-specific operation to process
     * requests for object detector native instances.
     *
     * @param request Request that includes all the parameters that will be used and processed by the object detector.
     * @return Spatial detection result prepared from the intermediate detection result.
     */
    override fun request(request: Request): SpatialDetectionResult {
        if (reference == 0L) {
            throw IllegalStateException("This objectDetector was not initialized.")
        }

        // JNI can take the address of a direct buffer only, so a heap buffer is rejected before
        // the native call.
        if (!request.frame.data.isDirect) {
            throw IllegalArgumentException("The frame data must be a direct buffer.")
        }

        // This checks capacity, not remaining bytes, so a buffer whose position is at its limit
        // still passes.
        if (request.frame.data.capacity() <= 0) {
            throw IllegalArgumentException("The frame data was empty.")
        }

        // A new intermediate result is created for each call, so results from separate requests
        // never share state. The state and argument checks above are thrown unwrapped. Anything
        // thrown here, including from prepareResult, becomes a DetectionRequestException.
        return try {
            val intermediateDetectionResult = IntermediateDetectionResult()

            // Empty lists are sent here and in finish; only initialize passes the real class and
            // member names.
            bridgeRequest(emptyArray(), emptyArray(), reference, request, intermediateDetectionResult)

            prepareResult(request, intermediateDetectionResult)
        } catch (e: Exception) {
            throw DetectionRequestException(e)
        }
    }

    /**
     * Method to build the JNI class name of a [KClass] instance.
     *
     * @param c [KClass] Instance.
     * @return JVM class name with dots replaced by slashes.
     */
    fun toJniClassName(c: KClass<*>): String {
        // JNI expects slash-separated names: Vector2 becomes "com/zenratro/math/geometry/Vector2".
        return c.jvmName.replace(".", "/")
    }
}
