package app.bridge2

import app.bridge.BridgeRegistry
import app.injection.ContextInjector
import com.dorlevan.lambda.Context

class BridgeContext<out T>(
    val context: Context,
    val loader: BridgeContextHandler,
    val config: BridgeRegistry,
    val handler: ContextInjector,
)
