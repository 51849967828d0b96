package com.dorlevan.lambda.bridge.frontend

import app.bridge2.BridgeContextHandler
import handlers.FrontendHandler

/**
 * Bridge exposing the screen to the lambda scripts
 */
class FrontendBridgeImplementation(
    private val contextSynchronizer: BridgeContextHandler,
    private val frontendAPI: FrontendHandler?
) : FrontendBridge {

    override fun getAttributeValue(attrName: String, componentId: String): String? {
        return frontendAPI?.getAttributeValue(
            attrName = attrName,
            componentId = componentId,
            context = contextSynchronizer.buildContext()
        )
    }

    override fun setAttributeValue(attrName: String, attrValue: String, componentId: String) {
        frontendAPI?.setAttributeValue(
            attrName = attrName,
            attrValue = attrValue,
            componentId = componentId,
            context = contextSynchronizer.buildContext()
        )
    }

    override fun execute(action: String) {
        val frontendAPI = frontendAPI ?: return
        contextSynchronizer.runWithContextMap(
            mapOf(
                BridgeContextHandler.contextKey to frontendAPI.execute(
                    action = action,
                    context = contextSynchronizer.buildContext()
                )
            )
        )
    }
}
