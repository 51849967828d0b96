package loader

/**
 * Positions of the arguments that the screen engine hands to the liveness handler.
 */
enum class ArgumentSlot {
    PRIMARY,
    SECONDARY
}
