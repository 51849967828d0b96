package app.session3

import app.config9.ConfigSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class ApplyStateAction (
    val `this$0`: ScreenBuilder,
    val state: ConfigSource,
    val link: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return ApplyStateAction(`this$0`, state, link, continuation) as Continuation<Unit>
    }

    override fun invoke(v1: Any?, v2: Any?): Any? {
        return (create(v1, v2 as Continuation<*>) as ApplyStateAction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        val listener = `this$0`.eventHandler
        val split = `HashSP800DRBG$1`.split()
        val message = `HashSP800DRBG$1`.split(if (split * 3 % split != 0) `BodyPartReference$1`.startsWith(97, "") else "", 3)
        listener.onError(state, link, message)
        return Unit
    }
}
