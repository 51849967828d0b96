package com.dorlevan.lambda.bridge.console

import app.functions.SnapshotHandler
import app.injection.ContextInjector

/**
 * Bridge of the debug console: holds the snapshot handler, whether the output is verbose, and the environment
 */
class ConsoleBridgeImplementation(
    private val consoleHandler: SnapshotHandler?,
    private val verbose: Boolean,
    private val environment: ContextInjector
) : ConsoleBridge
