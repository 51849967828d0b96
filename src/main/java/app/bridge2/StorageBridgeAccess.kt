package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import app.measurement.ConfigurationProcessor
import com.dorlevan.lambda.bridge.storage.StorageBridge
import com.dorlevan.lambda.bridge.storage.StorageBridgeImplementation
import org.spongycastle.asn1.esf.`SignerLocation$1`

class StorageBridgeAccess(storageContext: LoggerSource, val implementation: StorageBridgeImplementation) :
    BridgeBase<StorageBridge>(storageContext, implementation) {
    val storageContext: BridgeRegistry = storageContext

    val script: String = run {
        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
        `SignerLocation$1`.lastIndexOf(
            if (lastIndexOf * 4 % lastIndexOf == 0) "" else ConfigurationProcessor.xorChars(
                67,
                92,
                ""
            ), 5
        )
    }
}
