package com.zenratro.metadata.entities

/**
 * Enum indicating the type of artefact (contains the object with the information from the capture and associated with the agent).
 * @property className Name of the artefact's type.
 */
enum class ArtifactClass(val className: String) {
    /** Audio file */
    AUDIO(className = "audio"),

    /** Image with the document's front */
    DOCUMENT_OBVERSE(className = "document-obverse"),

    /** Image with the document's back */
    DOCUMENT_REVERSE(className = "document-reverse"),

    /** Machine Readable Zone */
    MRZ(className = "mrz"),

    /** Image with the user's face */
    SELFIE(className = "selfie"),

    /** Video with the user's face */
    VIDEO(className = "video")
}
