package app.capturestatus;

/** Why a document capture ended without images; CaptureResultDispatcher reports each as its code. */
public enum CaptureStatus {
    INVALID_DOCUMENT_ID,
    ALREADY_STARTED,
    PARSE_ERROR,
    CAPTURE_FAILED,
    NO_DOCUMENT_IDS,
    CAPTURE_CANCELLED
}
