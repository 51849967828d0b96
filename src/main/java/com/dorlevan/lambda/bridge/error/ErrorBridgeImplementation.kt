package com.dorlevan.lambda.bridge.error

import app.functions.Resolvable

/**
 * Bridge of the errors: keeps the last error the script set
 */
class ErrorBridgeImplementation(private val errorHandler: Resolvable) : ErrorBridge {
    override var exception: String = ""
}
