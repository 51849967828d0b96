/*
 * Halves a bitmap's width and height by one shared ratio, which keeps the aspect ratio, with
 * filtering off.
 */
package app.imaging

import android.graphics.Bitmap

object BitmapScaler {
    // scale and keep aspect ratio
    @JvmStatic
    fun scaleToHalf(bitmap : Bitmap) : Bitmap {
        val smallestSide = bitmap.height
        // Height divided by itself cancels, so ratio is 0.5: 400x300 becomes 200x150.
        val ratio = smallestSide / 2f / bitmap.height
        val width = bitmap.width * ratio
        val height = bitmap.height * ratio
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), false)
    }
}
