package app.entry

import app.tasks.CleanupTask

/** A part that loads a native library: told when the library can't be linked, with what is left to undo. */
interface Entry {
    /** Returns whether the failure is handled. */
    fun onLinkError(error: UnsatisfiedLinkError, tasks: Array<CleanupTask>): Boolean
}
