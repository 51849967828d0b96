package app.bridge2

import app.bridge.BridgeRegistry
import app.logging.LoggerSource
import app.measurement.ConfigurationProcessor
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation

class CommandBridgeProvider(
    config: LoggerSource,
    val implementation: CommandBridgeImplementation,
) : BridgeBase<CommandBridgeImplementation>(config, implementation) {
    val config: BridgeRegistry = config

    companion object {
        val SCRIPT: String =
            ConfigurationProcessor.seed().run {
                ConfigurationProcessor.decode(
                    3,
                    5,
                    if (this * 5 % this != 0) XorStrings.valueOf("", 68, 104) else ""
                )
            }
    }
}
