/*
 * Forwards cache reads and writes from the bridge to CacheAPI, building a fresh context from the
 * BridgeContextHandler for each get and set call. Reads hand the fetched value back through
 * runWithContextMap as a one-entry map under contextKey. Writes pass key, value and time-to-live
 * straight through. Every method catches IOException and returns with no result or error.
 */
package com.dorlevan.lambda.bridge.cache

import app.bridge2.BridgeContextHandler

import app.functions.CacheAPI
import java.io.IOException

/**
 * Bridge exposing cache operations
 */
class CacheBridgeImplementation(
    private val contextSynchronizer: BridgeContextHandler,
    private val cacheAPI: CacheAPI
) : CacheBridge {

    override fun getArray(key: String, arrayDest: String) {
        try {
            // The cache read is evaluated before runWithContextMap is called, so if it throws
            // IOException the handler is never invoked.
            contextSynchronizer.runWithContextMap(
                mapOf(
                    BridgeContextHandler.contextKey to cacheAPI.getArray(
                        key = key,
                        context = contextSynchronizer.buildContext()
                    )
                )
            )
        } catch (e: IOException) {
        }
    }

    override fun setArray(saveKey: String, array: String, timeToLive: Int) {
        try {
            cacheAPI.setArray(
                saveKey = saveKey,
                array = array,
                timeToLive = timeToLive,
                context = contextSynchronizer.buildContext()
            )
        } catch (e: IOException) {
        }
    }

    /**
     * Same flow as getArray, but for a register value.
     */
    override fun getRegister(key: String, registerDest: String) {
        try {
            contextSynchronizer.runWithContextMap(
                mapOf(
                    BridgeContextHandler.contextKey to cacheAPI.getRegister(
                        key = key,
                        context = contextSynchronizer.buildContext()
                    )
                )
            )
        } catch (e: IOException) {
        }
    }

    override fun setRegister(saveKey: String, register: String, timeToLive: Int) {
        try {
            cacheAPI.setRegister(
                saveKey = saveKey,
                register = register,
                timeToLive = timeToLive,
                context = contextSynchronizer.buildContext()
            )
        } catch (e: IOException) {
        }
    }

    /**
     * Unlike the get and set calls, removal and clearing send no context to the cache.
     */
    override fun removeRegister(key: String) {
        try {
            cacheAPI.removeRegister(
                key = key
            )
        } catch (e: IOException) {
        }
    }

    override fun clearAll() {
        try {
            cacheAPI.clearAll()
        } catch (e: IOException) {
        }
    }
}
