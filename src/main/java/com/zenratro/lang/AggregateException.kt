package com.zenratro.lang

/**
 * Several exceptions raised by one operation; the first is the cause, the others are suppressed.
 */
class AggregateException(val exceptions: List<Exception>) :
    Exception("${exceptions.size} exception(s) occurred", exceptions.firstOrNull()) {
    init {
        exceptions.drop(1).forEach { addSuppressed(it) }
    }
}
