package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep

import com.zenratro.math.geometry.Rectangle

/**
 * Bridge object for defining bounds of relevant features.
 */
@Keep
class IntermediateDetectionResult {

    private val candidates: MutableList<Rectangle> = mutableListOf()
    /**
     * Value calculated for the under exposure metric.
     */
    var underExposureValue: Double = Double.POSITIVE_INFINITY
    /**
     * Value calculated for the over exposure metric.
     */
    var overExposureValue: Double = Double.POSITIVE_INFINITY
    /**
     * Value calculated for the out of focus metric.
     */
    var outOfFocusValue: Double = Double.POSITIVE_INFINITY

    private val lightBlobs: MutableList<Rectangle> = mutableListOf()
    private val cameraFlashes: MutableList<Rectangle> = mutableListOf()

    /**
     * Getters return the backing lists themselves, so a later set call changes what earlier
     * callers hold.
     */
    fun getCameraFlashes(): List<Rectangle> = cameraFlashes

    fun getCandidates(): List<Rectangle> = candidates

    fun getLightBlobs(): List<Rectangle> = lightBlobs

    /**
     * Until the matching put call, each metric stays at positive infinity.
     */
    fun putOutOfFocusValue(outOfFocusValue: Double) {
        this.outOfFocusValue = outOfFocusValue
    } // putOutOfFocusValue

    fun putOverExposureValue(overExposureValue: Double) {
        this.overExposureValue = overExposureValue
    } // putOverExposureValue

    fun putUnderExposureValue(underExposureValue: Double) {
        this.underExposureValue = underExposureValue
    } // putUnderExposureValue

    /**
     * Puts the camera flashes.
     * @param results A 4-tuple of integers representing a rectangle region, with X, Y, WIDTH and HEIGHT format for each blob.
     */
    fun setCameraFlashes(results: IntArray) {
        parseResult(cameraFlashes, results)
    } // setCameraFlashes

    /**
     * Sets the possible candidates for the result.
     * @param results A 4-tuple of integers representing a rectangle region, with X, Y, WIDTH and HEIGHT format for each candidate.
     */
    fun setCandidates(results: IntArray) {
        parseResult(candidates, results)
    } // setCandidates

    /**
     * Sets the light blobs.
     * @param results A 4-tuple of integers representing a rectangle region, with X, Y, WIDTH and HEIGHT format for each blob.
     */
    fun setLightBlobs(results: IntArray) {
        parseResult(lightBlobs, results)
    } // setLightBlobs

    private fun parseResult(
        resultList: MutableList<Rectangle>,
        resultStream: IntArray
    ) {
        // Clearing first makes each set call replace the previous results instead of appending to
        // them. An empty array leaves the list empty.
        resultList.clear()

        // Each run of four ints becomes one Rectangle, with the values passed to its constructor
        // in order. For example, 8 ints give two rectangles. A length that is not a multiple of
        // four throws ArrayIndexOutOfBoundsException on the last group.
        for (bottom in resultStream.indices step 4) {
            val top = bottom + 1
            val left = bottom + 2
            val right = bottom + 3
            val rectangle = Rectangle(
                resultStream[bottom],
                resultStream[top],
                resultStream[left],
                resultStream[right]
            )

            resultList.add(rectangle)
        } // for
    } // parseResult
} // class IntermediateDetectionResult
