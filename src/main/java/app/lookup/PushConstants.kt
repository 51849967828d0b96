package app.lookup

/** Group codes of the push handlers: scheduling ([MODULE]) and cancelling ([T2]) local notifications. */
enum class PushConstants(val code: Int) {
    MODULE(1),
    T2(2)
}
