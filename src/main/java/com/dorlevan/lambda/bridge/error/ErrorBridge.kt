package com.dorlevan.lambda.bridge.error

/** Where a lambda script leaves the error it ends with (read by the engine for its result). */
interface ErrorBridge {
    var exception: String
}
