package app.handlers

import app.config9.ErrorCode
import app.expression.lookup.LogLevel2
import app.layout7.Layout
import app.layout7.LayoutListener
import logging.LogHub
import java.util.concurrent.ConcurrentHashMap

/**
 * The screen command of the reporting plugin (PageCacheLifecycle): logs an event on the log hub, its first value
 * being the event's name and the rest its parameters as key and value pairs.
 */
class ListHandler : Layout {

    private var listener: LayoutListener? = null

    override fun getWidth(): Int = 1

    override fun getHeight(): Int = COMMAND

    override fun measure(errorCode: ErrorCode?, values: ArrayList<String>, labels: ArrayList<String>) {
        if (values.isNotEmpty()) {
            val params = ConcurrentHashMap<String, String>()
            var i = 1
            while (i + 1 < values.size) {
                params[values[i]] = values[i + 1]
                i += 2
            }
            LogHub.onDispatch(values[0], params, LogLevel2.INFO)
        }
        listener?.onNames(labels)
    }

    override fun addListener(layoutListener: LayoutListener) {
        listener = layoutListener
    }

    companion object {
        /** The plugin's command number. */
        const val COMMAND = 601
    }
}
