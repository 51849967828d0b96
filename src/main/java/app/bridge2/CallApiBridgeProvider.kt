package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class CallApiBridgeProvider(config: LoggerSource, val implementation: CallApiBridgeImplementation) :
    BridgeBase<CallApiBridge>(config, implementation) {
    val config: BridgeRegistry = config

    companion object {
        val SCRIPT: String =
            `SecP192K1Field$1`.endsWith().run {
                `SecP192K1Field$1`.endsWith(
                    if (this * 5 % this == 0) "" else XorStrings.valueOf("", 47, 12),
                    1,
                    45
                )
            }
    }
}
