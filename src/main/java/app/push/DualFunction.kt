package app.push

import org.json.JSONObject

class DualFunction(val outer: Any, val mode: Int) : (Any?) -> Any? {
    override fun invoke(invokeParam: Any?): Any? {
        when (mode) {
            0 -> {
                val handler = outer as PushMessageHandler
                val errorCode = invokeParam as Int
                handler.listener.onIndex(errorCode)
                return Unit
            }
            else -> {
                val dataObject = outer as JSONObject
                val key = invokeParam as String
                val keyString = dataObject.opt(key)
                return if (keyString is String) {
                    key to keyString
                } else null
            }
        }
    }
}
