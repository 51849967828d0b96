/*
 * Fixed-size circular buffer over an array. Put writes at end and get reads at start, each index
 * wrapping to zero at capacity. Neither tracks fullness, so a put replaces the slot's old value
 * and a get can return a value already read.
 */
package com.zenratro.util

import kotlin.jvm.JvmStatic

class RingBuffer<T> private constructor(val buffer: Array<T>) {
    private var start: Int = 0
    private var end: Int = 0

    fun put(item: T) {
        buffer[end++] = item
        end %= size()
    }

    fun get(): T {
        val item = buffer[start++]
        start %= size()
        return item
    }

    fun size() = buffer.size

    fun startIndex() = start

    fun endIndex() = end

    fun reset(init: (Int) -> T) {
        for (i in buffer.indices) {
            buffer[i] = init(i)
        }
        start = 0
        end = 0
    }

    // Negative indices wrap around from the end of the buffer
    operator fun get(index: Int): T {
        // Kotlin's % keeps the dividend's sign. With size 5, index -1 gives -1, then adding 5
        // gives slot 4, and -7 gives -2, then slot 3.
        var i = index % size()
        return if (i < 0) {
            i += size()
            buffer[i]
        } else {
            buffer[i]
        }
    }

    companion object {
        @JvmStatic
        fun createIntRingBuffer(capacity: Int, init: (Int) -> Int): RingBuffer<Int> {
            // Capacity must be positive, because with an empty array every put and get indexes
            // past its end.
            val buffer = Array(capacity, init)
            return RingBuffer(buffer)
        }

        @JvmStatic
        fun createLongRingBuffer(capacity: Int, init: (Int) -> Long): RingBuffer<Long> {
            val buffer = Array(capacity, init)
            return RingBuffer(buffer)
        }
    }
}
