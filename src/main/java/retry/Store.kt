package retry

/** A store holding one value of type [T], changed only through [updateData]. */
interface Store<T> {
    /** Replaces the stored value by what [transform] makes of it, and returns the new value. */
    suspend fun updateData(transform: suspend (T) -> T): T
}
