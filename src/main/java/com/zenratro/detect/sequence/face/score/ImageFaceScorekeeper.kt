/*
 * Updates a Score from the face analysis context for each image result. A miss calls the subtract
 * steps on all three counts with 2. A hit is sorted by its geometry into off-centre, too small or
 * accepted. Each branch raises one count and lowers the others by chaining calls that all take the
 * same Score.
 */
package com.zenratro.detect.sequence.face.score

import com.zenratro.detect.sequence.context.ImageFaceSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score

class ImageFaceScorekeeper : AbstractScorekeeper<ImageFaceSequentialAnalysisContext>() {

    override fun tally(score: Score) {
        with(requireNotNull(context)) {
            if (hasHit()) {
                // A hit is expected to carry a detection result; requireNotNull throws
                // IllegalArgumentException otherwise.
                with(requireNotNull(detectionResult).geometricAnalysis) {
                    // Distance is tested before area, so a face that is both off-centre and too
                    // small only takes the off-centre branch.
                    when {
                        // Compare face distance to maximum threshold and substract score if exceeded.
                        relativeDistanceToFocusPoint1D > maximumFaceDistanceToCenter -> {
                            addNotCentered(score)
                                    .subtract(score, 2)
                                    .subtractFar(score)

                            // Caps notCentered at requiredHitsThreshold; with requiredHits 50 and
                            // multiplier 0.2 the cap is 10, so 11 becomes 10.
                            score.notCentered = if (score.notCentered > score.requiredHitsThreshold) {
                                score.requiredHitsThreshold
                            } else score.notCentered
                        }

                        // Compare face area to minimum threshold and substract score if not exceeded.
                        relativeAreaDelta < minimumFaceFraction -> {
                            addFar(score)
                                    .subtract(score, 2)
                                    .subtractNotCentered(score)
                        }

                        // Add score in any other case.
                        else -> {
                            subtractFar(score)
                                    .subtractNotCentered(score)
                                    .add(score, 2)
                        }
                    }
                }
            } else {
                subtract(score, 2)
                        .subtractFar(score, 2)
                        .subtractNotCentered(score, 2)
            }
        }
    }
}
