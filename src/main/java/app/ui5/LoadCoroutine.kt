/*
 * Runs one load pass for a PaymentFlow. It posts a notice, then on the IO dispatcher logs and
 * initializes the controller with the flow's activity, and finally hands the outcome to
 * handleResult. A null result means initialization succeeded. A CodedException keeps its code,
 * while any other exception becomes -1. Errors outside that block are logged and reported through
 * onFailure with -1.
 */
package app.ui5

import app.codec6.TextCodecs
import app.expression.lookup.ErrorLevel
import app.expression.lookup.LogLevel
import app.measurement.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.spongycastle.asn1.esf.`SignerLocation$1`

internal suspend fun LoadCoroutine(owner: PaymentFlow, scope: CoroutineScope) {
        try {
            PaymentFlow.dispatchMessage(owner)
            val result = withContext(Dispatchers.IO) {
                val seed = StringDecoder.seed()
                owner.logger.log(
                    StringDecoder.decode(81, 3, if (seed * 2 % seed != 0) TextCodecs.decode(89, 86, "") else ""),
                    null,
                    LogLevel.INFO
                )
                try {
                    val controller = owner.config
                    // This may be null once the activity has been collected, and it is passed on
                    // unchanged.
                    val activity = owner.activityRef.get()
                    controller.initWithActivity(activity)
                    null
                } catch (e: CodedException) {
                    owner.buildErrorResult(e, e.code, e.message)
                } catch (e: Exception) {
                    owner.buildErrorResult(e, -1, e.message)
                }
            }
            owner.handleResult(result)
        } catch (e: Exception) {
            owner.logger.logError(e, ErrorLevel.ERROR)
            owner.callback?.onFailure(
                -1,
                e.message ?: run {
                    val seed = `SignerLocation$1`.lastIndexOf()
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 3 % seed != 0) TextCodecs.decode(90, 94, "") else "",
                        5
                    )
                }
            )
        } finally {
            // Cancelling the caller's scope here ends any other work running in it as well.
            scope.cancel()
        }
}
