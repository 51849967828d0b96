/*
 * Hands data from a script to the navigation handler as a URL to open for the caller's config
 * source.
 */
package app.bridge3

import app.functions.BridgeHandler
import app.session3.NavigationHandler
import app.config9.ConfigSource
import app.json.Checker
import app.text.StringBuilderHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.Context
import kotlin.NotImplementedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.spongycastle.asn1.esf.`SignerLocation$1`

class ScriptBridge(
    private val service: NavigationHandler,
    private val callerContext: ConfigSource
) : BridgeHandler {
    override fun invokeAsync(context: Context, data: String): Context {
        // The launch only schedules work on the main dispatcher, so the caller gets a context for
        // callerContext at once, before the URL is handled.
        CoroutineScope(Dispatchers.Main).launch {
            service.handleUrl(callerContext, data, false)
        }
        return Context.createContext(callerContext)
    }

    override fun hashData(payload: String, parameter: String): String {
        val reason = `SignerLocation$1`.lastIndexOf("", 4)
        throw NotImplementedError(Checker.appendDecoded(2, "", reason, StringBuilder()))
    }

    override fun encodeString(value: String, option: String, extra: String) {
        val reason = XorStrings.valueOf("", 93, 3)
        throw NotImplementedError(StringBuilderHelper.appendDecoded(84, 5, "", reason, StringBuilder()))
    }

}
