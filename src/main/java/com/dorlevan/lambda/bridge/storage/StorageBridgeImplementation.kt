/*
 * Implements storage on top of a SettingsHandler. Register reads and writes and setArray go
 * straight to the handler. Row selection, array reads and both clean operations go through the
 * RuntimeEngine singleton, using the session obtained by casting the handler to SettingsAccessor.
 * Every method catches only the nested ParseException and then returns a fallback value or does
 * nothing.
 */
package com.dorlevan.lambda.bridge.storage

import app.functions.SettingsHandler
import core.RuntimeEngine
import app.bridge3.SettingsAccessor

/**
 * Every method except getRegister, setRegister and setArray casts storageAPI to SettingsAccessor
 * for its session, so the handler passed in must also implement that type.
 */
class StorageBridgeImplementation(private val storageAPI: SettingsHandler): StorageBridge {
    override fun selectArrayRow(id: String, row: Int) {
        try {
            val accessor = storageAPI as SettingsAccessor
            RuntimeEngine.getInstance().selectArrayRow(accessor.session, id, row)
        } catch (e: ParseException) {
            //ignored
        }
    }

    override fun unselectArrayRow(id: String) {
        try {
            val accessor = storageAPI as SettingsAccessor
            val engine = RuntimeEngine.getInstance()
            val session = accessor.session
            // A missing array ends the call here, without anything being saved.
            val array = engine.findArray(session, id) ?: return
            // Only an array with a selected row is reset and marked modified; the save below runs
            // either way.
            if (array.selectedRow >= 0) {
                array.selectedRow = -1
                array.markModified()
            }
            engine.arrayStore.save(session, array)
        } catch (e: ParseException) {
            //ignored
        }
    }

    override fun getArrayRowSelected(id: String): Int {
        try {
            val accessor = storageAPI as SettingsAccessor
            val array = RuntimeEngine.getInstance().findArray(accessor.session, id)
            if (array != null) {
                return array.selectedRow
            }
            return -1 //-1 represents no selected row
        } catch (e: ParseException) {
            //ignored
        }
        // Reached only after a ParseException; this path returns 0.
        return 0
    }

    override fun getRegister(id: String): String? {
        try {
            return storageAPI.getRegister(id)
        } catch (e: ParseException) {
            //ignored
        }
        return null
    }
    override fun setRegister(id: String, value: String) {
        try {
            storageAPI.setRegister(id, value)
        } catch (e: ParseException) {
            //ignored
        }
    }

    override fun cleanRegister(id: String) {
        try {
            val accessor = storageAPI as SettingsAccessor
            // Cleaning writes an empty string into the register through the engine, rather than
            // through storageAPI.setRegister.
            RuntimeEngine.getInstance().putRegister(accessor.session, id, "")
        } catch (e: ParseException) {
            //ignored
        }
    }

    override fun setArray(id: String, array: Array<Array<String>>) {
        try {
            storageAPI.setArray(id, array)
        } catch (e: ParseException) {
            //ignored
        }
    }

    override fun getArray(id: String): Array<Array<String>>? {
        try {
            val accessor = storageAPI as SettingsAccessor
            val array = RuntimeEngine.getInstance().findArray(accessor.session, id)
            // An existing array is returned through toMatrix. A missing one gives an empty outer
            // array, and a ParseException gives null, so the two cases stay distinguishable.
            if (array != null) {
                return array.toMatrix()
            }
            return emptyArray()
        } catch (e: ParseException) {
            //ignored
        }
        return null
    }

    override fun cleanArray(id: String) {
        try {
            val accessor = storageAPI as SettingsAccessor
            // replaces the array with an empty one: no rows, no columns
            RuntimeEngine.getInstance().putArray(accessor.session, id, 0, 0, IntArray(0), arrayOf(arrayOf<String>()))
        } catch (e: ParseException) {
            //ignored
        }
    }

    /**
     * This is the only exception type the methods above catch; anything else thrown by the engine,
     * the handler or a failed cast reaches the caller.
     */
    open class ParseException : RuntimeException()
}
