package app.transition

import app.media.ColorUtils
import app.network.ConnectivityHelper

class TransitionController(
    val factory: AnimatedTransitionFactory,
    val connectivityHelper: ConnectivityHelper,
    val helper: TransitionHelper,
    val colorUtils: ColorUtils
) {
    lateinit var config: TransitionConfig

    lateinit var pendingConfig: TransitionConfig
}
