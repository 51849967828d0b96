/*
 * Estimates frames per second from the timestamps of the last bufferSize ticks, kept in a
 * RingBuffer that is seeded with the construction time.
 */
package com.zenratro.util

class TemporalFpsCalculator(
    bufferSize: Int,
    private val timeoutInterval: Long,
    private val timeProvider: TimeProvider
) : FpsCalculator {
    private val buffer: RingBuffer<Long>

    init {
        val now = timeProvider.getTimeInMillis()
        buffer = RingBuffer.createLongRingBuffer(bufferSize) {
            now
        }
    }

    private var fps = 0.0

    override fun getFps(): Double {
        return fps
    }

    override fun tick(): Long {
        val now = timeProvider.getTimeInMillis()
        buffer.put(now)
        val i = buffer.endIndex()
        // After put, endIndex is the oldest slot and i - 1 the newest, so the newest minus the
        // oldest spans size - 1 intervals. For example, with five ticks 100 ms apart, 4 * 1000 /
        // 400 gives 10 fps.
        val timeSlice = buffer[i - 1] - buffer[i]
        val timeoutTime = buffer[i - 1] - buffer[i - 2]
        if (timeoutTime < timeoutInterval) {
            fps = (buffer.size() - 1) * 1000.0 / timeSlice
        } else {
            restart()
        }
        return now
    }

    override fun restart() {
        val now = timeProvider.getTimeInMillis()
        buffer.reset { now }
        fps = 0.0
    }
}
