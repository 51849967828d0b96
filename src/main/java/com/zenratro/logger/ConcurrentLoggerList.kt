package com.zenratro.logger

import com.zenratro.logger.android.AndroidLogger
import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListSet

class ConcurrentLoggerList : ConcurrentSkipListSet<Logger>(LoggerComparator()) {

    /**
     * Membership goes by the comparator, not equals. contains and remove match a stored logger
     * by score and identity hash code.
     */
    override fun contains(element: Logger): Boolean {
        return super.contains(element)
    }

    override fun remove(element: Logger): Boolean {
        return super.remove(element)
    }

    /**
     * Loggers are ordered by score, then by identity hash code, so distinct instances are kept
     * apart. Iteration visits AndroidLogger instances before the other loggers.
     */
    internal class LoggerComparator: Comparator<Logger> {

        private fun getScore(logger: Logger): Int {
            return when(logger) {
                is AndroidLogger -> 0
                else -> 1
            }
        }

        override fun compare(left: Logger, right: Logger): Int {
            val byScore = getScore(left) - getScore(right)
            if (byScore != 0) return byScore
            return System.identityHashCode(left).compareTo(System.identityHashCode(right))
        }

    }

}
