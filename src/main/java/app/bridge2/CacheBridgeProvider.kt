package app.bridge2

import app.bridge.BridgeRegistry
import app.codec6.DecryptingIdSource
import app.logging.LoggerSource
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class CacheBridgeProvider(
    config: LoggerSource,
    val implementation: CacheBridgeImplementation,
) : BridgeBase<CacheBridge>(config, implementation) {
    val config: BridgeRegistry = config

    companion object {
        val SCRIPT: String =
            `BodyPartReference$1`.startsWith().run {
                `BodyPartReference$1`.startsWith(
                    3,
                    if (this * 3 % this == 0) "" else DecryptingIdSource.decode(91, 31, "")
                )
            }
    }
}
