/*
 * Success callback that casts its stored target to ContextProvider, takes that provider's owner as
 * a TaskCompletionSource and calls setCanceled on its task.
 */
package app.events2

import android.content.Context

class ResultListener : OnSuccessListener<Void> {
    @JvmField
    val target: Any?

    constructor(provider: ContextProvider?) {
        this.target = provider
    }

    constructor(context: Context) {
        this.target = context
    }

    override fun onSuccess(result: Void?) {
        ((target as ContextProvider).owner as TaskCompletionSource<*>).task.setCanceled()
    }
}
