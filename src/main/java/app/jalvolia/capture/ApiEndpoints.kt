package app.jalvolia.capture

import app.config9.AppComponents
import app.measurement.StringDecoder
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Endpoint values of the face scan requests, looked up from the app configuration.
 */
object ApiEndpoints {
    /** Configuration key of [primaryEndpoint]. */
    @JvmField
    val primaryEndpointKey: String = StringDecoder.decode(
        45,
        3,
        StringDecoder.seed().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.toString(10, "") }
    )

    @JvmField
    val sessionPrefixKey: String = StringDecoder.decode(
        47,
        4,
        StringDecoder.seed().let { if (it * 3 % it != 0) `DVCSConstructionException$1`.toString(97, "") else "" }
    )

    /** Configuration key of [auditEndpoint]. */
    @JvmField
    val auditEndpointKey: String = StringDecoder.decode(
        17,
        2,
        StringDecoder.seed().let { if (it * 5 % it == 0) "" else `HashSP800DRBG$1`.split("", 93) }
    )

    /**
     * Value sent in the first header of the face scan request.
     */
    val primaryEndpoint: String get() = AppComponents.instance.imageLogger.getDefaultString(primaryEndpointKey)

    /**
     * Base URL to which the scan mode is appended.
     */
    val auditEndpoint: String get() = AppComponents.instance.imageLogger.getDefaultString(auditEndpointKey)
}
