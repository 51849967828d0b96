package app.state

import app.codec.BaseCodec

/** Holder of stored state and its codec. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class StateHolder(@JvmField val kind: Int) {
    @JvmField
    var codec: BaseCodec? = null
}
