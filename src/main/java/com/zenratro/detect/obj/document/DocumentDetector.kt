package com.zenratro.detect.obj.document

import com.zenratro.detect.Request
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.lib.entities.resources.Side
import com.zenratro.vdlibraryimageprocessing.CaptureType

/**
 * Base abstract class for detectors that analyzes documents.
 *
 * @property captureType The [CaptureType] that the document being processed has.
 * @property captureSide The [Side] of the document being processed.
 *
 * @constructor Creates a new instance of a document detector.
 */
abstract class DocumentDetector(
      val captureType: CaptureType,
      val captureSide: Side
): ObjectDetector<SequentialDetectionResult> {

   /**
    * Adapts a SequenceObjectDetector into a DocumentDetector without needing a named subclass.
    */
   companion object {

      /**
       * Wraps the provided [SequenceObjectDetector] so it is seen as a [ObjectDetector].
       *
       * @param sequentialObjectDetector The [SequenceObjectDetector] to be wrapped.
       * @param captureType              The [CaptureType] of the document being recognized.
       * @param captureSide              The [Side] of the document being recognized.
       * @param intelligent              If the document detector is intelligent or not.
       */
      fun wrap(
            sequentialObjectDetector: SequenceObjectDetector,
            captureType: CaptureType,
            captureSide: Side,
            intelligent: Boolean = false
      ): ObjectDetector<SequentialDetectionResult> {

         // finish, initialize and request are forwarded unchanged, so their results and exceptions
         // come straight from the wrapped detector.
         return object: DocumentDetector(captureType, captureSide) {
            override fun finish(): Boolean {
               return sequentialObjectDetector.finish()
            }

            override fun initialize(): Boolean {
               return sequentialObjectDetector.initialize()
            }

            /**
             * This is fixed by the wrap argument and never depends on the request. Analyzers that
             * switch detectors instead compute it per request.
             */
            override fun isIntelligent(): Boolean {
               return intelligent
            }

            override fun request(request: Request): SequentialDetectionResult {
               return sequentialObjectDetector.request(request)
            }
         }

      }

   }

}
