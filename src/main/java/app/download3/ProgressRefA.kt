/*
 * Callable reference that casts its receiver to ProgressController and forwards each Float
 * progress value to setProgress, returning Unit.
 */
package app.download3

import kotlin.jvm.internal.FunctionReferenceImpl

class ProgressRefA(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Float) -> Any? {
    override fun invoke(p1: Float): Any? {
        ProgressController.setProgress(receiver as ProgressController, p1)
        return Unit
    }
}
