package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class ConsoleBridgeProvider(config: LoggerSource, val implementation: ConsoleBridgeImplementation) :
    BridgeBase<ConsoleBridge>(config, implementation) {
    val config: BridgeRegistry = config

    companion object {
        val SCRIPT: String =
            `SecP192K1Field$1`.endsWith().run {
                `SecP192K1Field$1`.endsWith(
                    if (this * 3 % this == 0) "" else XorStrings.valueOf("", 123, 39),
                    4,
                    4
                )
            }
    }
}
