package exceptions

/** The device's network as HttpCall finds it before a request; DISABLED and NONE stop the request. */
enum class NetworkState {
    WIFI,
    CELLULAR,
    ETHERNET,
    DISABLED,
    NONE;

    val message: String
        get() = name
}
