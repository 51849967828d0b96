/*
 * Turns hit counts into a progress value capped at progressMax. It divides centered hits by a
 * frame budget that shrinks as weighted total hits grow.
 */
package com.zenratro.detect.sequence.document.progress

import kotlin.math.max

class ComplexDocumentProgress(val captureMaxFrameCount: Double, val centeredHits: Double, val centeredMaxFrameCount: Double, val progressMax: Double, val totalHits: Double, val weight: Double) : DocumentProgress {

    init {
        require(captureMaxFrameCount > 0) { "captureMaxFrameCount must be larger than zero" }
        require(centeredHits >= 0) { "centeredHits must be larger than or equal to zero" }
        require(centeredMaxFrameCount > 0) { "centeredMaxFrameCount must be larger than zero" }
    }

    /**
     * The divisor is never below centeredMaxFrameCount, which init keeps positive. Example:
     * captureMaxFrameCount 30, totalHits 20, weight 2, centeredHits 5, centeredMaxFrameCount 10
     * and progressMax 100 give max(25, 10) = 25, then 5 / 25 * 100 = 20.
     */
    override fun calculate(): Double =
            (centeredHits / max(captureMaxFrameCount - totalHits / weight + centeredHits, centeredMaxFrameCount) * progressMax).let {
                if (it > progressMax) progressMax else it
            }
}
