/*
 * Builds the failure message for ExecutorHub.checkThread: a prefix produced by AppConfigUtils,
 * then the current thread's name, then '.'. It is invoked only when the thread check fails.
 */
package app.threading

import app.measurement.StringDecoder
import app.security.AppConfigUtils

object ThreadPrefixSupplier : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        val nextRandomKey = AppConfigUtils.nextRandomKey()
        return sb.append(AppConfigUtils.xorShiftText(87, 3, if ((nextRandomKey * 2) % nextRandomKey != 0) StringDecoder.decode(78, 73, "") else "")).append(ExecutorHub.ThreadUtils.currentThreadName()).append('.').toString()
    }
}
