package com.zenratro.detect.sequence.score

import kotlin.math.roundToInt

/**
 * Holds the score of a sequential detector.
 *
 * @param maxFalseNegatives Maximum number of allowed consecutive misses.
 * @param minRequiredHits Minimum acceptable number of hits.
 * @param requiredHitsMultiplier Multiplier to calculate [requiredHitsThreshold] based on [requiredHits].
 *
 */
open class Score internal constructor(
        val maxFalseNegatives: Int = 0,
        val minRequiredHits: Int = 5,
        val requiredHitsMultiplier: Double = 0.2,
        val requiredHitsFarMultiplier: Double = 0.5,
        val weight: Int = 2,

        // Variable properties.
        var extremelyFarThreshold: Int = 50,
        var farDistanceThreshold: Int = 50,
        var middleDistanceThreshold: Int = 50,
        var notCenteredThreshold: Int = 50,
        var requiredHits: Int = 50,
        var requiredHitsThreshold: Int = 50,
        var veryCloseThreshold: Int = 50,

        /**
         * Hit counter: center.
         */
        var centered: Int = 0,

        /**
         * Hit counter: center after false negatives.
         */
        var centeredFalseNegatives: Int = 0,

        /**
         * Hit counter: proximity.
         */
        var close: Int = 0,

        /**
         * Miss counter: false negatives.
         */
        var falseNegatives: Int = 0,

        /**
         * Hit counter: distance.
         */
        var far: Int = 0,

        /**
         * Hit counter: peripherics.
         */
        var notCentered: Int = 0,

        /**
         * Miss counter.
         */
        var notFound: Int = 0,

        /**
         * Hit counter: total.
         */
        var total: Int = 0,

        /**
         * Rectangle detection counter.
         */
        var rectangleDetected: Int = 0
) {

    // Initialization.
    init {
        // Runs the constructor's requiredHits through the clamp and overwrites any
        // requiredHitsThreshold passed in. With the defaults, 50 becomes a threshold of 10.
        updateRequiredHits(requiredHits)
    }

    /**
     * Calculates the miss threshold based on [requiredHits].
     */
    private fun calculateRequiredHitsThreshold() = (requiredHits * requiredHitsMultiplier).roundToInt()

    /**
     * Resets all counters to zero.
     */
    fun reset() {
        // Only counters are cleared. Thresholds, requiredHits and the multipliers keep their
        // values.
        total = 0
        centered = 0
        notCentered = 0
        notFound = 0
        far = 0
        close = 0
        falseNegatives = 0
        centeredFalseNegatives = 0
        rectangleDetected = 0
    }

    override fun toString(): String =
        "${javaClass.name}[centered=$centered, centeredFalseNegatives=$centeredFalseNegatives, close=$close, " +
                "extremelyFarThreshold=$extremelyFarThreshold, falseNegatives=$falseNegatives, far=$far, " +
                "farDistanceThreshold=$farDistanceThreshold, maxFalseNegatives=$maxFalseNegatives, " +
                "middleDistanceThreshold=$middleDistanceThreshold, minRequiredHits=$minRequiredHits, " +
                "notCentered=$notCentered, notCenteredThreshold=$notCenteredThreshold, notFound=$notFound, " +
                "rectangleDetected=$rectangleDetected, requiredHits=$requiredHits, " +
                "requiredHitsFarMultiplier=$requiredHitsFarMultiplier, requiredHitsMultiplier=$requiredHitsMultiplier, " +
                "requiredHitsThreshold=$requiredHitsThreshold, total=$total, veryCloseThreshold=$veryCloseThreshold, " +
                "weight=$weight]"

    /**
     * Updates the required hits, no lower than [minRequiredHits], and recalculates [requiredHitsThreshold].
     */
    fun updateRequiredHits(requiredHits: Int): Score {
        // Update required hits.
        this.requiredHits = if (requiredHits < minRequiredHits) minRequiredHits else requiredHits
        // Computed from the clamped value, not the argument. For example, 3 is raised to 5, and 5
        // * 0.2 rounds to 1. For 12, 12 * 0.2 = 2.4 rounds to 2.
        this.requiredHitsThreshold = calculateRequiredHitsThreshold()
        // Returns this so calls can be chained.
        return this
    }
}
