package app.status

/** The id of a list handler within its group (the NFC group, 633: the status collector is 2). */
enum class HandlerType(@JvmField val id: Int) {
    SCAN(1)
}
