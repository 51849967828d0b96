/*
 * Declares reading and writing a named attribute on a component by id, and executing an action
 * string. Its nested NullPointerException is an unchecked RuntimeException subclass, not the
 * standard class.
 */
package com.dorlevan.lambda.bridge.frontend

interface FrontendBridge {
    fun getAttributeValue(attrName: String, componentId: String): String?
    fun setAttributeValue(attrName: String, attrValue: String, componentId: String)
    fun execute(action: String)

    open class NullPointerException : RuntimeException()
}
