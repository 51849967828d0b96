package handlers

import com.dorlevan.lambda.Context

/**
 * The screen side of the lambdas' frontend bridge: reads and sets component attributes and runs actions for the
 * context of the lambda; an action hands back the context as it leaves it.
 */
interface FrontendHandler {
    fun getAttributeValue(attrName: String, componentId: String, context: Context): String?
    fun setAttributeValue(attrName: String, attrValue: String, componentId: String, context: Context)
    fun execute(action: String, context: Context): Context
}
