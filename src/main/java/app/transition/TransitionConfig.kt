package app.transition

import org.spongycastle.asn1.esf.`SignerLocation$1`
import app.security.AppConfigUtils

class TransitionConfig(
    val startState: FocusableComponent,
    val endState: FocusableComponent,
    val durationMs: Long,
    privacyGraph: String
) {
    // Makes TransitionHelper.play use endState instead of startState
    var flagged: Boolean

    init {
        val seed = `SignerLocation$1`.lastIndexOf()
        flagged = privacyGraph.contains(
            `SignerLocation$1`.lastIndexOf(if (seed * 4 % seed != 0) AppConfigUtils.decode(43, 99, "") else "", 3)
        )
    }
}
