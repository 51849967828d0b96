package app.session3

import app.config9.ConfigSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class ApplyStateAction (
    val `this$0`: ScreenBuilder,
    val state: ConfigSource?,
    val link: String,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(Result.success(Unit))

    fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        val listener = `this$0`.eventHandler
        val split = `HashSP800DRBG$1`.split()
        val message = `HashSP800DRBG$1`.split(if (split * 3 % split != 0) `BodyPartReference$1`.startsWith(97, "") else "", 3)
        listener.onError(state, link, message)
        return Unit
    }
}
