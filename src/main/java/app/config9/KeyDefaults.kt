package app.config9

/**
 * The codes of the screen keys ([ErrorCode]) that name no screen: DEFAULT stands for no screen at all (the key a
 * navigation starts with), FALLBACK for the screen shown at the time the key is used.
 */
enum class KeyDefaults(@JvmField val code: Int) {
    DEFAULT(0),
    FALLBACK(1)
}
