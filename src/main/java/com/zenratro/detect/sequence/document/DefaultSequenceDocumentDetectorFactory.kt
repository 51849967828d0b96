/*
 * Builds a new SequenceObjectDetector for each of the four document strategies by filling that
 * strategy's builder and calling build. Every detector receives the caller's frame-rate calculator
 * and the configuration provider and spatial detector factory held since construction. The Android
 * context parameter is required by the interface, but no method here passes it to a builder. Only
 * the intelligent and non-intelligent builders are given the logger.
 */
package com.zenratro.detect.sequence.document

import android.content.Context
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.log.ILibraryLogger
import com.zenratro.util.FpsCalculator

/**
 * Builds each sequential document detector with its builder's defaults, on the given
 * configurations, spatial detectors and logger.
 */
class DefaultSequenceDocumentDetectorFactory(
    private val objectConfigurationProvider: ObjectConfigurationProvider,
    private val spatialObjectDetectorFactory: SpatialObjectDetectorFactory,
    private val logger: ILibraryLogger
) : SequenceDocumentDetectorFactory {

    /**
     * All four methods follow the same chain, so a collaborator added to one builder has to be
     * added to each method that should receive it.
     */
    override fun createIntelligentSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector =
        IntelligentSequenceObjectDetector.Builder()
            .fpsCalculator(fpsCalculator)
            .objectConfigurationProvider(objectConfigurationProvider)
            .spatialObjectDetectorFactory(spatialObjectDetectorFactory)
            .logger(logger)
            .build()

    override fun createNonIntelligentSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector =
        NonIntelligentSequenceObjectDetector.Builder()
            .fpsCalculator(fpsCalculator)
            .objectConfigurationProvider(objectConfigurationProvider)
            .spatialObjectDetectorFactory(spatialObjectDetectorFactory)
            .logger(logger)
            .build()

    /**
     * Passport and rectangle builders get no logger call, so any logging they do depends on their
     * builder's own default.
     */
    override fun createPassportSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector =
        PassportSequenceObjectDetector.Builder()
            .fpsCalculator(fpsCalculator)
            .objectConfigurationProvider(objectConfigurationProvider)
            .spatialObjectDetectorFactory(spatialObjectDetectorFactory)
            .build()

    override fun createRectangleSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector =
        RectangleSequenceObjectDetector.Builder()
            .fpsCalculator(fpsCalculator)
            .objectConfigurationProvider(objectConfigurationProvider)
            .spatialObjectDetectorFactory(spatialObjectDetectorFactory)
            .build()
}
