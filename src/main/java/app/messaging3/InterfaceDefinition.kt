package app.messaging3

/** Stored interface definition: its name, type, action, onload lambda, inputs, outputs, events and messages. */
data class InterfaceDefinition(
    val name: String,
    val type: String,
    val action: String,
    val onload: String?,
    val inputs: List<Address2>,
    val outputs: List<Address2>,
    val events: List<DeviceModel>,
    val messages: List<DeviceModel>
)
