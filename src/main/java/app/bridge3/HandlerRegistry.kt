/*
 * Keeps one resolver per config-source name and lambda name, so that results and errors for a
 * lambda reach the engine registered for it. onCallback must run first for a key. Until then,
 * onResult and onError find nothing and do nothing. An error whose message matches one decoded
 * value also closes that entry and drops it.
 */
package app.bridge3

import callback.Resolver
import app.config9.ConfigSource
import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.LambdaEngine

class HandlerRegistry : ResultListener {
    private val handlers = mutableMapOf<String, Resolver>()

    override fun onResult(
        configSource: ConfigSource?,
        lambdaName: String,
        traceId: String,
        url: String,
        headers: HashMap<String, String>
    ) {
        find(configSource, lambdaName)?.resolveWithParams(Context.createContext(configSource), traceId, url, headers)
    }

    override fun onError(configSource: ConfigSource?, lambdaName: String, message: String) {
        // The resolver gets the message before any removal below, so it still sees the error that
        // ends it.
        find(configSource, lambdaName)?.resolve(Context.createContext(configSource), message)
        if (message == DecryptingIdSource.decode(90, 5, "")) {
            val key = buildKey(configSource, lambdaName)
            handlers[key]?.close()
            handlers.remove(key)
        }
    }

    override fun onCallback(configSource: ConfigSource?, lambdaName: String, engine: LambdaEngine) {
        handlers[buildKey(configSource, lambdaName)] = engine
    }

    fun find(configSource: ConfigSource?, lambdaName: String): Resolver? {
        return handlers[buildKey(configSource, lambdaName)]
    }

    private fun buildKey(configSource: ConfigSource?, lambdaName: String): String {
        // A null source, a source without context and a null name all fall back to one decoded
        // default, so such lambdas share a key. For example, source "main" and lambda "pay" give
        // "main|pay".
        val name = if (configSource == null || configSource.getContext() == null) StringDecoder.decode(70, 1, "") else (configSource.getName() ?: StringDecoder.decode(70, 1, ""))
        return buildString {
            append(name)
            append('|')
            append(lambdaName)
        }
    }
}
