package app.gateway

import app.device3.SenderProvider
import app.session3.RequestDispatcher

/** The session's request channel: [sender] signs and sends, [dispatcher] hashes the values. */
class RequestGateway(@JvmField val sender: SenderProvider, @JvmField val dispatcher: RequestDispatcher)
