package app.archive2

/**
 * The ways a configuration package is imported: the bundled package ([instance], StreamProcessor2), a downloaded
 * one in one file or in parts (the extraction steps); an import is traced under the step's name.
 */
enum class AddTimedTask {
    BUNDLED,
    SINGLE_FILE,
    MULTI_FILE;

    val description: String
        get() = name

    companion object {
        @JvmField
        val instance = BUNDLED
    }
}
