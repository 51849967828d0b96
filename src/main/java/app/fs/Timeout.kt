package app.fs

import java.io.InterruptedIOException

/** What a read or write of a source or sink checks before it goes on: here, the thread's interruption. */
open class Timeout {

    /** Throws when the thread was interrupted, keeping its interrupted state. */
    open fun throwIfReached() {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }
    }

    companion object {
        /** A timeout that never expires. */
        @JvmField
        val NONE: Timeout = object : Timeout() {
            override fun throwIfReached() {}
        }
    }
}
