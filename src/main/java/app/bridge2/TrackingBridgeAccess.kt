package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class TrackingBridgeAccess(trackingContext: LoggerSource, val implementation: TrackingBridgeImplementation) :
    BridgeBase<TrackingBridgeImplementation>(trackingContext, implementation) {
    val trackingContext: BridgeRegistry = trackingContext

    companion object {
        val SCRIPT: String = run {
            val lastIndexOf = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(if (lastIndexOf * 3 % lastIndexOf == 0) "" else `DVCSConstructionException$1`.toString(118, ""), 4)
        }
    }
}
