/*
 * Registers each object identifier in the request with the context, creating one detector element
 * for each new identifier, then selects the element for the current document index. Identifiers
 * build up across visits: ones already known are skipped, so first-seen order and existing
 * elements are kept. The request and the rectangle detector must be set beforehand, and the
 * identifier collection must not be empty.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class DocumentConfigurationSelectionVisitor(
    val objectConfigurationProvider: ObjectConfigurationProvider
) : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

  fun parseDocuments(context: DocumentSequentialAnalysisContext) {
    val request = requireNotNull(context.request)
    // Every newly created element shares this rectangle detector; a null detector fails with
    // IllegalArgumentException.
    val detector = requireNotNull(context.detector) { "The rectangle object detector can't be null." }

    request.objectIdentifierCollection.elements.forEach { identifier ->
      if (context.documentIds.contains(identifier).not()) {
        context.documentIds.add(identifier)
      }

      if (context.documentMap.containsKey(identifier).not()) {
        context.documentMap[identifier] = DocumentSequentialAnalysisContext.DocumentDetectorElement(
            identifier,
            objectConfigurationProvider.get(identifier),
            rectangleDetector = detector
        )
      }
    }
  }

  override fun visit(context: DocumentSequentialAnalysisContext) {
    // This is checked before parsing so that an empty request fails with a clear message.
    if (requireNotNull(context.request).objectIdentifierCollection.containsAnything.not()) {
      throw IllegalArgumentException("No document identifiers given.")
    }

    parseDocuments(context)

    // documentIndex indexes the built-up id list, so it must be below that list's size.
    val documentId = context.documentIds[context.documentIndex]
    context.documentDetectorElement = requireNotNull(context.documentMap[documentId]) {
      "There is no element associated with document $documentId"
    }
  }
}
