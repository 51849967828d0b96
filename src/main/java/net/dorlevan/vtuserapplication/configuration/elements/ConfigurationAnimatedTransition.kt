package net.dorlevan.vtuserapplication.configuration.elements

/**
 * Accesor of an animated transition
 */
class ConfigurationAnimatedTransition internal constructor(forwardTransitionEffect: String, backwardTransitionEffect: String, transitionDuration: String) {

    /**
     * Property used for the forwardTransition
     */
    val forwardTransitionEffect: String

    /**
     * Property used for the backwardTransition
     */
    val backwardTransitionEffect: String

    /**
     * Property used for the transitionDuration
     */
    val transitionDuration: String

    init {
        this.forwardTransitionEffect = forwardTransitionEffect
        this.backwardTransitionEffect = backwardTransitionEffect
        this.transitionDuration = transitionDuration
    }
}
