package com.zenratro.detect.sequence.context

/**
 * Context of the face detection in a still capture: the face must stay centered and large enough
 * for a time before the picture is taken.
 */
interface ImageFaceSequentialAnalysisContext : SequentialAnalysisContext {
    /**
     * Seconds the face must be held for the picture.
     */
    val timeForPicture: Double
    val framesForPictureVeryCloseMultiplier: Double
    val framesForPictureMiddleDistanceMultiplier: Double
    val framesForPictureFarMultiplier: Double
    val framesForPictureExtremelyFarMultiplier: Double
    val framesForPictureNotCenteredMultiplier: Double
    val minimumFaceFractionTight: Double
    val minimumFaceFractionNormal: Double
    var minimumFaceFraction: Double
    val maximumFaceDistanceToCenter: Double
    var relativeDistanceToCenter: Double
}
