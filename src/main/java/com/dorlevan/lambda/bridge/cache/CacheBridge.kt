/*
 * Six cache calls keyed by string: get and set for arrays and for registers, with each set taking
 * an Int time to live, plus removing one register and clearing all.
 */
package com.dorlevan.lambda.bridge.cache

interface CacheBridge {

    fun getArray(key: String, arrayDest: String)
    fun setArray(saveKey: String, array: String, timeToLive: Int)
    fun getRegister(key: String, registerDest: String)
    fun setRegister(saveKey: String, register: String, timeToLive: Int)
    fun removeRegister(key: String)
    fun clearAll()
}
