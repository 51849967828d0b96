package app.session3

import app.config9.ConfigSource
import app.lists.ListBase
import app.screen2.ScreenRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class for [estimateUsage].
 */
internal class StateMachineContinuation : ContinuationImpl {

    var label: Int = 0
    var `L$0`: ScreenBuilder? = null
    var `L$1`: ConfigSource? = null
    var `L$2`: Any? = null
    var `L$3`: String? = null
    var `L$4`: ListBase? = null
    var `L$5`: String? = null
    var `L$6`: String? = null
    var `L$7`: Any? = null
    var `L$8`: Any? = null
    var `L$9`: ScreenRecord? = null
    var `L$10`: Any? = null
    var `L$11`: Any? = null
    var `L$12`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var `J$0`: Long = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    constructor() : super(null as Continuation<Any?>?) {
        if (true)
            throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return estimateUsage(null, null, null, this)
    }
}
