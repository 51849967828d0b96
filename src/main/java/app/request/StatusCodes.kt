package app.request

/** The file pick's function number in the files module (561); the download is 1. */
enum class StatusCodes(@JvmField val value: Int) {
    MODULE(2)
}
