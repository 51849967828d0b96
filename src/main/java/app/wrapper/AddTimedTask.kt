package app.wrapper

import app.listeners.ListenerHub

/** A state of an outgoing request as a Forwarder hands it on: the hub with its progress and error. */
class AddTimedTask(@JvmField val hub: ListenerHub)
