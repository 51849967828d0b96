package app.handlers

import app.config9.ErrorCode
import app.layout7.Measurable

/** The second function of the plugin that HandlerRegistrationHook registers: it answers that it is not available. */
class FallbackHandler : Measurable {

    override fun getWidth(): Int = 2

    override fun getHeight(): Int = DefaultHandler.MODULE

    override fun measure2(errorCode: ErrorCode?, firstList: ArrayList<*>?, secondList: ArrayList<*>?): Int =
        DefaultHandler.NOT_AVAILABLE
}
