package com.dorlevan.lambda.bridge.services

/** The app services a lambda script calls: asynchronous invocation, hashing and encoding. */
interface ServicesBridge {
    fun invokeAsync(data: String)
    fun hashData(payload: String, parameter: String): String
    fun encodeString(value: String, option: String, extra: String)
}
