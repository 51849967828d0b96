/*
 * Runs the rectangle detector on the current request and counts how often its result sits centered
 * in the viewport, switching the context to rectangle detection once that count reaches the
 * context's limit. Centered results raise the counter and other results lower it, so it tracks a
 * net balance rather than a run. The cycle counter is reset on every visit. A Builder checks that
 * a scorekeeper and a logger are supplied before constructing the visitor.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.log.ILibraryLogger
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

class RectangleHelpVisitor(
    var scorekeeper: Scorekeeper,
    val logger: ILibraryLogger
) : SequentialAnalysisContextVisitor<IntelligentSequentialAnalysisContext> {

    override fun visit(context: IntelligentSequentialAnalysisContext) {
        val documentDetectElement = requireNotNull(context.documentDetectorElement)
        val request = requireNotNull(context.request)
        val rectangleDetector = documentDetectElement.rectangleDetector
        val result = rectangleDetector.request(request)
        // A default-built proximity calculator is created on each call, so any calculator
        // configured elsewhere plays no part here.
        val viewportProximity = DocumentViewportProximity.Builder().build().calculate(result)
        if (viewportProximity == VDConstantDefinition.TemplateProximity.CENTERED) {
            logger.log("RECTANGLES_FUSION", "detected: true")
            context.rectangleDetected++
            if (context.rectangleDetected >= context.rectangleDetectionSwitchLimit) {
                // Rectangles were centered often enough: switch to the rectangle detector
                context.detectionMode = DetectionMode.RECTANGLE
                context.detector = rectangleDetector
            }
        } else {
            logger.log("RECTANGLES_FUSION", "detected: false")
            // The counter is floored at zero, e.g. 0 becomes -1 and is reset to 0, so misses can't
            // build up a deficit.
            context.rectangleDetected--
            if (context.rectangleDetected < 0) {
                context.rectangleDetected = 0
            }
        }
        context.cycle = 0
    }

    data class Builder(
        private var scorekeeper: Scorekeeper? = null,
        private var logger: ILibraryLogger? = null
    ) {

        fun scorekeeper(value: Scorekeeper) = apply { this.scorekeeper = value }

        fun logger(value: ILibraryLogger) = apply { this.logger = value }

        /**
         * Throws IllegalArgumentException with the given message if either value was never set.
         */
        fun build(): RectangleHelpVisitor {
            val scorekeeper = requireNotNull(scorekeeper) { "The scorekeeper parameter can't be null" }
            val logger = requireNotNull(logger) { "The logger parameter can't be null" }
            return RectangleHelpVisitor(scorekeeper, logger)
        }
    }
}
