/*
 * Coordinates a payment load against an AppController and reports progress to an optional
 * ImageCallback. load delegates to LoadCoroutine, which calls dispatchMessage first and
 * handleResult last, with buildErrorResult turning initialization errors into PaymentResult values
 * in between. A non-null result ends the flow, while a null result starts a SyncManager sync with
 * the callback and MulticastListener registered. The activity is held through a WeakReference, so
 * the flow does not keep it reachable.
 */
package app.ui5

import android.app.Activity
import app.codec6.TextCodecs
import app.expression.lookup.ErrorLevel
import app.expression.lookup.LogLevel
import app.result.PaymentResult
import app.session3.MulticastListener
import app.strings.StringTable
import app.sync2.SyncManager
import cl.lanrorio.tarjetaabc.VTCommonActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import logging.LogHub
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class PaymentFlow(
    activity: VTCommonActivity,
    val callback: ImageCallback?,
    val config: AppController,
) {
    val logger = LogHub.instance
    val activityRef = WeakReference<Activity>(activity)

    fun buildErrorResult(
        exception: Exception,
        code: Int,
        message: String?,
    ): PaymentResult {
        logger.logError(exception, ErrorLevel.ERROR)
        // Falls back to a StringTable message when the exception carries none.
        val errorMessage = message ?: run {
            val seed = StringTable.seed()
            StringTable.decode(20, 3, if (seed * 2 % seed == 0) "" else TextCodecs.decode(50, 109, ""))
        }
        return PaymentResult(code, errorMessage)
    }

    suspend fun load(scope: CoroutineScope) = LoadCoroutine(this, scope)

    fun handleResult(result: PaymentResult?) {
        val seed = `SecP192K1Field$1`.endsWith()
        val text = `SecP192K1Field$1`.endsWith(
            if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(9, ""),
            4,
            39
        )
        logger.log(text, null, LogLevel.INFO)
        val ctrl = config
        val cb = callback
        if (result != null) {
            // An error while the controller is already initialized is reported as a reset rather
            // than a failure.
            if (ctrl.initialized) {
                cb?.onReset()
            } else {
                cb?.onFailure(result.code, result.message)
            }
            return
        }
        val sync = SyncManager.getInstance(ctrl)
        // Listeners are added through SyncManager itself, not the instance, and before startSync
        // is called.
        SyncManager.addListener(cb)
        SyncManager.addListener(MulticastListener)
        sync.startSync()
    }

    companion object {
        internal fun dispatchMessage(owner: PaymentFlow) {
            // The notice text goes through AppController's shared messageResolver before reaching
            // the callback.
            val resolver = AppController.messageResolver
            val seed = `DVCSConstructionException$1`.toString_2()
            val text = `DVCSConstructionException$1`.toString(
                2,
                if (seed * 3 % seed == 0) "" else TextCodecs.decode(29, 82, "")
            )
            val message = resolver.resolve(text)
            val callback = owner.callback
            callback?.onNotice(message)
        }
    }
}
