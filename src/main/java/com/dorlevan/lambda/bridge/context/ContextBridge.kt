package com.dorlevan.lambda.bridge.context

/** The context of a lambda as its script reaches it: filled from JSON, constants and encrypted values. */
interface ContextBridge {
    fun fillContent(contentJSON: String)
    fun getConstant(name: String): String?
    fun getCustomEncryptedValue(value: String): String?
    fun getStaticEncryptedValue(value: String): String?
}
