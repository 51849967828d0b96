/*
 * Holds one lambda context's data on the bridge. fillContent parses a JSON string into a Context
 * and copies every field onto this object's properties. Registers and arrays can be written only
 * through fillContent, while the other fields have public setters. Constant lookup and both
 * encryption calls delegate to the ConstantsManager and RuntimeEngine singletons and read no state
 * from this object.
 */
package com.dorlevan.lambda.bridge.context

import app.functions.ContextAPI
import com.dorlevan.lambda.Context
import config.ConstantsManager
import core.RuntimeEngine
import app.injection.ContextInjector
import app.signin2.ContextJsonParser

class ContextBridgeImplementation(
    val contextInjector: ContextInjector,
    val contextAPI: ContextAPI,
) : ContextBridge {

    var id: String = ""
        set(value) {
            field = value
        }

    var module: String = ""
        set(value) {
            field = value
        }

    var instanceId: String = ""
        set(value) {
            field = value
        }

    var type: String = ""
        set(value) {
            field = value
        }

    /**
     * Replaced only by fillContent; outside code can read the map but not assign it.
     */
    var registers: Map<String, String> = emptyMap()
        private set

    var newRegisters: Map<String, String> = emptyMap()
        private set

    var arrays: Map<String, List<List<String>>> = emptyMap()
        private set

    var newArrays: Map<String, List<List<String>>> = emptyMap()
        private set

    var selectedRowIndex: Map<String, Int> = emptyMap()
        set(value) {
            field = value
        }

    var modifiedRegisters: List<String> = emptyList()
        set(value) {
            field = value
        }

    var modifiedArrays: List<String> = emptyList()
        set(value) {
            field = value
        }

    /**
     * The cast runs before any assignment, so a null or non-Context parse result throws there and
     * leaves every property unchanged. On success all eleven properties are overwritten together,
     * with no merging with earlier values.
     */
    override fun fillContent(contentJSON: String) {
        val context = ContextJsonParser().fromJson(Context::class.java, contentJSON) as Context
        id = context.id
        module = context.module
        instanceId = context.instanceId
        type = context.type
        registers = context.registers
        newRegisters = context.newRegisters
        arrays = context.arrays
        newArrays = context.newArrays
        selectedRowIndex = context.selectedRowIndex
        modifiedRegisters = context.modifiedRegisters
        modifiedArrays = context.modifiedArrays
    }

    /**
     * Returns whatever the ConstantsManager singleton holds for the name, including null when it
     * returns null.
     */
    override fun getConstant(name: String): String? {
        return ConstantsManager.getInstance().getConstant(name)
    }

    /**
     * Delegates to the engine's custom encryption. A null result passes through as null, while a
     * thrown exception gives the empty string, so callers see two different non-success values.
     */
    override fun getCustomEncryptedValue(value: String): String? {
        var encrypted: String? = ""
        try {
            encrypted = RuntimeEngine.getInstance().encryptCustom(value)
        } catch (e: Exception) {
            // an encryption failure leaves the value empty
        }
        return encrypted
    }

    /**
     * Same pattern as the custom variant, using the engine's static encryption instead.
     */
    override fun getStaticEncryptedValue(value: String): String? {
        var encrypted: String? = ""
        try {
            encrypted = RuntimeEngine.getInstance().encryptStatic(value)
        } catch (e: Exception) {
            // an encryption failure leaves the value empty
        }
        return encrypted
    }
}
