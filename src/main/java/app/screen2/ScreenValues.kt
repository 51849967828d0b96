package app.screen2

/** The named values a screen hands the lambdas it runs: the parameters it was opened with and its constants. */
class ScreenValues {
    @JvmField
    val parameters = HashMap<String, String>()

    @JvmField
    val constants = HashMap<String, String>()
}
