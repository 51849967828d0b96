package app.compat


// Default callbacks, chosen by mode
internal class ModeFunction(private val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            val list = p1 as List<String> // default onSuccess
        }
        1 -> {
            val error = p1 as Int // default onError
        }
        else -> (p1 as Char).digitToInt()
    }
}
