/*
 * Predicate that is true when the current thread's name contains a marker produced by
 * StringDecoder; ExecutorHub.checkThread uses it.
 */
package app.threading

import app.measurement.StringDecoder

class ThreadNameFunction : () -> Boolean {

    override fun invoke(): Boolean {
        val h = StringDecoder.seed()
        return ExecutorHub.ThreadUtils.currentThreadName().contains(StringDecoder.decode(38, 2, if ((h * 5) % h != 0) StringDecoder.decode(17, 80, "") else ""))
    }
}
