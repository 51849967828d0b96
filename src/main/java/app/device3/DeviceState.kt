package app.device3

/** The environment a device's events are recorded for. */
enum class DeviceState {
    DEFAULT
}
