package mapping

import app.measurement.AppConfig

/**
 * Maps a resource key to the address it is fetched from on the session server: [config] holds that server's
 * settings, [Outcome] says whether they make an address.
 */
class Mapper(@JvmField val logger: AppConfig) {

    @JvmField
    val config = Config()

    /** The session server's settings; each is blank until it is set. */
    class Config {
        @Volatile
        var baseUrl: String? = null

        @Volatile
        var host: String? = null

        @Volatile
        var endpoint: String? = null

        @Volatile
        var token: String? = null

        @Volatile
        var sessionId: String = ""

        /** The full base address, when one is set; else the address is built from [getName]. */
        fun snapshot(): String? = baseUrl

        fun getName(): String? = host

        fun endpointValue(): String? = endpoint

        fun tokenValue(): String? = token

        fun sessionValue(): String = sessionId
    }

    sealed class Outcome {
        object Ok : Outcome()

        class Error(@JvmField val exception: Exception) : Outcome()
    }
}
