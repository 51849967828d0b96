/*
 * Wraps another sequence detector so that its lifecycle runs in order: initialize must come before
 * request and finish, and this is tracked through the initialized flag on the analysis context.
 * The flag changes only when the wrapped initialize or finish returns true, so a false result
 * leaves the state as it was and the call can be retried. Exceptions from the wrapped detector are
 * rethrown as lifecycle-specific exceptions, while calls made in the wrong order fail with
 * IllegalStateException.
 */
package com.zenratro.detect.sequence

import com.zenratro.detect.DetectionRequestException
import com.zenratro.detect.FinishDetectorException
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.context.SequentialAnalysisContext

class SafeSequenceObjectDetector(
    val context: SequentialAnalysisContext,
    val sequenceObjectDetector: SequenceObjectDetector
) : SequenceObjectDetector {
    /**
     * The check runs outside the try, so calling finish before initialize throws
     * IllegalStateException rather than FinishDetectorException.
     */
    override fun finish(): Boolean =
        check(context.initialized) { "This sequence detector has not yet been initialized" }.let {
            try {
                sequenceObjectDetector.finish().apply { if (this) context.initialized = false }
            } catch (e: Exception) {
                throw FinishDetectorException(e)
            }
        }

    override fun initialize(): Boolean =
        check(!context.initialized) { "This sequence detector has already been initialized" }.let {
            try {
                // apply hands back the delegate's Boolean unchanged after the flag is updated.
                sequenceObjectDetector.initialize().apply { if (this) context.initialized = true }
            } catch (e: Exception) {
                throw InitializeDetectorException(e)
            }
        }

    override fun request(request: Request): SequentialDetectionResult =
        check(context.initialized) { "This sequence detector not yet been initialized" }.let {
            try {
                sequenceObjectDetector.request(request)
            } catch (e: Exception) {
                throw DetectionRequestException(e)
            }
        }

    data class Builder(
        var context: SequentialAnalysisContext? = null,
        var sequenceObjectDetector: SequenceObjectDetector? = null
    ) {
        /**
         * Fails with IllegalArgumentException naming the first missing argument; context is
         * checked before the detector.
         */
        fun build(): SequenceObjectDetector =
            requireNotNull(context) { "The context argument can't be null." }.run SequentialAnalysis@{
                requireNotNull(sequenceObjectDetector) { "The sequence object objectDetector argument can't be null." }.run SequenceObjectDetector@{
                    SafeSequenceObjectDetector(
                        this@SequentialAnalysis,
                        this@SequenceObjectDetector
                    )
                }
            }

        fun context(value: SequentialAnalysisContext) = apply { this.context = value }

        fun sequenceObjectDetector(value: SequenceObjectDetector) =
            apply { this.sequenceObjectDetector = value }
    }
}
