package app.bridge2

import app.logging.LoggerSource
import app.measurement.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class ErrorBridgeAdapter(
    private val logger: LoggerSource,
    private val bridge3: ErrorBridgeImplementation,
) : BridgeBase<ErrorBridgeImplementation>(logger, bridge3) {

    companion object {
        @JvmField
        val SCRIPT: String = XorStrings.valueOf().let { seed ->
            XorStrings.valueOf(
                if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 29) else "",
                23,
                5,
            )
        }
    }

    fun lastError(): String {
        val seed = StringDecoder.seed()
        val message = StringDecoder.decode(
            48,
            3,
            if (seed * 3 % seed == 0) "" else XorStrings.valueOf("", 100, 39),
        )
        logger.evaluate(message)
        return bridge3.exception
    }

}
