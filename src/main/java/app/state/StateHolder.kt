package app.state

import app.codec.BaseCodec

/** Holder of stored state and its codec (app.measurement.StateMap is one). Built by app.wiring.ServiceContainer with a [mode]. */
open class StateHolder(@JvmField val mode: Int = 0) {
    @JvmField
    var codec: BaseCodec? = null
}
