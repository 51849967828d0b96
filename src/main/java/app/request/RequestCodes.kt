package app.request

/** Base request codes of the activities the app starts for a result, and the code of a pick that may go on. */
enum class RequestCodes(@JvmField val value: Int) {
    SUCCESS(0),
    PICKER(1)
}
