package com.zenratro.metadata.entities

import androidx.annotation.Keep

import java.security.MessageDigest

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class IntegrityCalculation {
    @Keep
    companion object {
        /**
         * Generates a Message authentication code.
         * @param key The key that will be used as input for the computation of the Message Authentication Code.
         * @param data The data to authenticate.
         * @param algorithm name of the algorithm used in the computation.
         * @return The Message authentication code.
         */
        @JvmStatic
        fun generateMac(key: ByteArray, data: ByteArray, algorithm: String): ByteArray {
            // The same name is used for both the Mac and the key spec, for example "HmacSHA256".
            // An unknown name throws NoSuchAlgorithmException, and an empty key throws
            // IllegalArgumentException.
            val mac = Mac.getInstance(algorithm)
            mac.init(SecretKeySpec(key, algorithm))

            return mac.doFinal(data)
        }

        /**
         * Hashes a byte array using the specified algorithm.
         * @param input Array of bytes that will be hashed.
         * @param algorithm name of the algorithm used in the hashing.
         * @return The hashed input.
         */
        @JvmStatic
        fun hashString(input: ByteArray, algorithm: String): ByteArray {
            // A new digest instance is created on each call. SHA-256 gives 32 bytes for any input,
            // including an empty one.
            return MessageDigest
                .getInstance(algorithm)
                .digest(input)
        }
    }
}
