package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServicesBridge
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ServicesBridgeAccess(servicesContext: LoggerSource, val implementation: ServiceBridgeImplementation) :
    BridgeBase<ServiceBridgeImplementation>(servicesContext, implementation) {
    val servicesContext: BridgeRegistry = servicesContext

    companion object {
        val SCRIPT: String = run {
            val lastIndexOf = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (lastIndexOf * 3 % lastIndexOf == 0) "" else `DVCSConstructionException$1`.toString(
                    43,
                    ""
                ), 4
            )
        }
    }
}
