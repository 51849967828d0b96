package app.util

/** Iterates the given iterators one after the other. */
class ChainedIterator<T>(private val iterators: List<Iterator<T>>) : Iterator<T> {
    private var current = 0

    override fun hasNext(): Boolean {
        while (current < iterators.size) {
            if (iterators[current].hasNext()) {
                return true
            }
            current++
        }
        return false
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return iterators[current].next()
    }
}
