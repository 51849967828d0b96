package app.text

/** Joins strings end to end (the compiler's outlined `a + b + c`). */
object StringCombiner {
    @JvmStatic
    fun combine(first: String?, second: String?, third: String?): String = "" + first + second + third
}
