package com.zenratro.detect.obj

import com.zenratro.detect.FinishDetectorException
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A thread-safe wrapper for [ObjectDetector]. Every call is guarded by a lock, and calls made
 * in the wrong initialization state are rejected.
 *
 * @param T the type of value that [ObjectDetector] returns
 * @property detector the unsafe [ObjectDetector] being wrapped
 */
class SafeObjectDetector<T>(
    val detector: ObjectDetector<T>
) : ObjectDetector<T> {
    companion object {
        fun <T> wrap(unsafeObjectDetector: ObjectDetector<T>): ObjectDetector<T> =
            SafeObjectDetector(unsafeObjectDetector)
    }

    /**
     * One lock serializes every call, so a request never overlaps initialize or finish.
     */
    val lock: Any = Any()
    val initialized: AtomicBoolean = AtomicBoolean(false)

    override fun isIntelligent(): Boolean = synchronized(lock) { detector.isIntelligent() }
    override fun initialize(): Boolean = synchronized(lock) {
        // Only the first initialize since the last finish reaches the wrapped detector.
        if (initialized.compareAndSet(false, true))
            detector.initialize()
        else throw InitializeDetectorException("This detector has already been initialized.")
    }

    override fun request(request: Request): T = synchronized(lock) {
        if (initialized.get())
            detector.request(request)
        else throw IllegalStateException("This detector has not been initialized yet.")
    }

    override fun finish(): Boolean = synchronized(lock) {
        // Finish clears the flag, so the detector can be initialized again afterwards. Finishing
        // twice, or before initialize, throws.
        if (initialized.compareAndSet(true, false))
            detector.finish()
        else throw FinishDetectorException("This detector has not been initialized yet.")
    }
}
