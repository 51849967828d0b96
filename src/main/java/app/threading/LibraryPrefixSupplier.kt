/*
 * Supplies a message made of a prefix produced by StringDecoder, the current thread's name and a
 * trailing '.', in the shape checkOrLog takes.
 */
package app.threading

import app.measurement.StringDecoder
import app.security.AppConfigUtils

object LibraryPrefixSupplier : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        val h = StringDecoder.seed()
        return sb.append(StringDecoder.decode(107, 2, if ((h * 3) % h != 0) AppConfigUtils.xorShiftText(88, 111, "") else "")).append(ExecutorHub.ThreadUtils.currentThreadName()).append('.').toString()
    }
}
