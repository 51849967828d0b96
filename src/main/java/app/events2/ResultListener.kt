package app.events2

import I2.g_2
import I2.j_2
import android.content.Context

class ResultListener : g_2<Void> {
    @JvmField
    val target: Any?

    constructor(provider: ContextProvider?) {
        this.target = provider
    }

    constructor(context: Context) {
        this.target = context
    }

    override fun a(result: Void?) {
        ((target as ContextProvider).source as j_2).a.s()
    }
}
