package app.functions

import com.dorlevan.lambda.Context

/**
 * The cache that the lambdas' cache bridge reads and writes: a read hands back the context with the cached
 * array or register put in.
 */
interface CacheAPI {
    fun getArray(key: String, context: Context): Context
    fun setArray(saveKey: String, array: String, timeToLive: Int, context: Context)
    fun getRegister(key: String, context: Context): Context
    fun setRegister(saveKey: String, register: String, timeToLive: Int, context: Context)
    fun removeRegister(key: String)
    fun clearAll()
}
