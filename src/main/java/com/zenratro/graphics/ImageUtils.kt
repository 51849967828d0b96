package com.zenratro.graphics

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.zenratro.camera.resolution.Resolution
import java.nio.ByteBuffer

@Keep
class ImageUtils {
    /**
     * Converts an image from YUV to RGBA (BGRA) format.
     *
     * @param src  [ByteBuffer] containing the YUV data (not converted).
     * @param dst  Output buffer of the converted image. Must have a capacity of RGBA (4 bytes)
     *             images size.
     * @param width   Width of the image.
     * @param height  Height of the image.
     */
    external fun convertYuvToBgra(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int)

    /**
     * Converts an image from RGBA to YUV format.
     *
     * @param fromBuffer  [ByteBuffer] containing the RGBA data (not converted).
     * @param toBuffer    Output buffer of the Y plane. Must have a capacity of at least image
     *                    width * height (1 byte) in size.
     * @param width       Width of the image.
     * @param height      Height of the image.
     */
    external fun convertRgbaToYuv(fromBuffer: ByteBuffer, toBuffer: ByteBuffer, width: Int, height: Int)

    /**
     * Converts an image from BGRA to RGBA format.
     *
     * @param src   Input buffer of byte array. Must have a capacity of RGBA images size.
     * @param dst   Output buffer of byte array. Must have a capacity of RGBA images size.
     * @param width   Width of the image.
     * @param height  Height of the image.
     */
    external fun convertBgraToRgba(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int)

    /**
     * Converts an image from BGRA to Grayscale format.
     *
     * @param src   Input buffer of byte array. Must have a capacity of RGBA images size.
     * @param dst   Output buffer of byte array. Must have a capacity of Grayscale images size.
     * @param width   Width of the image.
     * @param height  Height of the image.
     */
    external fun convertBgraToGrayscale(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int)

    /**
     * Converts an image from RGBA to Grayscale format.
     *
     * @param fromBuffer  [ByteBuffer] containing the RGBA data (not converted).
     * @param toBuffer    Output buffer of the Grayscale plane. Must have a capacity of at least image
     *                    width * height (1 byte) in size.
     * @param width       Width of the image.
     * @param height      Height of the image.
     */
    external fun convertRgbaToGrayscale(fromBuffer: ByteBuffer, toBuffer: ByteBuffer, width: Int, height: Int)

    /**
     * Rotates an image by the given rotation.
     *
     * @param data       [ByteBuffer] containing the argb data. Final result will override content.
     *                   This buffer must have a capacity of width × height.
     * @param width      Image's width.
     * @param height     Image's height.
     * @param rotation   Rotation, it must be an `int` multiple of 90 degrees.
     */
    external fun rotateUp(data: ByteBuffer, width: Int, height: Int, rotation: Int)

    /**
     * Vertically flips an image (flipped on X axis).
     *
     * @param data   Where image is stored.
     * @param width  Width of the image.
     * @param height Height of the image.
     */
    external fun flipX(data: ByteBuffer, width: Int, height: Int)

    /**
     * Horizontally flips an image (flipped on Y axis).
     *
     * @param data   Where image is stored.
     * @param width  Width of the image.
     * @param height Height of the image.
     */
    external fun flipY(data: ByteBuffer, width: Int, height: Int)

    /**
     * Flips the image (both X and Y axes).
     *
     * @param data   Where image is stored.
     * @param width  Width of the image.
     * @param height Height of the image.
     */
    external fun flip(data: ByteBuffer, width: Int, height: Int)

    /**
     * Crops an image from a starting position up to the size provided.
     *
     * @param src     Original [ByteBuffer] containing the whole image.
     * @param dst     Destination [ByteBuffer] where crop will be written to.
     * @param width   Original image's width.
     * @param height  Original image's height.
     * @param x       Initial `x` position on original image.
     * @param y       Initial `y` position on original image.
     * @param newWidth  Cropped size's width.
     * @param newHeight Cropped size's height.
     */
    external fun crop(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int, x: Int, y: Int, newWidth: Int, newHeight: Int)

    /**
     * Scales an image to the given size.
     *
     * @param src         Original [ByteBuffer] containing the whole image.
     * @param dst         Destination [ByteBuffer] where the scaled image will be written to.
     * @param width       Original image's width.
     * @param height      Original image's height.
     * @param scaleWidth  Width to be scaled to.
     * @param scaleHeight Height to be scaled to.
     */
    external fun scaleTo(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int, scaleWidth: Int, scaleHeight: Int)

    /**
     * Decompresses a JPEG image to RGBA.
     *
     * @param src     Compressed JPEG [ByteBuffer] containing the whole image.
     * @param dst     Destination [ByteBuffer] where decompression will be written to.
     * @param width   Width of the original image.
     * @param height  Height of the original image.
     */
    external fun decompressJpeg(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int)

    /**
     * Compress a JPEG image.
     *
     * @param src     [ByteBuffer] containing the whole image.
     * @param dst     [ByteBuffer] where final compression will be written to.
     * @param width   Width of the original image.
     * @param height  Height of the original image.
     * @return        Compressed size.
     */
    external fun compressJpeg(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int): Int

    @Keep
    companion object {
        init {
            libraries.map { System.loadLibrary(it) }
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer of its Y plane (used for YUV format images)
         *
         * @param dimension  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForYuv(dimension: Dimension): Int {
            return calculateBufferSizeForYuv(width = dimension.width, height = dimension.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in Grayscale format.
         *
         * @param dimension  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForGrayscale(dimension: Dimension): Int {
            return calculateBufferSizeForGrayscale(width = dimension.width, height = dimension.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in RGBA format.
         *
         * @param dimension  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForRgba(dimension: Dimension): Int {
            return calculateBufferSizeForRgba(width = dimension.width, height = dimension.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer of its Y plane (used for YUV format images)
         *
         * @param resolution  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForYuv(resolution: Resolution): Int {
            return calculateBufferSizeForYuv(width = resolution.width, height = resolution.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in Grayscale format.
         *
         * @param resolution  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForGrayscale(resolution: Resolution): Int {
            return calculateBufferSizeForGrayscale(width = resolution.width, height = resolution.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in RGBA format.
         *
         * @param resolution  The dimensions of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForRgba(resolution: Resolution): Int {
            return calculateBufferSizeForRgba(width = resolution.width, height = resolution.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer of its Y plane (used for YUV format images)
         *
         * @param bitmap  The bitmap to perform the calculation.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForYuv(bitmap: Bitmap): Int {
            return calculateBufferSizeForYuv(width = bitmap.width, height = bitmap.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in Grayscale format.
         *
         * @param bitmap  The bitmap to perform the calculation.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForGrayscale(bitmap: Bitmap): Int {
            return calculateBufferSizeForGrayscale(width = bitmap.width, height = bitmap.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in RGBA format.
         *
         * @param bitmap  The bitmap to perform the calculation.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForRgba(bitmap: Bitmap): Int {
            return calculateBufferSizeForRgba(width = bitmap.width, height = bitmap.height)
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer of its Y plane (used for YUV format images)
         *
         * @param width   Width of the bitmap.
         * @param height  Height of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForYuv(width: Int, height: Int): Int {
            return width * height * 3 / 2
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in BGRA or RGBA format.
         *
         * @param width   Width of the bitmap.
         * @param height  Height of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForRgba(width: Int, height: Int): Int {
            return (width * height) * 4
        }

        /**
         * Calculates the required buffer capacity when transforming an bitmap into
         * a buffer in Grayscale format.
         *
         * @param width   Width of the bitmap.
         * @param height  Height of the bitmap.
         *
         * @return Required buffer capacity.
         */
        @JvmStatic
        fun calculateBufferSizeForGrayscale(width: Int, height: Int): Int {
            return (width * height)
        }
    }
}
