package app.rules

import app.config9.ConfigSource
import app.functions.Resolvable
import app.status.ErrorInfo

class StaticResolver : Translator, Resolvable {
    val value: Any

    constructor(value: String) {
        this.value = value
    }

    constructor(value: ConfigSource) {
        this.value = value
    }

    // Only valid when this instance was built from a String.
    override fun translate(e: ErrorInfo): String {
        return value as String
    }
}
