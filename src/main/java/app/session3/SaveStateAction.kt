package app.session3

import app.bridge3.ScriptLoader
import app.measurement.StringDecoder
import app.ui5.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class SaveStateAction(
    val previousState: String?,
    val `this$0`: ScreenBuilder,
    val backState: String,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(Result.success(Unit))

    fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        result.getOrThrow()
        if (previousState != null) {
            val listener = `this$0`.eventHandler
            val obtain = NavigationStack.initialContext
            val h = StringDecoder.nextKey()
            val `val` = StringDecoder.decode(67, 3, if (h * 4 % h != 0) `HashSP800DRBG$1`.split("", 36) else "")
            listener.onError(obtain, previousState, `val`)
            AppController.getInstance().flowController
            val ObtainPage = NavigationStack.currentContext
            ScriptLoader.loadScript(backState, ObtainPage, listener)
            val secondContext = NavigationStack.currentContext
            val v1 = StringDecoder.nextKey()
            listener.onError(secondContext, backState, StringDecoder.decode(25, 2, if (v1 * 5 % v1 == 0) "" else XorStrings.valueOf("", 98, 68)))
        }
        return Unit
    }
}
