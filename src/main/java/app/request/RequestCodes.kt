package app.request

/** Base request codes of the activities the app starts for a result. */
enum class RequestCodes(@JvmField val value: Int) {
    PICKER(1)
}
