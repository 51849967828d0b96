package app.error3

/** The holder's sex as a machine-readable zone marks it. */
enum class CharTable(val mark: Char) {
    MALE('M'),
    FEMALE('F'),
    UNSPECIFIED('<');

    object CharTableLookup {
        /** The value marked by [c]; any other mark is unspecified. */
        @JvmStatic
        fun fromChar(c: Char): CharTable = values().firstOrNull { it.mark == c } ?: UNSPECIFIED
    }
}
