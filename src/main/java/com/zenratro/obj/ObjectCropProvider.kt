package com.zenratro.obj

/**
 * Crops the detected object out of a frame.
 */
interface ObjectCropProvider {
    fun request(request: CropRequest): CropResult
}
