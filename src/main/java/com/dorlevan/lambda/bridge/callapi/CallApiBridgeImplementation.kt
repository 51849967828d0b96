package com.dorlevan.lambda.bridge.callapi

import app.bridge2.BridgeContextHandler
import app.functions.ContextFactory

/**
 * Bridge exposing API calls: holds the context synchronizer and the request factory the calls go through
 */
class CallApiBridgeImplementation(
    private val contextSynchronizer: BridgeContextHandler,
    private val callAPI: ContextFactory
) : CallApiBridge
