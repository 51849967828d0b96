/*
 * Holds a callback delegate, hands it out typed as a listener, and leaves measure empty for
 * subclasses.
 */
package app.handler

import app.config9.ErrorCode
import app.layout7.Layout
import app.layout7.LayoutListener
import app.session3.ListResultCallback

abstract class BaseHandler : Layout {

    /**
     * Must be assigned before getDelegate, or access throws.
     */
    lateinit var delegate: ListResultCallback

    fun getDelegate(): LayoutListener {
        return delegate
    }

    override fun measure(s: ErrorCode?, list: ArrayList<String>, list1: ArrayList<String>) {
        // Nothing to do by default
    }
}
