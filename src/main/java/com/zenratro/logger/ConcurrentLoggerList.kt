/*
 * Keeps loggers in a thread-safe sorted set whose comparator puts any AndroidLogger ahead of all
 * other loggers, so iterating the set visits it first.
 */
package com.zenratro.logger

import com.zenratro.logger.android.AndroidLogger
import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListSet

class ConcurrentLoggerList : ConcurrentSkipListSet<Logger>(LoggerComparator()) {

    override fun contains(element: Logger): Boolean {
        return super.contains(element)
    }

    override fun remove(element: Logger): Boolean {
        return super.remove(element)
    }

    internal class LoggerComparator: Comparator<Logger> {

        private fun getScore(logger: Logger): Int {
            return when(logger) {
                is AndroidLogger -> 0
                else -> 1
            }
        }

        /**
         * AndroidLogger against another logger gives 0 - 1 = -1; equal scores give 0, which the
         * set treats as the same element.
         */
        override fun compare(left: Logger, right: Logger): Int {
            return getScore(left) - getScore(right)
        }

    }

}
