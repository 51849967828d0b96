package com.zenratro.graphics

import androidx.annotation.Keep

/**
 * Available encodings for images
 */
@Keep
enum class ImageEncoding(val code: Int) {

    /**
     * Each encoding carries a distinct numeric code independent of declaration order.
     */
    GRAYSCALE (1),

    /**
     * YUV color space
     */
    YUV (3),

    /**
     * One channel for alpha, 3 for colors per pixel
     */
    ARGB (5),

    /**
     * One channel for alpha, 3 for colors per pixel
     */
    RGBA (7),

    /**
     * One channel for alpha, 3 for colors per pixel
     */
    BGRA (11),

    /**
     * One channel for alpha, 3 for colors per pixel
     */
    ABGR (13),

    /**
     * 3 channels for colors per pixel
     */
    BGR (17),
    /**
     * 3 channels for colors per pixel, red first
     */
    RGB (19)
}
