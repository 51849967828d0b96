package support

/**
 * Finds in a lambda script where each loop body opens, so that the engine can put its iteration guard there.
 */
object ScriptScanner {

    private val LOOP = Regex("\\b(for|while|do)\\b")

    /** Index of the `{` that opens the body of the first loop at or after [from]; -1 when there is none. */
    fun nextIndex(from: Int, script: String): Int {
        var match = LOOP.find(script, from) ?: return -1
        while (true) {
            var i = match.range.last + 1
            if (match.value != "do") {
                // skip the parenthesised head of a for or while
                while (i < script.length && script[i].isWhitespace()) i++
                if (i < script.length && script[i] == '(') {
                    var depth = 0
                    while (i < script.length) {
                        val c = script[i++]
                        if (c == '(') depth++
                        if (c == ')' && --depth == 0) break
                    }
                }
            }
            while (i < script.length && script[i].isWhitespace()) i++
            if (i < script.length && script[i] == '{') return i
            match = LOOP.find(script, match.range.last + 1) ?: return -1
        }
    }
}
