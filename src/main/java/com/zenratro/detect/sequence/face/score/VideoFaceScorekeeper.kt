/*
 * Updates a Score from the hit state of the video face context alone: a hit calls subtractNotFound
 * and a miss calls addNotFound, and no geometry is checked.
 */
package com.zenratro.detect.sequence.face.score

import com.zenratro.detect.sequence.context.VideoFaceSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score

class VideoFaceScorekeeper : AbstractScorekeeper<VideoFaceSequentialAnalysisContext>() {

    override fun tally(score: Score) {
        requireNotNull(context).apply {
            if (hasHit()) {
                subtractNotFound(score)
            } else {
                addNotFound(score)
            }
        }
    }
}
