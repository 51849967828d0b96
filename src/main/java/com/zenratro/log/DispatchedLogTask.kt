package com.zenratro.log

import codec.Argument
import command.CommandBridge
import app.codec2.CommandDispatcher
import app.validation.AppError
import logging.LogHub
import responder.CommandResponder
import app.screen2.ScreenRecord
import app.expression.lookup.LogLevel3
import text.StringCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Runnable shared by two posted tasks; [mode] selects which one runs.
 */
class DispatchedLogTask(
    val mode: Int,
    val detail: Serializable?,
    val operand: Any,
    val source: Any
) : Runnable {

    override fun run() {

        when(mode) {
            /* Verbose entry with a throwable, posted by AndroidThreadedLogger. */
            0-> {
                AndroidThreadedLogger.verboseThrowableDirect(operand as String,
                    detail as String?, source as Throwable)
            }
            /* Runs the command dispatcher for the record; on failure clears the flag
               and releases the bridge's lock. */
            else -> {
                val record = operand as ScreenRecord
                val flag = detail as Ref.BooleanRef
                val bridge = source as CommandBridge
                try {
                    val listener = CommandBridge.Callback(bridge)

                    val dispatcher = CommandDispatcher()
                    dispatcher.request = record

                    dispatcher.responder = CommandResponder(listener, Argument(5))

                    try {
                        dispatcher.handleCommand()
                    } catch (error: AppError) {
                        flag.element = false
                        bridge.lock.release()
                    }
                } catch (error: AppError) {
                    LogHub.instance.report(error, LogLevel3.ERROR)

                    val valueOf = XorStrings.valueOf()
                    XorStrings.valueOf(if (valueOf * 5 % valueOf != 0)
                        XorStrings.valueOf("",
                            91, 7) else "", 2, 3)
                    val valueOf1 = XorStrings.valueOf()
                    XorStrings.valueOf(if (valueOf1 * 3 % valueOf1 != 0) StringCodec.decode(100, 110, "")
                        else "", 73, 5)
                }
            }
        }
    }
}
