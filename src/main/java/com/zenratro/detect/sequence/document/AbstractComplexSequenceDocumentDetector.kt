/*
 * Shuts down a sequence document detector by finishing every cascade and template spatial detector
 * in the context's document map, then the shared detector through the superclass. A failure in one
 * detector does not stop the others: each exception is collected, the result turns false, and all
 * collected exceptions are thrown together as one AggregateException at the end. The document map
 * is emptied before any exception is thrown.
 */
package com.zenratro.detect.sequence.document

import com.zenratro.detect.FinishDetectorException
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.analysis.DocumentSequentialAnalysis
import com.zenratro.detect.sequence.document.analysis.visitor.DocumentConfigurationSelectionVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.SelectDetectionModeVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.SelectDetectorVisitor
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.lang.AggregateException
import com.zenratro.util.FpsCalculator

/**
 * The configuration selection visitor defaults to one built on the same
 * objectConfigurationProvider that is handed to the superclass.
 */
abstract class AbstractComplexSequenceDocumentDetector<C : DocumentSequentialAnalysisContext>(
    analysis: DocumentSequentialAnalysis<C>, score: Score,
    scorekeeper: Scorekeeper, context: C, fpsCalculator: FpsCalculator,
    spatialObjectDetectorFactory: SpatialObjectDetectorFactory, objectConfigurationProvider: ObjectConfigurationProvider,
    val documentConfigurationSelectionVisitor: DocumentConfigurationSelectionVisitor = DocumentConfigurationSelectionVisitor(
        objectConfigurationProvider
    ),
    val selectDetectionModeVisitor: SelectDetectionModeVisitor = SelectDetectionModeVisitor(),
    val selectDetectorVisitor: SelectDetectorVisitor = SelectDetectorVisitor()
) : AbstractSequenceDocumentDetector<C>(
    analysis, score, scorekeeper, fpsCalculator,
    spatialObjectDetectorFactory, context, objectConfigurationProvider
) {


    /**
     * Common finish method to invoke a detector's finish method safely.
     * @param detector detector to be finished.
     * @return true if the detector finished correctly or is null, false otherwise.
     */
    fun finalizeDetector(detector: SpatialObjectDetector?): Boolean {
        var result = true
        // A null detector is skipped and counts as a success, so result stays true.
        detector?.let {
            try {
                result = it.finish()
            } catch (e: Exception) {
                // Any exception from finish is wrapped in FinishDetectorException, so callers see
                // one exception type per failed detector.
                throw FinishDetectorException(e)
            }
        }
        return result
    }

    /**
     * Finishes the cascade and template detectors of every element in the map and then clears it.
     * @param documentMap map of detector elements to be finished.
     * @return true if every detector has been finished correctly, false otherwise
     */
    fun finalizeDocumentList(documentMap: MutableMap<String, DocumentSequentialAnalysisContext.DocumentDetectorElement>): Boolean {
        val activeExceptions = arrayListOf<Exception>()
        var obtainedResult = true
        for (element in documentMap.values) {
            try {
                // finalizeDetector is placed before && so the detector is still finished after an
                // earlier false; written the other way round, short-circuiting would skip it.
                obtainedResult = finalizeDetector(element.cascadeDetector) && obtainedResult
            } catch (e: Exception) {
                activeExceptions.add(e)
                obtainedResult = false
            }
            // A separate try block lets the template detector finish even when the cascade
            // detector threw.
            try {
                obtainedResult = finalizeDetector(element.templateDetector) && obtainedResult
            } catch (e: Exception) {
                activeExceptions.add(e)
                obtainedResult = false
            }
        }
        // The map is cleared even when some detectors failed, so a later call does not finish them
        // again.
        documentMap.clear()
        if (activeExceptions.isNotEmpty()) {
            throw AggregateException(activeExceptions)
        }
        return obtainedResult
    }

    override fun finish(): Boolean {
        val exceptions = arrayListOf<Exception>()
        var obtainedResult = true
        try {
            // An AggregateException from the document list ends up nested inside the outer
            // AggregateException.
            obtainedResult = finalizeDocumentList(context.documentMap)
        } catch (e: Exception) {
            exceptions.add(e)
            obtainedResult = false
        }
        try {
            // super.finish runs even if the document list failed; the call comes before && for the
            // same short-circuit reason.
            obtainedResult = super.finish() && obtainedResult
        } catch (e: Exception) {
            exceptions.add(e)
            obtainedResult = false
        }
        // If both steps fail, the aggregate holds two exceptions, and the first one is itself an
        // aggregate.
        if (exceptions.isNotEmpty()) {
            throw AggregateException(exceptions)
        }
        return obtainedResult
    }
}
