package com.zenratro.detect.spatial.bridge

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * Factory of spatial object detectors.
 */
@Keep
interface SpatialObjectDetectorFactory {

    /**
     * Creates a cascade spatial object detector.
     *
     * @param context The [Context] where the spatial object detector is going to be used.
     * @param configuration The [DetectableObjectConfiguration] used to configure the spatial object detector.
     *
     * @return The created [SpatialObjectDetector].
     *
     * @throws IllegalArgumentException if any argument is not valid.
     */
    fun createCascadeSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates a passport spatial object detector.
     *
     * @param context The [Context] where the spatial object detector is going to be used.
     * @param configuration The [DetectableObjectConfiguration] used to configure the spatial object detector.
     *
     * @return The created [SpatialObjectDetector].
     *
     * @throws IllegalArgumentException if any argument is not valid.
     */
    fun createPassportSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates a rectangle spatial object detector.
     *
     * @param context The [Context] where the spatial object detector is going to be used.
     * @param configuration The [DetectableObjectConfiguration] used to configure the spatial object detector.
     *
     * @return The created [SpatialObjectDetector].
     *
     * @throws IllegalArgumentException if any argument is not valid.
     */
    fun createRectangleSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector

    /**
     * Creates a template spatial object detector.
     *
     * @param context The [Context] where the spatial object detector is going to be used.
     * @param configuration The [DetectableObjectConfiguration] used to configure the spatial object detector.
     *
     * @return The created [SpatialObjectDetector].
     *
     * @throws IllegalArgumentException if any argument is not valid.
     */
    fun createTemplateSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector

} // interface SpatialObjectDetectorFactory
