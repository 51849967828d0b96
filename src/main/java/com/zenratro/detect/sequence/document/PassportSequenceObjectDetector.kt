/*
 * Runs sequence detection for one passport identifier: the request is checked, the shared context
 * is set to passport mode, and the context is passed through a fixed chain of visitors that should
 * leave a result on it. The Builder requires only the FPS calculator, configuration provider and
 * spatial detector factory, and fills in defaults for score, context, scorekeeper and analysis.
 * The Builder hands one score instance to both the default context and the detector, and one
 * scorekeeper to both the default analysis and the detector. Callers receive a
 * SafeSequenceObjectDetector built around this detector with the same context, never this class
 * directly.
 */
package com.zenratro.detect.sequence.document

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SafeSequenceObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.document.analysis.PassportSequentialAnalysis
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.document.score.PassportDocumentScorekeeper
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.lib.entities.resources.Document
import com.zenratro.util.FpsCalculator

class PassportSequenceObjectDetector
/**
 * Private, so instances are made only by Builder.build, which always wraps them.
 */
private constructor(
   analysis: PassportSequentialAnalysis,
   score: Score,
   scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>,
   context: DocumentSequentialAnalysisContext,
   fpsCalculator: FpsCalculator,
   objectConfigurationProvider: ObjectConfigurationProvider,
   spatialObjectDetectorFactory: SpatialObjectDetectorFactory
) : AbstractSequenceDocumentDetector<DocumentSequentialAnalysisContext>(analysis,
      score,
      scorekeeper,
      fpsCalculator,
      spatialObjectDetectorFactory,
      context,
      objectConfigurationProvider) {

   override fun request(request: Request): SequentialDetectionResult {
      val objectIdentifierCollection = request.objectIdentifierCollection

      // Rejects any collection for which containsOne is false; the identifier is checked only
      // after this passes.
      if (!objectIdentifierCollection.containsOne) {
         throw IllegalArgumentException("The document list must have exactly 1 element.")
      } else {
         val id = objectIdentifierCollection.elements.first()

         if (!Document.isPassport(id)) {
            throw IllegalArgumentException("The document id given is no passport type, given \"$id\".")
         }
      }

      // Set before the visitor chain so every later stage finds PASSPORT on the shared context.
      this.context.detectionMode = DetectionMode.PASSPORT

      // Each accept returns the context, so the stages run strictly in this order on one object:
      // initialization with the request, the light-blob pre-pass, detection, FPS, warmup,
      // analysis, result and the light-blob post-pass.
      this.context
         .accept(initializerVisitor.request(request))
         .accept(preLightBlobDetectionVisitor)
         .accept(detectorVisitor)
         .accept(fpsVisitor)
         .accept(warmupVisitor)
         .accept(analysisVisitor)
         .accept(resultVisitor)
         .accept(postLightBlobDetectionVisitor)

      // If no stage stored a result, requireNotNull throws IllegalArgumentException instead of
      // returning null.
      return requireNotNull(this.context.result)
   }

   override fun createDetector(): SpatialObjectDetector {
      // Both factory arguments are passed as null.
      return spatialObjectDetectorFactory.createPassportSpatialObjectDetector(null, null)
   }

   /**
    * Builds a SequenceObjectDetector that is able to request sequence detection over a passport objectIdentifier.
    * */
   data class Builder(
      private var analysis: PassportSequentialAnalysis? = null,
      private var context: DocumentSequentialAnalysisContext? = null,
      private var fpsCalculator: FpsCalculator? = null,
      private var objectConfigurationProvider: ObjectConfigurationProvider? = null,
      private var score: Score? = null,
      private var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null,
      private var spatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null
   ) {

      fun fpsCalculator(value: FpsCalculator): Builder {
         this.fpsCalculator = value
         return this
      }

      fun objectConfigurationProvider(value: ObjectConfigurationProvider): Builder {
         this.objectConfigurationProvider = value
         return this
      }

      fun analysis(value: PassportSequentialAnalysis): Builder {
         this.analysis = value
         return this
      }

      fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>): Builder {
         this.scorekeeper = value
         return this
      }

      fun score(value: Score): Builder {
         this.score = value
         return this
      }

      fun context(value: DocumentSequentialAnalysisContext): Builder {
         this.context = value
         return this
      }

      fun spatialObjectDetectorFactory(value: SpatialObjectDetectorFactory): Builder {
         this.spatialObjectDetectorFactory = value
         return this
      }

      /**
       * Creates a SequenceObjectDetector that is able to request detections over a passport objectIdentifier.
       * */
      fun build(): SequenceObjectDetector {
         // The properties are copied into locals so the null checks below smart-cast them to
         // non-null types.
         var fpsCalculator            = this.fpsCalculator
         var objectConfigurationProvider = this.objectConfigurationProvider
         var spatialObjectDetectorFactory      = this.spatialObjectDetectorFactory
         var analysis                 = this.analysis
         var context                  = this.context
         var score                    = this.score
         var scorekeeper              = this.scorekeeper

         // Only these three dependencies are mandatory; each missing one throws
         // IllegalArgumentException, and the first missing one in this order is the one reported.
         if (fpsCalculator == null)
            throw IllegalArgumentException("The fpsCalculator argument can't be null")

         if (objectConfigurationProvider == null)
            throw IllegalArgumentException("The objectConfigurationProvider argument can't be null")

         if (spatialObjectDetectorFactory == null)
            throw IllegalArgumentException("The spatialObjectDetectorFactory argument can't be null")

         // Defaults are resolved in dependency order: score first, because the default context is
         // built from it.
         if (score == null)
            score = Score(requiredHits = 3)

         if (context == null)
            // The default context is built from the chosen score and the required factory, with a
            // 12-frame warmup, blob areas from 25.0 to 100.0, an 8 grid and a 1.5 width and height
            // scale.
            context = UniversalSequentialAnalysisContext(score = score,
               warmupFrameCount = 12,
               maxBlobArea = 100.0,
               minBlobArea = 25.0,
               lightBlobDetectionEnabled = true,
               blobGridSize = 8,
               blobWidthScale = 1.5,
               blobHeightScale = 1.5,
               spatialObjectDetectorFactory = spatialObjectDetectorFactory)

         // Resolved before the analysis because the default analysis is given this same
         // scorekeeper.
         if (scorekeeper == null)
            scorekeeper = PassportDocumentScorekeeper()

         // A supplied analysis is used as given, so its scorekeeper may differ from the one passed
         // to the detector.
         if (analysis == null) {
            // Proximity limits for the default analysis are a too-close scale of 1.1, a too-far
            // scale of 0.85 and center limits of 0.09 and 0.06.
            var documentViewportProximity = DocumentViewportProximity.Builder()
               .tooCloseScale(1.1)
               .tooFarScale(0.85)
               .centerMax(0.09, 0.06)
               .build()

            analysis = PassportSequentialAnalysis.Builder()
               .documentViewportProximity(documentViewportProximity)
               .scorekeeper(scorekeeper)
               .build()
         }

         // The wrapper receives the same context instance that the inner detector fills during
         // request.
         return SafeSequenceObjectDetector.Builder()
            .context(context)
            .sequenceObjectDetector(PassportSequenceObjectDetector(analysis,
               score,
               scorekeeper,
               context,
               fpsCalculator,
               objectConfigurationProvider,
               spatialObjectDetectorFactory))
            .build()
      }
   }
}
