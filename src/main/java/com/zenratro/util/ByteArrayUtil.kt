package com.zenratro.util

/**
 * Byte array helpers of the metadata (image integrity) code.
 */
object ByteArrayUtil {
    /**
     * The ints as bytes, each truncated to its low eight bits (so 0xFF gives -1).
     */
    @JvmStatic
    fun byteArrayOfInts(vararg ints: Int): ByteArray = ByteArray(ints.size) { ints[it].toByte() }

    /**
     * The text as UTF-8 bytes.
     */
    @JvmStatic
    fun toByteArray(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}

fun byteArrayOfInts(vararg ints: Int): ByteArray = ByteArrayUtil.byteArrayOfInts(*ints)

fun String.toByteArray(): ByteArray = ByteArrayUtil.toByteArray(this)
