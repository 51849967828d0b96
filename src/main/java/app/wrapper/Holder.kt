package app.wrapper

import app.httpcall.SessionFactory

class Holder {
    @JvmField val value: Any

    constructor(value: String) {
        this.value = value
    }

    constructor(value: SessionFactory) {
        this.value = value
    }

    /** The request builder this holder was made with (a connection's client). */
    val builder: Any
        get() = value

    /** The same value, as a header callback reaches it. */
    val delegate: Any
        get() = value
}
