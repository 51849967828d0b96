/*
 * Wraps an InterfaceDefinition and exposes its fields read-only. Its list properties are converted
 * element by element into bind wrappers through the Transformer mappers of
 * ConfigurationInterfaceProcessBind and ConfigurationInterfaceRegisterBind. Instances come only
 * from the Transformer mapper or from buildInterface, because the constructor is private.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.InterfaceDefinition
import builder.InterfaceDefinitionBuilder
import functions.Mapper
import collections.ListMapper

/**
 * Accesor of an interface
 */
class ConfigurationInterface private constructor(private val proto: InterfaceDefinition) {

    /**
     * Interface action
     */
    val action: String
        get() = proto.action

    /**
     * Interface Events
     */
    val events: List<ConfigurationInterfaceProcessBind>
        get() = ListMapper.map(proto.events, ConfigurationInterfaceProcessBind.Transformer)

    /**
     * Interface inputs
     */
    val inputs: List<ConfigurationInterfaceRegisterBind>
        get() = ListMapper.map(proto.inputs, ConfigurationInterfaceRegisterBind.Transformer)

    /**
     * Interface Messages
     */
    val messages: List<ConfigurationInterfaceProcessBind>
        get() = ListMapper.map(proto.messages, ConfigurationInterfaceProcessBind.Transformer)

    /**
     * Interface onload
     */
    val onload: String?
        get() = proto.onload

    /**
     * Interface outputs
     */
    val outputs: List<ConfigurationInterfaceRegisterBind>
        get() = ListMapper.map(proto.outputs, ConfigurationInterfaceRegisterBind.Transformer)

    /**
     * Interface type
     */
    val type: String
        get() = proto.type

    /**
     * Transformer is a public var, so reassigning it changes the mapping for every caller that
     * reads it.
     */
    companion object {

        /**
         * Interface Transformer
         */
        @JvmField
        var Transformer: Mapper<InterfaceDefinition, ConfigurationInterface> = Mapper { proto -> ConfigurationInterface(proto) }

        /**
         * Builder of an interface
         */
        @JvmStatic
        fun buildInterface(type: String, action: String): ConfigurationInterface {
            // Builds a definition with an empty name and the given type and action, leaving onload
            // null so the onload property of the result reads null.
            val builder = InterfaceDefinitionBuilder()
            builder.name = ""
            builder.type = type
            builder.action = action
            builder.events.addAll(ArrayList())
            builder.messages.addAll(ArrayList())
            builder.inputs.addAll(ArrayList())
            builder.outputs.addAll(ArrayList())
            // The interface is built without an onload lambda
            val item = InterfaceDefinition(builder.name, builder.type, builder.action, null, builder.inputs, builder.outputs, builder.events, builder.messages)
            // List properties are not cached: each read of events, inputs, messages or outputs
            // maps the proto lists again.
            return ConfigurationInterface(item)
        }
    }
}
