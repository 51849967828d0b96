package com.zenratro.metadata.entities

/**
 * Element indicating the agent that generated the evidence capture.
 * @property agentName The name of the agent.
 */
enum class Agent(val agentName: String) {
    /**
     * Agent used to capture the front/rear of the document being used for the identification process.
     */
    SDK_DOCUMENT_CAPTURE("sdk-document-capture"),
    /**
     * Agent used to capture a photo selfie.
     */
    SDK_PHOTO_SELFIE_CAPTURE("sdk-photo-selfie-capture"),
    /**
     * Agent used to capture selfie using a vivacity check.
     */
    SDK_SELFIE_ALIVE_CAPTURE("sdk-selfie-alive-capture"),
    /**
     * Agent used to capture a user's video-selfie for the identification process.
     */
    SDK_VIDEO_SELFIE_CAPTURE("sdk-video-selfie-capture"),
    /**
     * This agent is used to obtain information from NFC.
     */
    SDK_NFC("sdk-nfc")
}
