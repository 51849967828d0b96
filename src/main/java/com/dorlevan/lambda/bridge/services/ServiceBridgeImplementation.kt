/*
 * Passes a script's service calls to the bridge handler. invokeAsync builds a context, sends it
 * with the data, and hands the handler's result back to the synchronizer under the shared context
 * key. Hashing and encoding are forwarded without any context, and only hashing returns a value.
 */
package com.dorlevan.lambda.bridge.services

import app.bridge2.BridgeContextHandler
import app.functions.BridgeHandler

/**
 * Bridge exposing the app services
 */
class ServiceBridgeImplementation(
    private val contextSynchronizer: BridgeContextHandler,
    private val serviceAPI: BridgeHandler
) : ServicesBridge {

    override fun invokeAsync(data: String) {
        contextSynchronizer.runWithContextMap(
            mapOf(
                BridgeContextHandler.contextKey to serviceAPI.invokeAsync(
                    context = contextSynchronizer.buildContext(),
                    data = data
                )
            )
        )
    }

    override fun hashData(payload: String, parameter: String): String {
        return serviceAPI.hashData(payload, parameter)
    }

    override fun encodeString(value: String, option: String, extra: String) {
        serviceAPI.encodeString(value, option, extra)
    }
}
