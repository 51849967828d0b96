package app.handlers

import app.config9.ErrorCode
import app.layout7.Measurable

/**
 * The first function of the plugin that HandlerRegistrationHook registers: it has nothing to do and answers
 * success. The first commit does not give the plugin's number: [MODULE] is this build's own.
 */
class DefaultHandler : Measurable {

    override fun getWidth(): Int = 1

    override fun getHeight(): Int = MODULE

    override fun measure2(errorCode: ErrorCode?, firstList: ArrayList<*>?, secondList: ArrayList<*>?): Int = SUCCESS

    companion object {
        /** The plugin's number (HandlerRegistrationHook's handlers). */
        const val MODULE = 900

        const val SUCCESS = 0

        /** The function is not held by this build. */
        const val NOT_AVAILABLE = 1
    }
}
