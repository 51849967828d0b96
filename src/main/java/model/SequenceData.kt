package model

import kotlinx.serialization.Serializable

/** A sequence of the configuration: its name, the lambda it runs and the animated transition between its screens. */
@Serializable
data class SequenceData(
    @JvmField val sequenceName: String? = null,
    @JvmField val lambda: String? = null,
    @JvmField val transition: Transition? = null
) {
    /** The effects (forward, backward) and duration of a sequence's animated transition. */
    @Serializable
    data class Transition(
        @JvmField val forwardEffect: String = "",
        @JvmField val backwardEffect: String = "",
        @JvmField val duration: String = ""
    )
}
