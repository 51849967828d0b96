package com.zenratro.resource

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Turns resource bytes read from the resources database into Android objects.
 */
object AndroidResourcesUtil {
    /**
     * Decodes an encoded image (PNG, JPEG ...); null when the bytes are null or not an image.
     */
    @JvmStatic
    fun bytesToBitmap(bytes: ByteArray?): Bitmap? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /**
     * The bytes as UTF-8 text; null when the bytes are null.
     */
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String? = bytes?.let { String(it, Charsets.UTF_8) }
}
