package app.bridge2

import app.bridge.BridgeRegistry
import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.protocol.validateName
import app.text.StringBuilderHelper
import org.spongycastle.dvcs.`DVCSConstructionException$1`

abstract class BridgeBase<T>(val host: BridgeRegistry, val bridge: T) {

    // Builds the message from directive and argument and hands it to the registry.
    fun install(directive: String, argument: String) {
        val seed = ConfigurationProcessor.seed()
        validateName(if (seed * 5 % seed == 0) "" else DecryptingIdSource.decode(99, 90, ""), 2, 18, directive)
        val builder = StringBuilder()
        val seed1 = ConfigurationProcessor.seed()
        val first = StringBuilderHelper.append(
            1, 66,
            if (seed1 * 2 % seed1 == 0) "" else ConfigurationProcessor.xorChars(57, 43, ""), directive, builder
        )
        val second = StringBuilderHelper.append(
            6, 12,
            if (first * 3 % first != 0) `DVCSConstructionException$1`.toString(35, "") else "", argument, builder
        )
        val message = builder.append(
            ConfigurationProcessor.xorChars(
                2, 39,
                if (second * 3 % second == 0) "" else StringDecoder.decode(66, 16, "")
            )
        ).toString()

        host.evaluate(message)
    }
}
