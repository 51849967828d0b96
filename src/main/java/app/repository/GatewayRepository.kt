package app.repository

import app.gateway.RequestGateway

/** The session's access to its [gateway]. */
class GatewayRepository(@JvmField val gateway: RequestGateway)
