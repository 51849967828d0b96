package com.talbetro.vddocumentcapture.other;

/**
 * The outline a {@link DocumentRectangleOrFace} draws: an oval for a face, a rounded rectangle for a document.
 */
public enum ShapeType {
    ROUNDED_RECTANGLE,
    FACE_OVAL
}
