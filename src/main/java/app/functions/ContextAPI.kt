package app.functions

/** The context handler of the lambdas; holds the display code and name the app sets for them. */
interface ContextAPI {
    companion object {
        @JvmStatic
        var displayCode: String? = null

        @JvmStatic
        var displayName: String? = null
    }
}
