package app.model8

/**
 * Generation of the cellular data network in use; UNKNOWN when it is not cellular or cannot be told.
 */
enum class NetworkType {
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
    UNKNOWN
}
