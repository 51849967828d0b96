package app.storage

import app.bridge3.AddTimedTask
import app.functions.CacheAPI
import com.dorlevan.lambda.Context

/**
 * The lambdas' cache: saves an array or a register of the context under a key with a time to live, and puts a
 * saved one back into a context under the name it was saved from (as a changed value when the context has it,
 * else as a new one).
 */
class CacheStorage(private val store: AddTimedTask) : CacheAPI {

    override fun getArray(key: String, context: Context): Context {
        val saved = store.get(key) as? Pair<*, *> ?: return context
        val name = saved.first as String
        @Suppress("UNCHECKED_CAST")
        val rows = saved.second as List<List<String>>
        return if (context.arrays.containsKey(name)) {
            context.copy(arrays = context.arrays + (name to rows), modifiedArrays = context.modifiedArrays - name + name)
        } else {
            context.copy(newArrays = context.newArrays + (name to rows))
        }
    }

    override fun setArray(saveKey: String, array: String, timeToLive: Int, context: Context) {
        val rows = context.arrays[array] ?: context.newArrays[array] ?: return
        store.put(saveKey, array to rows, timeToLive)
    }

    override fun getRegister(key: String, context: Context): Context {
        val saved = store.get(key) as? Pair<*, *> ?: return context
        val name = saved.first as String
        val value = saved.second as String
        return if (context.registers.containsKey(name)) {
            context.copy(registers = context.registers + (name to value), modifiedRegisters = context.modifiedRegisters - name + name)
        } else {
            context.copy(newRegisters = context.newRegisters + (name to value))
        }
    }

    override fun setRegister(saveKey: String, register: String, timeToLive: Int, context: Context) {
        val value = context.registers[register] ?: context.newRegisters[register] ?: return
        store.put(saveKey, register to value, timeToLive)
    }

    override fun removeRegister(key: String) {
        store.remove(key)
    }

    override fun clearAll() {
        store.clear()
    }
}
