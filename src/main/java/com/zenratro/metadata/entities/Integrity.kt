/*
 * Gives each instance a fixed revision string and its own 16-byte random salt from SecureRandom.
 */
package com.zenratro.metadata.entities

import android.util.Base64

import java.security.SecureRandom

class Integrity {
    companion object {
        private const val SALT_LENGTH: Int = 16
    }

    val rev: String = "20201101"

    var salt: ByteArray = ByteArray(SALT_LENGTH).also { SecureRandom().nextBytes(it) }
        get

    val salt64: String
        get() {
            // Trim drops the trailing newline; 16 bytes give 24 characters.
            return Base64.encodeToString(this.salt, Base64.DEFAULT).trim()
        }
}
