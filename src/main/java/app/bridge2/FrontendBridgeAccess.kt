package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.frontend.FrontendBridge
import com.dorlevan.lambda.bridge.frontend.FrontendBridgeImplementation
import org.spongycastle.asn1.esf.`SignerLocation$1`

class FrontendBridgeAccess(frontendContext: LoggerSource, val implementation: FrontendBridgeImplementation) :
    BridgeBase<FrontendBridge>(frontendContext, implementation) {
    val frontendContext: BridgeRegistry = frontendContext

    val script: String = run {
        val lastIndexOf = XorStrings.valueOf()
        XorStrings.valueOf(
            if (lastIndexOf * 5 % lastIndexOf == 0) "" else `SignerLocation$1`.lastIndexOf(
                "",
                74
            ), 43, 4
        )
    }
}
