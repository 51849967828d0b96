/*
 * Carries one sequence analysis outcome, bundling detection flags, progress, warmup state and
 * proximity with the originating request and its spatial result. The constructor is private, so
 * instances come only from the nested Builder. The Builder holds mutable fields with defaults and
 * checks the three required references at build time. @Keep stops Android code shrinking from
 * removing or renaming these classes.
 */
package com.zenratro.detect.sequence

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

@Keep
class SequentialDetectionResult private constructor(
    val analysisType: VDConstantDefinition.AnalysisType,
    val fps: Double,
    val objectData: String,
    val objectDetected: Boolean,
    val objectLost: Boolean,
    val progress: Double,
    val proximity: VDConstantDefinition.TemplateProximity,
    val request: Request,
    val spatialDetectionResult: SpatialDetectionResult,
    val warmup: Boolean,
    val warmupComplete: Boolean
) {
    /**
     * Unset fields fall back to NONE, NOT_FOUND, zero and false; only objectData, request and
     * spatialDetectionResult have no usable default.
     */
    @Keep
    data class Builder(
        var analysisType: VDConstantDefinition.AnalysisType = VDConstantDefinition.AnalysisType.NONE,
        var fps: Double = .0,
        var objectData: String? = null,
        var objectDetected: Boolean = false,
        var objectLost: Boolean = false,
        var progress: Double = .0,
        var proximity: VDConstantDefinition.TemplateProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND,
        var request: Request? = null,
        var spatialDetectionResult: SpatialDetectionResult? = null,
        var warmup: Boolean = false,
        var warmupComplete: Boolean = false
    ) {
        fun analysisType(value: VDConstantDefinition.AnalysisType) =
            apply { this.analysisType = value }

        /**
         * The nested run blocks check objectData, then request, then spatialDetectionResult, so a
         * builder missing several of them reports only the first; each label names the non-null
         * value of its step, and this@SequentialDetectionResult is the objectData string passed
         * third.
         */
        fun build(): SequentialDetectionResult =
            requireNotNull(objectData) { "The object data parameter can't be null." }
                .run SequentialDetectionResult@{
                    requireNotNull(request) { "The request parameter can't be null." }
                        .run Request@{
                            requireNotNull(spatialDetectionResult) { "The spatial detection result parameter can't be null." }
                                .run spatialDetectionResult@{
                                    SequentialDetectionResult(
                                        analysisType,
                                        fps,
                                        this@SequentialDetectionResult,
                                        objectDetected,
                                        objectLost,
                                        progress,
                                        proximity,
                                        this@Request,
                                        this@spatialDetectionResult,
                                        warmup,
                                        warmupComplete
                                    )
                                }
                        }
                }

        /**
         * fps and progress are stored as given, with no range check.
         */
        fun fps(value: Double) = apply { this.fps = value }

        fun objectData(value: String) = apply { this.objectData = value }

        fun objectDetected(value: Boolean) = apply { this.objectDetected = value }

        fun objectLost(value: Boolean) = apply { this.objectLost = value }

        fun progress(value: Double) = apply { this.progress = value }

        fun proximity(value: VDConstantDefinition.TemplateProximity) =
            apply { this.proximity = value }

        fun request(value: Request) = apply { this.request = value }

        /**
         * Unlike the other setters this one accepts null, which clears the field and makes a later
         * build fail.
         */
        fun spatialDetectionResult(value: SpatialDetectionResult?) =
            apply { this.spatialDetectionResult = value }

        fun warmup(value: Boolean) = apply { this.warmup = value }

        fun warmupComplete(value: Boolean) = apply { this.warmupComplete = value }
    }
}
