package com.zenratro.lib.encryption

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * This class encrypts and decrypts the resources used by the SDK.
 *
 * @property password base password used to generate the key.
 * @property salt salt used to generate the key. It uses the default salt bytes
 * if it is not provided.
 */
class ResourcesCipher(
        private val password: String,
        private val salt: ByteArray = SALT_BYTES,
) {
    /**
     * Derives the secret key spec that provides the SDK encryption
     */
    private val derivedSecretKeySpec: SecretKeySpec by lazy {
        val keyFactory: SecretKeyFactory = SecretKeyFactory
                .getInstance(PASSWORD_BASED_KEY_DERIVATION_ALGORITHM)
        val keySpec = PBEKeySpec(
                password.toCharArray(), salt, KEY_DERIVATION_ITERATIONS, KEY_LENGTH
        )
        val keyBytes: ByteArray = keyFactory.generateSecret(keySpec).encoded
        SecretKeySpec(keyBytes, ALGORITHM)
    }

    /**
     * Lazily creates the encrypter
     */
    private val encrypter: Cipher by lazy {
        val encryptCipher = Cipher.getInstance(CIPHER_ALGORITHM)
        encryptCipher.init(Cipher.ENCRYPT_MODE, derivedSecretKeySpec, IvParameterSpec(IV_BYTES))
        encryptCipher
    }

    /**
     * Lazily creates the decrypter
     */
    private val decrypter by lazy {
        val decryptCipher = Cipher.getInstance(CIPHER_ALGORITHM)
        decryptCipher.init(Cipher.DECRYPT_MODE, derivedSecretKeySpec, IvParameterSpec(IV_BYTES))
        decryptCipher
    }

    /**
     * Encrypts a [ByteArray] input with a password provided when constructing this class.
     *
     * @param input The [ByteArray] to encrypt.
     * @return an encrypted [ByteArray].
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(input: ByteArray): ByteArray = encrypter.doFinal(input)

    /**
     * Decrypts a [ByteArray] input using the password provided to this object.
     * Note that the decrypt password MUST be the same password that has been used to encrypt the
     * given [input].
     *
     * @param input The [ByteArray] to decrypt.
     * @return a decrypted [ByteArray].
     */
    fun decrypt(input: ByteArray): ByteArray = decrypter.doFinal(input)

    /**
     * Encrypts a [InputStream] input with a password provided when constructing this class.
     *
     * @param input The [InputStream] to encrypt.
     * @param outputStream The [OutputStream] the encrypted data is written to.
     */
    @Throws(IOException::class)
    fun encrypt(input: InputStream, outputStream: OutputStream) {
        CipherOutputStream(outputStream, encrypter).use { chipherStream ->
            chipherStream.write(input.readBytes())
        }
    }

    /**
     * Decrypts a [InputStream] input using the password provided to this object.
     *
     * @param input The [InputStream] to decrypt.
     * @param outputStream The [OutputStream] the decrypted data is written to.
     */
    fun decrypt(input: InputStream, outputStream: OutputStream) {
        CipherInputStream(input, decrypter).use { chipherStream ->
            outputStream.write(chipherStream.readBytes())
        }
    }

    /**
     * Companion object to store constants.
     */
    companion object {

        /** Salt used to derive the encryption key. */
        private val SALT_BYTES = byteArrayOf(
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0
        )

        /** Initialization vector used for the CBC mode initialization vector. */
        private val IV_BYTES = byteArrayOf(
                70.toByte(),
                (-109).toByte(),
                55.toByte(),
                (-68).toByte(),
                (-84).toByte(),
                12.toByte(),
                (-60).toByte(),
                87.toByte(),
                (-123).toByte(),
                (-125).toByte(),
                (-123).toByte(),
                86.toByte(),
                (-93).toByte(),
                (-26).toByte(),
                (-123).toByte(),
                (-26).toByte()
        )

        /** Encryption algorithm for creating a new [Cipher]. */
        private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"

        /** Algorithm used to derive the derivedSecretKey. */
        private const val PASSWORD_BASED_KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"

        /** Algorithm of the derived secret key. */
        private const val ALGORITHM = "AES"

        /** Key length for the derived derivedSecretKey. */
        private const val KEY_LENGTH = 128

        /** Number of iterations for creating the derivedSecretKey. */
        private const val KEY_DERIVATION_ITERATIONS = 100
    }
}
