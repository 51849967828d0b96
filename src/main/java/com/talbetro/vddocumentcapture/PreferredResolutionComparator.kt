package com.talbetro.vddocumentcapture

import com.zenratro.camera.resolution.Resolution

/**
 * Orders resolutions by a score computed from their aspect ratio difference to the preferred resolution and
 * their size relative to 3MP; resolutions with a lower score come first.
 */
class PreferredResolutionComparator(private val preferredResolution: Resolution) : Comparator<Resolution> {

    /**
     * 3 × 1024 × 1024 pixels, so mp is the size as a multiple of this target.
     */
    private val targetPixels = 3_145_728f // 3MP
    private fun computeScore(resolution: Resolution): Float {
        val mp = resolution.mp / targetPixels
        // score derived from aspect ratio compared to target resolution
        val aspectRatioDelta = resolution.aspectRatio - preferredResolution.aspectRatio

        // Size term example: mp 0.5 adds 0.5, and mp 2 adds 2.
        var score = 0f +
                aspectRatioDelta +
                if (mp < 1f) {
                    (1f - mp)
                } else {
                    mp
                }
        // The aspect ratio dominates the score: narrower than preferred adds 16384, wider adds
        // 2048, equal adds 0. Sizes outside 2.4–2.8 of the target then add more. Example: an equal
        // ratio at mp 2.5 scores 2.5, but at mp 1 it scores 8192.
        val sizeAdjustment = if (aspectRatioDelta < 0) {
            score += 16384f
            if (mp < 2.4f) {
                4096f
            } else if (mp > 2.8f) {
                512f
            } else {
                0f
            }
        } else if (aspectRatioDelta > 0) {
            score += 2048f
            if (mp < 2.4f) {
                6144f
            } else if (mp > 2.8f) {
                512f
            } else {
                0f
            }
        } else {
            if (mp < 2.4f) {
                8192f
            } else if (mp > 2.8f) {
                512f
            } else {
                0f
            }
        }

        return score + sizeAdjustment
    }

    /**
     * Only the sign of the float delta is returned, so differences below 1 still order correctly.
     */
    override fun compare(first: Resolution, second: Resolution): Int {
        val delta = computeScore(first) - computeScore(second)
        return if (delta > 0) 1 else if (delta < 0) -1 else 0
    }
}
