/*
 * Builds a tagged copy of an image entirely in the constructor. It hashes a UTC timestamp with a
 * per-second fixed value into key material, and runs MAC with the integrity salt. It then runs MAC
 * over the image bytes with that result to get `value`. Finally it replaces the image's last two
 * bytes with an APP0 segment carrying the magic string, `value` and an end marker, exposed as
 * `image`.
 */
package com.zenratro.metadata.entities

import com.zenratro.util.ByteArrayUtil
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IntegrityImage @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class) constructor(
    integrity: Integrity,
    date: Date,
    bytes: ByteArray
) {


    // region --- VARIABLES ---
    private val formatter : SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT)
    private val HMAC_SHA_256 = "HmacSHA256"
    private val SHA_256 = "SHA-256"
    private val VDAS0 = "VDAS0\u0000"
    private val APP0 = ByteArrayUtil.byteArrayOfInts(0xFF, 0xE0)
    private val EOF = ByteArrayUtil.byteArrayOfInts(0xFF, 0xD9)

    /**
     * Holds the input bytes minus their last two, followed by the APP0 segment.
     */
    val image: ByteArray
    private val value: ByteArray
    // endregion


    init {

        // 1. Create ikm
        val ikm = createInputKeyMaterial(date)

        // 2. Create HashBased KDF
        val mac = createMac(ikm, integrity.salt)

        // 3. Create HMAC
        val magicValueBytes = ByteArrayUtil.toByteArray(VDAS0)
        // This must be assigned before addApp0Segment runs, because that method reads value.
        this.value = createMac(mac, bytes)


        this.image = addApp0Segment(magicValueBytes, bytes)
    }


    // region --- APP0 SEGMENT ---
    private fun addApp0Segment(magicValueBytes: ByteArray, bytes: ByteArray): ByteArray {

        // 1. Create APP0 Segment content
        var app0Component: ByteArray = magicValueBytes + value + EOF
        // 2. Create APP0 Segment
        app0Component = APP0 + createSize(app0Component) + app0Component
        // 3. Replace the image's EOF marker with the APP0 Segment.
        return bytes.dropLast(EOF.size).toByteArray() + app0Component
    }
    // endregion



    // region --- PRIVATE METHODS ---
    private fun createInputKeyMaterial(date: Date) : ByteArray {
        // The formatted digits use UTC, while the second below is read from a default-time-zone
        // Calendar.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val dateStrUTC = formatter.format(date)
        val cal = Calendar.getInstance()
        cal.time = date
        val secondValue = cal[Calendar.SECOND]
        // The UTC digits and FixedValue's bytes for that second are hashed together with SHA-256.
        return IntegrityCalculation.hashString(ByteArrayUtil.toByteArray(dateStrUTC) + FixedValue.getFixedValueFrom(secondValue), SHA_256)
    }


    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun createMac(ikm: ByteArray, salt: ByteArray): ByteArray {
        return IntegrityCalculation.generateMac(ikm, salt, HMAC_SHA_256)
    }


    private fun createSize(bytes: ByteArray): ByteArray {
        val length = bytes.size
        // A new ByteArray starts zeroed, so the first byte stays 0 and the second holds the
        // length's low eight bits. For example, 40 bytes gives 0x00, 0x28.
        return ByteArray(2).also { it[1] = length.toByte() }
    }
    // endregion

}
