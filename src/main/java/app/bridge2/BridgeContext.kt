package app.bridge2

import app.bridge.BridgeRegistry
import app.dataproducer.ContextInjector
import com.dorlevan.lambda.Context

class BridgeContext<out T>(
    val context: Context,
    val loader: ConsentParcel,
    val config: BridgeRegistry,
    val handler: ContextInjector,
)
