package app.messaging3

/** Binding of an interface event or message to the process that handles it. */
class DeviceModel(@JvmField val name: String, @JvmField val process: String)
