package app.screen

/**
 * The characters typed into a formatted field (a date field's) and the value it shows: in [pattern] each
 * [SLOT] stands for a typed character and any other character is shown as it is, once the characters before it are
 * typed. With no pattern the characters typed are shown as they are, as many as are typed.
 */
class InputMask(pattern: String = "") {

    @JvmField
    val pattern: CharArray = pattern.toCharArray()

    private val typed = StringBuilder()

    private val slots = this.pattern.count { it == SLOT }

    /** The characters typed, without the pattern's. */
    fun getValue(): String = typed.toString()

    fun append(c: Char) = inputChar(c)

    /** Takes one more character while the pattern has room for it. */
    fun inputChar(c: Char) {
        if (pattern.isEmpty() || typed.length < slots) {
            typed.append(c)
        }
    }

    fun deleteLast() = deleteChar()

    /** Takes back the last character typed. */
    fun deleteChar() {
        if (typed.isNotEmpty()) {
            typed.setLength(typed.length - 1)
        }
    }

    /** The characters typed with the pattern's characters put between them. */
    fun getFormatted(): String {
        if (pattern.isEmpty()) {
            return typed.toString()
        }
        val out = StringBuilder()
        var next = 0
        for (c in pattern) {
            if (next >= typed.length) {
                break
            }
            if (c == SLOT) {
                out.append(typed[next++])
            } else {
                out.append(c)
            }
        }
        return out.toString()
    }

    companion object {
        const val SLOT = '#'
    }
}
