package messaging

import app.wrapper.OutboundItem

/** Follows a connection's requests to pass their events on. */
interface MessageForwarder : OutboundItem
