/*
 * Holds the on/off switches and limits for image-quality checks (under- and over-exposure, focus,
 * bright blobs, camera flash), with every check off by default. Area limits are written as
 * squares, so lightBlobMinArea is 50 * 50.0 = 2500.0.
 */
package com.zenratro.detect

import androidx.annotation.Keep

@Keep
data class ImageAnalysis(
        val underExposureDetectionEnabled: Boolean = false,
        val underExposureThreshold: Int = 35,

        val overExposureDetectionEnabled: Boolean = false,
        val overExposureThreshold: Int = 230,

        val outOfFocusDetectionEnabled: Boolean = false,
        val outOfFocusThreshold: Double = 600.0,

        val detectLightBlobs: Boolean = false,
        val lightBlobMinArea: Double = 50 * 50.0,
        val lightBlobMaxArea: Double = 500 * 500.0,
        val lightBlobIntensity: Double = 245.0,

        val detectCameraFlash: Boolean = false,
        val cameraFlashMinArea: Double = 15 * 15.0,
        val cameraFlashMaxArea: Double = 300 * 300.0,
        val cameraFlashIntensity: Double = 245.0
) {
    /**
     * Computed once at construction from the five switches alone; thresholds play no part.
     */
    val isImageAnalysisEnabled = underExposureDetectionEnabled ||
                                 overExposureDetectionEnabled ||
                                 outOfFocusDetectionEnabled ||
                                 detectLightBlobs ||
                                 detectCameraFlash
}
