package com.dorlevan.lambda.bridge.command

import handlers.CommandHandler
import runtime.ScriptRuntime

/**
 * Bridge of the commands a lambda script gives: the next command it names is kept for the engine's result, and a
 * lambda it runs inline is the script held in the runtime under the lambda's id.
 */
class CommandBridgeImplementation(
    private val runtime: ScriptRuntime,
    private val commandHandler: CommandHandler
) : CommandBridge {

    var next: String = ""

    override fun executeLambdaInline(lambdaId: String) {
        val script = runtime.engine.evaluate(lambdaId) as? String ?: return
        runtime.evaluate(script)
    }

    override fun getNext(command: String) {
        next = command
    }
}
