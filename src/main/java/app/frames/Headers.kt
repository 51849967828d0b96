/*
 * Keeps header lines as an ordered list of name/value pairs. A Headers cannot change once built;
 * newBuilder copies its lines into a Builder, where set replaces every line of a name and add
 * keeps duplicates.
 */
package app.frames

/** The header lines of a request or response, in order; names compare without case. */
class Headers private constructor(private val lines: List<Pair<String, String>>) : Iterable<Pair<String, String>> {
    /**
     * With duplicate names the last matching line wins, so lines X-A: 1 then x-a: 2 give
     * get("X-A") == "2".
     */
    operator fun get(name: String): String? = lines.lastOrNull { it.first.equals(name, ignoreCase = true) }?.second

    override fun iterator(): Iterator<Pair<String, String>> = lines.iterator()

    fun newBuilder(): Builder = Builder().also { it.lines.addAll(lines) }

    class Builder {
        internal val lines = ArrayList<Pair<String, String>>()

        fun add(name: String, value: String): Builder {
            lines.add(name to value)
            return this
        }

        operator fun set(name: String, value: String): Builder {
            removeAll(name)
            return add(name, value)
        }

        fun removeAll(name: String): Builder {
            lines.removeAll { it.first.equals(name, ignoreCase = true) }
            return this
        }

        fun build(): Headers = Headers(ArrayList(lines))
    }
}
