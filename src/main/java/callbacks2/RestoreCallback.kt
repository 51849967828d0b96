package callbacks2

/** A container's content view told that the container's saved state has been put back. */
interface RestoreCallback {
    fun finish2()
}
