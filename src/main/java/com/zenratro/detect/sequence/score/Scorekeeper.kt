/*
 * Keeps the running counters on a Score object: total, centered, close, far, not-centered,
 * not-found and rectangle detections. Every helper returns this, so calls can be chained. Each
 * subtract clamps its counter at zero. The close and far counters cap and reset each other. The
 * two "avoiding false negatives" helpers hold back misses until a streak exceeds
 * maxFalseNegatives. Subclasses decide the update rules in tally by combining these helpers.
 */
package com.zenratro.detect.sequence.score

import kotlin.math.roundToInt

abstract class Scorekeeper {

    /**
     * Has no body here; each subclass defines how one Score is updated, using the helpers below.
     */
    abstract fun tally(score: Score)

    fun add(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.total = score.total + value

        return this
    }

    fun addCentered(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        // A centered hit clears any misses collected by subtractCenteredAvoidingFalseNegatives, so
        // an occasional miss never lowers centered.
        score.centeredFalseNegatives = 0

        score.centered = score.centered + value

        return this
    }

    fun addCenteredWeighted(
        score: Score,
        value: Int = 1
    ): Scorekeeper = addCentered(score, score.weight * value)

    fun addClose(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        // Close and far act as opposing streaks: a close hit zeros far, and addFar zeros close.
        score.far = 0

        score.close = score.close + value

        // Caps close at requiredHits; for example, with requiredHits 5 and close already 5, adding
        // 1 leaves it at 5.
        if (score.close > score.requiredHits) {
            score.close = score.requiredHits
        }

        return this
    }

    fun addFar(score: Score, value: Int = 1): Scorekeeper {

        score.close = 0

        score.far = score.far + value

        // Far gets a larger cap; for example, requiredHits 4 and multiplier 1.5 give 6.0, so the
        // cap is 6, while 3 × 1.5 = 4.5 rounds to 5.
        val maxScore: Int = (
            score.requiredHits.toDouble() *
                score.requiredHitsFarMultiplier
            ).roundToInt()

        if (score.far > maxScore) {
            score.far = maxScore
        }

        return this
    }

    fun addNotCentered(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.notCentered = score.notCentered + value

        return this
    }

    fun addNotFound(score: Score, value: Int = 1): Scorekeeper {

        score.notFound = score.notFound + value

        return this
    }

    fun addRectangleDetected(score: Score): Scorekeeper {

        score.rectangleDetected = score.rectangleDetected + 1

        return this
    }

    fun addWeighted(
        score: Score,
        value: Int = 1
    ): Scorekeeper = add(score, score.weight * value)

    fun falseNegatives(
        score: Score,
        value: Int
    ): Scorekeeper {

        // Overwrites the streak with value instead of adding to it.
        score.falseNegatives = value

        return this
    }

    fun subtract(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.total = score.total - value

        // Total never goes below zero when subtracting; for example, total 2 minus 5 gives 0.
        if (score.total < 0) {
            score.total = 0
        }

        return this
    }

    fun subtractAvoidingFalseNegatives(score: Score): Scorekeeper {

        // Misses only count up until the streak exceeds maxFalseNegatives; for example, with
        // maxFalseNegatives 2, the third call subtracts 3 from total and restarts the streak.
        score.falseNegatives++

        if (score.falseNegatives >= score.maxFalseNegatives + 1) {
            subtract(score, score.falseNegatives)
            score.falseNegatives = 0
        }

        return this
    }

    fun subtractCentered(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.centered = score.centered - value

        if (score.centered < 0) {
            score.centered = 0
        }

        return this
    }

    fun subtractCenteredAvoidingFalseNegatives(score: Score): Scorekeeper {

        // Works like subtractAvoidingFalseNegatives but applies to centered through
        // subtractCentered, using its own streak counter, which addCentered resets.
        score.centeredFalseNegatives++

        if (score.centeredFalseNegatives >= score.maxFalseNegatives + 1) {
            subtractCentered(score, score.centeredFalseNegatives)
            score.centeredFalseNegatives = 0
        }

        return this
    }

    fun subtractClose(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.close = score.close - value

        if (score.close < 0) {
            score.close = 0
        }

        return this
    }

    fun subtractCloseWeighted(
        score: Score,
        value: Int = 1
    ): Scorekeeper = subtractClose(score, score.weight * value)

    fun subtractFar(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.far = score.far - value

        if (score.far < 0) {
            score.far = 0
        }

        return this
    }

    fun subtractFarWeighted(
        score: Score,
        value: Int = 1
    ): Scorekeeper = subtractFar(score, score.weight * value)

    fun subtractNotCentered(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.notCentered = score.notCentered - value

        if (score.notCentered < 0) {
            score.notCentered = 0
        }

        return this
    }

    fun subtractNotFound(
        score: Score,
        value: Int = 1
    ): Scorekeeper {

        score.notFound = score.notFound - value

        if (score.notFound < 0) {
            score.notFound = 0
        }

        return this
    }

    fun subtractRectangleDetected(score: Score): Scorekeeper {

        score.rectangleDetected = score.rectangleDetected - 1

        if (score.rectangleDetected < 0) {
            score.rectangleDetected = 0
        }

        return this
    }
}
