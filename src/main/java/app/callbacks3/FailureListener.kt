package app.callbacks3

import app.request.ActionLookup

/** Tells [listener] that the file pick was refused the storage permission. */
class FailureListener(private val listener: (Int) -> Unit, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        listener(ActionLookup.PERMISSION_DENIED.value)
    }
}
