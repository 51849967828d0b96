package app.resolve

import E2.ListenerType
import app.steps.Resolution

class ResolvingWrapper() : ListenerType {

    @JvmField
    var delegate: Any? = null

    constructor(source: ListenerType) : this() {
        this.delegate = source
    }

    override fun resolve(): Resolution {
        val value = (delegate as ListenerType).resolve()
        return if (value == Resolution.SUBSTITUTED) Resolution.SUBSTITUTE else value
    }

}
