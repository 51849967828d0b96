package com.zenratro.detect.obj.document

import com.zenratro.detect.ObjectConfigurationCollection
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.lib.entities.resources.Document
import com.zenratro.lib.entities.resources.Side
import com.zenratro.vdlibraryimageprocessing.CaptureType

/**
 * Class that allows analyzing a new document using the probability rectangle and passport approximation detectors.
 *
 * @property configurationCollection    The [ObjectConfigurationCollection] that stores the configuration for
 *                                      all the object identifiers
 * @property passportDetector           The detector that retrieves sequential data about passports.
 * @property rectangleDetector          The detector that retrieves sequential data about rectangles without
 *                                      any known size specification.
 * @param    captureType                The [CaptureType] that the document being processed has.
 * @param    captureSide                The [Side] of the document being processed.
 *
 * @constructor Creates a new instance of the document analyzer with the provided configuration.
 */
class ImageDocumentAnalyzer(
      captureType: CaptureType,
      captureSide: Side,
      val configurationCollection: ObjectConfigurationCollection,
      val intelligentDetector: SequenceObjectDetector,
      val nonIntelligentDetector: SequenceObjectDetector,
      val passportDetector: SequenceObjectDetector,
      val rectangleDetector: SequenceObjectDetector
): DocumentDetector(captureType, captureSide) {

   /**
    * This starts as the non-intelligent detector and is reassigned on every request.
    * isIntelligent() therefore reflects only the most recent request.
    */
   var currentDetector: SequenceObjectDetector = nonIntelligentDetector

   /**
    * All four detectors are finished regardless of each result, and true is always returned.
    */
   override fun finish(): Boolean {
      rectangleDetector.finish()
      passportDetector.finish()
      nonIntelligentDetector.finish()
      intelligentDetector.finish()
      return true
   }

   /**
    * All four are initialized, since any of them may be selected by a later request. Individual
    * results are not checked.
    */
   override fun initialize(): Boolean {
      rectangleDetector.initialize()
      passportDetector.initialize()
      nonIntelligentDetector.initialize()
      intelligentDetector.initialize()
      return true
   }

   override fun isIntelligent(): Boolean {
      return currentDetector == intelligentDetector
   }

   override fun request(
         request: Request
   ): SequentialDetectionResult {

      val objectIdentifierCollection = request.objectIdentifierCollection

      // An empty identifier collection throws IllegalArgumentException before any detector is
      // chosen.
      require(objectIdentifierCollection.containsAnything) { "You must pass at least one object identifier to this object detector." }

      val identifiers = objectIdentifierCollection.elements
      // Only the first identifier decides the passport branch; a passport listed later does not.
      val firstIdentifier = identifiers.first()

      var rectangleHelp = false

      // Default, not intelligent
      currentDetector = nonIntelligentDetector

      // The order matters here. Passport wins first, then "all intelligent", then "at least one
      // intelligent". Anything else stays non-intelligent.
      if (Document.isPassport(firstIdentifier)) {
         // It's a passport
         currentDetector = passportDetector
      }
      else if (configurationCollection.allIntelligent) {
         // All documents are intelligent
         val containsMultipleIdentifiers = objectIdentifierCollection.containsMoreThanOne
         val containsMxIdentifiers = objectIdentifierCollection.containsSimilarMxDocuments

         // Intelligent detector except in REVERSE with multiple or similar MX identifiers
         if (captureSide == Side.OBVERSE) {
            currentDetector = intelligentDetector
            // rectangleHelp is forwarded from the caller only in this obverse, all-intelligent
            // case. Every other path sends false.
            rectangleHelp = request.rectangleHelp
         }
         else if (!containsMultipleIdentifiers && !containsMxIdentifiers)
            // On the reverse side, the intelligent detector is used only for a single identifier
            // with no similar MX documents; otherwise it stays non-intelligent.
            currentDetector = intelligentDetector
      }
      else if (configurationCollection.atLeastOneIntelligent) {
         // Some documents are intelligent

         if (captureSide == Side.REVERSE) {
            // Rectangle in REVERSE
            currentDetector = rectangleDetector
         }
      }

      // This local shadows the parameter. The copy keeps every field of the incoming request but
      // overrides rectangleHelp with the value chosen above.
      val request = Request.Builder()
            .copyFrom(request)
            .rectangleHelp(rectangleHelp)
            .build()

      return currentDetector.request(request)
   }

}
