/*
 * Builds document detectors and analyzers, and every create method returns its result wrapped by
 * SafeObjectDetector.wrap. Sequential analyzers come from sequenceDocumentDetectorFactory, and
 * each create call makes a fresh FpsCalculator that all sequence detectors built in that call
 * share. Spatial detectors come straight from spatialObjectDetectorFactory. Configuration for
 * objectIdentifiers is fetched from objectConfigurationProvider in each call that needs it.
 * Default constructor arguments chain: the default sequence factory is built from the provider,
 * spatial factory and logger given earlier, so overriding those also changes what the default
 * sequence factory uses.
 */
package com.zenratro.detect.obj.document

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.DocumentConfigurationProvider
import com.zenratro.detect.ObjectConfigurationCollection
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.obj.SafeObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.document.DefaultSequenceDocumentDetectorFactory
import com.zenratro.detect.sequence.document.SequenceDocumentDetectorFactory
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.lib.entities.resources.Side
import com.zenratro.log.ILibraryLogger
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.util.DefaultFpsCalculatorFactory
import com.zenratro.util.FpsCalculator
import com.zenratro.util.FpsCalculatorFactory
import com.zenratro.vdlibraryimageprocessing.CaptureType

/**
 * The default implementation for [DocumentDetectorFactory].
 *
 * @property captureSide              The [Side] which is being captured
 * @property captureType              The type of capture being processed
 * @property resourcesDatabase        The database that provides the documents' resources
 * @property fpsCalculatorFactory     The [FpsCalculatorFactory] that should create the [FpsCalculator] specific for
 *                                   all the [ObjectDetector]s created by this instance.
 * @property logger                   The [ILibraryLogger] that should be used to log messages from the library.
 * @property objectIdentifiers        The object identifiers whose configuration is requested
 * @property objectConfigurationProvider   The [ObjectConfigurationProvider] that provides the
 *                                        [ObjectConfigurationCollection] for the object identifiers
 * @property spatialObjectDetectorFactory  The [SpatialObjectDetectorFactory] that should be used to create some of the
 *                                        spatial detectors that the [Analyzer]s provide
 * @property sequenceDocumentDetectorFactory The [SequenceDocumentDetectorFactory] that should be used to create some
 *                                          of the sequence document detectors that the [Analyzer]s provide
 *
 * @constructor    Creates a new instance of the detectors factory using the provided configuration.
 */
@Keep
class DefaultDocumentDetectorFactory @JvmOverloads constructor(
      private val captureType: CaptureType,
      private val captureSide: Side,
      private val resourcesDatabase: IBlockingResourcesDatabase,
      private val logger: ILibraryLogger,
      private val objectIdentifiers: List<String>,
      private val objectConfigurationProvider: ObjectConfigurationProvider = DocumentConfigurationProvider(captureType, captureSide, resourcesDatabase),
      private val fpsCalculatorFactory: FpsCalculatorFactory = DefaultFpsCalculatorFactory(),
      private val spatialObjectDetectorFactory: SpatialObjectDetectorFactory = DefaultSpatialObjectDetectorFactory(),
      private val sequenceDocumentDetectorFactory: SequenceDocumentDetectorFactory = DefaultSequenceDocumentDetectorFactory(objectConfigurationProvider, spatialObjectDetectorFactory, logger)
): DocumentDetectorFactory {

   /**
    * Only the passport and rectangle sequence detectors are combined here, and no configuration is
    * fetched, so objectIdentifiers play no part in this analyzer.
    */
   override fun createAnyDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult> {
      // Both detectors below receive this same calculator instance, which is not shared with
      // analyzers made by other calls.
      val fpsCalculator = fpsCalculatorFactory.create()
      val passportDetector = sequenceDocumentDetectorFactory.createPassportSequenceObjectDetector(context, fpsCalculator)
      val rectangleDetector = sequenceDocumentDetectorFactory.createRectangleSequenceObjectDetector(context, fpsCalculator)

      return SafeObjectDetector.wrap(
            AnyDocumentAnalyzer(passportDetector, rectangleDetector)
      )
   }

   override fun createAnyDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult> {
      // Passes null as the second argument, then adapts the spatial detector with
      // ObjectDetector.wrap before the SafeObjectDetector wrap applied to every result of this
      // factory.
      val rectangleSpatialDetector = spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(context, null)
      return SafeObjectDetector.wrap(
            ObjectDetector.wrap(rectangleSpatialDetector)
      )
   }

   /**
    * All four sequence detectors are built eagerly and share one calculator; ImageDocumentAnalyzer
    * initializes and finishes all four but sends each request to only one of them, chosen from the
    * first identifier, the configuration and the capture side.
    */
   override fun createImageDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult> {
      val fpsCalculator = fpsCalculatorFactory.create()
      val intelligentDetector = sequenceDocumentDetectorFactory.createIntelligentSequenceObjectDetector(context, fpsCalculator)
      val nonIntelligentDetector = sequenceDocumentDetectorFactory.createNonIntelligentSequenceObjectDetector(context, fpsCalculator)
      val passportDetector = sequenceDocumentDetectorFactory.createPassportSequenceObjectDetector(context, fpsCalculator)
      val rectangleDetector = sequenceDocumentDetectorFactory.createRectangleSequenceObjectDetector(context, fpsCalculator)

      // The collection is fetched once per call and held by the analyzer, whose allIntelligent and
      // atLeastOneIntelligent flags steer the detector choice, e.g. a REVERSE capture with only
      // some intelligent documents goes to the rectangle detector.
      val configurationCollection = objectConfigurationProvider.get(objectIdentifiers)

      // captureType and captureSide go to the DocumentDetector base class; the analyzer also reads
      // captureSide, so OBVERSE with all-intelligent configuration always uses the intelligent
      // detector.
      return SafeObjectDetector.wrap(
            ImageDocumentAnalyzer(captureType, captureSide, configurationCollection, intelligentDetector, nonIntelligentDetector, passportDetector, rectangleDetector)
      )
   }

   override fun createImageDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult> {
      // No FpsCalculator is created here; the spatial factory itself is handed to
      // ImageDocumentDetector instead of a built detector.
      val configurationCollection = objectConfigurationProvider.get(objectIdentifiers)
      return SafeObjectDetector.wrap(
            ImageDocumentDetector(configurationCollection, spatialObjectDetectorFactory)
      )
   }

   /**
    * Uses only the passport sequence detector, so the identifiers and configuration are not
    * consulted.
    */
   override fun createPassportAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult> {
      val fpsCalculator = fpsCalculatorFactory.create()
      val passportDetector = sequenceDocumentDetectorFactory.createPassportSequenceObjectDetector(context, fpsCalculator)
      // intelligent is false, so isIntelligent on the returned wrapper always reports false.
      return SafeObjectDetector.wrap(
            DocumentDetector.wrap(passportDetector, captureType, captureSide, false)
      )
   }

   override fun createPassportDetector(context: Context): ObjectDetector<SpatialDetectionResult> {
      // Both arguments are null; unlike the rectangle spatial detector, no Context is passed.
      val passportDetector = spatialObjectDetectorFactory.createPassportSpatialObjectDetector(null, null)
      return SafeObjectDetector.wrap(
            ObjectDetector.wrap(passportDetector)
      )
   }

   /**
    * Built from the same four detectors, the same shared calculator and the same configuration
    * lookup as createImageDocumentAnalyzer; only the analyzer class differs.
    */
   override fun createSmartDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult> {
      val fpsCalculator = fpsCalculatorFactory.create()
      val intelligentDetector = sequenceDocumentDetectorFactory.createIntelligentSequenceObjectDetector(context, fpsCalculator)
      val nonIntelligentDetector = sequenceDocumentDetectorFactory.createNonIntelligentSequenceObjectDetector(context, fpsCalculator)
      val passportDetector = sequenceDocumentDetectorFactory.createPassportSequenceObjectDetector(context, fpsCalculator)
      val rectangleDetector = sequenceDocumentDetectorFactory.createRectangleSequenceObjectDetector(context, fpsCalculator)

      val configurationCollection = objectConfigurationProvider.get(objectIdentifiers)

      return SafeObjectDetector.wrap(
            SmartDocumentAnalyzer(captureType, captureSide, configurationCollection, intelligentDetector, nonIntelligentDetector, passportDetector, rectangleDetector)
      )
   }

   /**
    * Only the intelligent sequence detector is built, and no configuration is fetched.
    */
   override fun createVideoDocumentDetector(context: Context): ObjectDetector<SequentialDetectionResult> {
      val fpsCalculator = fpsCalculatorFactory.create()
      val intelligentDetector = sequenceDocumentDetectorFactory.createIntelligentSequenceObjectDetector(context, fpsCalculator)

      // intelligent is true, which no other create method in this factory passes, so isIntelligent
      // on this wrapper always reports true.
      return SafeObjectDetector.wrap(
            DocumentDetector.wrap(intelligentDetector, captureType, captureSide, true)
      )
   }

}
