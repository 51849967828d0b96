package com.zenratro.detect.sequence.document.proximity

import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.math.geometry.Vector2
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

class DocumentViewportProximity private constructor(val tooCloseScale: Double, var tooFarScale: Double, val centerMax: Vector2) {

    /**
     * @property [tooCloseScale] The scale to consider the document as too close
     * @property [tooFarScale] The scale to consider the document as too far
     * @property [centerMax] The maximum allowed percentage to keep the document is considered as centered
     */
    data class Builder(var tooCloseScale: Double = 1.15, var tooFarScale: Double = 0.8, var centerMax: Vector2 = Vector2(0.085, 0.055)) {

        fun centerMax(centerMax: Vector2) = apply { this.centerMax = centerMax }

        fun centerMax(x: Double, y: Double) = centerMax(Vector2(x, y))

        fun build() = DocumentViewportProximity(tooCloseScale, tooFarScale, centerMax)

        fun tooCloseScale(tooCloseScale: Double) = apply { this.tooCloseScale = tooCloseScale }

        fun tooFarScale(tooFarScale: Double) = apply { this.tooFarScale = tooFarScale }
    }

    /**
     * Order matters: the size checks win over centering, so a document that is too close and
     * off-centre reports EXTREMELY_CLOSE. An off-centre document of acceptable size yields ERROR.
     */
    fun calculate(result: SpatialDetectionResult): TemplateProximity {
        // An empty candidate returns before the geometric analysis is read.
        if (result.candidate.isEmpty) return TemplateProximity.NOT_FOUND

        val analysis = result.geometricAnalysis
        val relativeAreaDelta = analysis.relativeAreaDelta
        val relativeDistanceToFocusPoint1D = analysis.relativeDistanceToFocusPoint1D

        return when {
            // Both bounds are inclusive, so a delta exactly equal to tooCloseScale or tooFarScale
            // counts as close or far.
            relativeAreaDelta >= tooCloseScale -> TemplateProximity.EXTREMELY_CLOSE
            relativeAreaDelta <= tooFarScale -> TemplateProximity.EXTREMELY_FAR
            relativeDistanceToFocusPoint1D < centerMax.magnitude() -> TemplateProximity.CENTERED
            else -> TemplateProximity.ERROR
        }
    }
}
