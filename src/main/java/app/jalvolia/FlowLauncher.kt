/*
 * Starts a SheetFlow for the held activity and reports start failures through a callback. write
 * must supply the ServiceConfig before consume runs. consume stores both callbacks and then starts
 * the flow, passing this object along with the config.
 */
package app.jalvolia

import android.app.Activity
import callbacks.ResultConsumer
import callbacks.Sink
import app.events.UiEvent
import app.layout7.ImageSource
import messaging2.ServiceConfig
import app.sheet.SheetFlow

/**
 * Starts a [SheetFlow] for [activity] with the stored [ServiceConfig] and reports failures as
 * integer codes to the registered failure callback.
 */
class FlowLauncher : ImageSource, Sink, ResultConsumer {
    @JvmField var activity: Activity? = null
    @JvmField var session: Any? = null
    @JvmField var onSuccess: Any? = null
    @JvmField var onFailure: Any? = null

    override fun getLabel(): String = ""

    override fun consume(onSuccess: (Any?) -> Unit, onFailure: (Int) -> Unit) {
        this.onSuccess = onSuccess
        this.onFailure = onFailure
        try {
            // With no activity set, no flow starts and neither callback runs.
            activity?.let { activity ->
                SheetFlow(activity, getSession(), this).start()
            }
        } catch (e: Exception) {
            val code = UiEvent.FAILURE.code
            reportFailure(code)
        }
    }

    /**
     * Any value other than a ServiceConfig throws ClassCastException here.
     */
    override fun write(o: Any?) {
        session = o as ServiceConfig
    }

    fun getSession(): ServiceConfig = session as ServiceConfig

    /**
     * This works only after consume has stored a failure callback; before that, the cast throws.
     */
    fun reportFailure(code: Int) {
        (onFailure as (Int) -> Unit).invoke(code)
    }
}
