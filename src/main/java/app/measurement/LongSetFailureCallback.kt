/*
 * When a task fails, this listener writes its held long into the counter of the ClientStatsLogger
 * target and ignores the exception.
 */
package app.measurement

import app.fs.BufferedByteSource
import app.events2.OnFailureListener

class LongSetFailureCallback private constructor(@JvmField val target: Any, @JvmField var value: Long) : OnFailureListener {

    constructor(target: ClientStatsLogger, value: Long) : this(target as Any, value)

    constructor(source: BufferedByteSource) : this(source, 262144L)

    override fun onFailure(e: Exception) {
        (this.target as ClientStatsLogger).counter.set(value)
    }
}
