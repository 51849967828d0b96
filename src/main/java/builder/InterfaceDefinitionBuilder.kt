package builder

import app.messaging3.Address2
import app.messaging3.DeviceModel

/** Collects the parts of an interface definition (app.messaging3.InterfaceDefinition) before it is made. */
class InterfaceDefinitionBuilder {
    var name: String = ""
    var type: String = ""
    var action: String = ""
    val inputs: MutableList<Address2> = ArrayList()
    val outputs: MutableList<Address2> = ArrayList()
    val events: MutableList<DeviceModel> = ArrayList()
    val messages: MutableList<DeviceModel> = ArrayList()
}
