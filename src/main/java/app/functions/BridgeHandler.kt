package app.functions

import com.dorlevan.lambda.Context

/** The app services behind the lambdas' services bridge (ScriptBridge). */
interface BridgeHandler {
    fun invokeAsync(context: Context, data: String): Context
    fun hashData(payload: String, parameter: String): String
    fun encodeString(value: String, option: String, extra: String)
}
