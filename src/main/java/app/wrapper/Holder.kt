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
}
