package app.gateway

/** A session gateway request that could not be sent or answered. */
class GatewayException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
