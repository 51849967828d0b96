/*
 * Chooses the spatial detector for the current document element from the detection mode. Template
 * and XML modes use detectors that belong to each element and are built on first use through the
 * context's factory. Every other mode uses the element's shared rectangle detector. Built
 * detectors are initialized and then cached on the element, so later frames reuse them.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.DetectionMode
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.spatial.SpatialObjectDetector

class SelectDetectorVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

  fun selectDetector(
      context: DocumentSequentialAnalysisContext,
      element: DocumentSequentialAnalysisContext.DocumentDetectorElement,
      detectionMode: DetectionMode
  ): SpatialObjectDetector {
    val configuration = element.configuration

    return when (detectionMode) {
      DetectionMode.TEMPLATE -> createTemplateDetector(context, element, configuration)
      DetectionMode.XML -> createCascadeDetector(context, element, configuration)
      else -> element.rectangleDetector
    }
  }

  fun createTemplateDetector(
      context: DocumentSequentialAnalysisContext,
      element: DocumentSequentialAnalysisContext.DocumentDetectorElement,
      configuration: DetectableObjectConfiguration
  ): SpatialObjectDetector {
    // Caching is per element, so each document builds its own template detector once. The factory
    // is needed only while that detector is still missing.
    return element.templateDetector ?: requireNotNull(context.documentDetectorFactory)
        .createTemplateSpatialObjectDetector(null, configuration)
        .also(SpatialObjectDetector::initialize)
        .also { detector -> element.templateDetector = detector }
  }

  fun createCascadeDetector(
      context: DocumentSequentialAnalysisContext,
      element: DocumentSequentialAnalysisContext.DocumentDetectorElement,
      configuration: DetectableObjectConfiguration
  ): SpatialObjectDetector {
    // This follows the same lazy pattern as the template detector, using the cascade slot.
    return element.cascadeDetector ?: requireNotNull(context.documentDetectorFactory)
        .createCascadeSpatialObjectDetector(null, configuration)
        .also(SpatialObjectDetector::initialize)
        .also { detector -> element.cascadeDetector = detector }
  }

  override fun visit(context: DocumentSequentialAnalysisContext) {
    // This needs documentDetectorElement from the configuration selection step and detectionMode
    // from the mode selection step.
    context.detector = requireNotNull(context.documentDetectorElement).run {
      selectDetector(context, this, context.detectionMode)
    }
  }
}
