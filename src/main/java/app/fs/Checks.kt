package app.fs

/** Throws when [offset] and [byteCount] do not lie within an array or buffer of [size]. */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException()
    }
}
