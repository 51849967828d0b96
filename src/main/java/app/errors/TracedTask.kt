package app.errors

import app.archive2.StreamProcessor
import app.callbacks.ExportFileSet
import app.http2.EventTracker
import app.net2.TrackingRouter
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * Reports the start and the end of each call that it passes on to the wrapped [StreamProcessor].
 */
class TracedTask() : StreamProcessor {

    var delegate: Any? = null

    constructor(delegate: StreamProcessor) : this() {
        this.delegate = delegate
    }

    override fun process(
        i: Int,
        i1: Int,
        fileSet: ExportFileSet
    ) {
        val description = getDescription()
        TrackingRouter.sendGet(description, emptyMap(), EventTracker.INSTANCE)
        try {
            (delegate as StreamProcessor).process(i, i1, fileSet)
        } catch (throwable: Throwable) {
            TrackingRouter.sendPost(description, emptyMap(), EventTracker.INSTANCE)
            throw throwable
        }
        TrackingRouter.sendPost(description, emptyMap(), EventTracker.INSTANCE)
    }

    override fun getDescription(): String {
        val b = StringBuilder()
        val endsWith = `SecP192K1Field$1`.endsWith()
        val builder = b.append(
            `SecP192K1Field$1`.endsWith(
                if (endsWith * 4 % endsWith == 0) "" else
                    `SecP192K1Field$1`.endsWith("", 48, 94), 2, 112
            )
        )

        return builder.append((delegate as StreamProcessor).getDescription()).toString()
    }

    companion object {
        var instance: TracedTask? = null

    }
}
