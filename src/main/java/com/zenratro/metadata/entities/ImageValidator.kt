/*
 * Checks whether the image bytes end with the SHA-256 digest of the artifact class name. If they
 * do, it strips that 32-byte trailer and marks the image valid; otherwise it keeps the bytes
 * unchanged and isValid stays false.
 */
package com.zenratro.metadata.entities

import com.zenratro.util.toByteArray

import java.util.Arrays

class ImageValidator(bytes: ByteArray, artifactClass: ArtifactClass) {
    private val SHA_256 = "SHA-256"

    var bytes: ByteArray
        private set

    var isValid: Boolean = false
        private set

    init {
        val expectedTrailingBytes = artifactClass.className.toByteArray()
        val trailingBytes = IntegrityCalculation.hashString(expectedTrailingBytes, SHA_256)
        // Input shorter than 32 bytes can never match.
        val lastBytes = bytes.takeLast(trailingBytes.size).toByteArray()
        if (Arrays.equals(lastBytes, trailingBytes)) {
            this.bytes = bytes.dropLast(trailingBytes.size).toByteArray()
            isValid = true
        } else {
            this.bytes = bytes
        }
    }
}
