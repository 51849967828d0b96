package app.messaging3

/** Stored ClientMessage record, read by app.wiring.ServiceContainer's readers. */
class ClientMessage
