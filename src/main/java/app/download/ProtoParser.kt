/*
 * Decodes bytes as an AnnotationMessage protobuf and converts the result to an Annotation2 that
 * carries its id and attributes map. Availability is read from RequestSlot slot 0. The companion
 * adapts a coroutine continuation to an OutcomeReceiver.
 */
package app.download

import android.os.OutcomeReceiver
import app.continuations.ContinuationOutcomeReceiver
import app.error2.BytesParser
import app.measurement.ValueProvider
import app.messaging3.Annotation2
import app.requests.RequestSlot
import app.startup.Init
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.s6_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AnnotationMessage
import kotlinx.coroutines.CancellableContinuation

class ProtoParser() : ValueProvider, BytesParser<Any>, Init {

    /**
     * The flags argument is ignored; it only delegates to the no-argument constructor.
     */
    constructor(flags: Int) : this()

    override fun parse(data: ByteArray): Any {
        // Malformed bytes make parseFrom throw, and that exception passes straight out of parse.
        val proto = AnnotationMessage.parseFrom(data)
        return toAnnotation(proto)
    }

    override fun isEnabled(): Boolean = RequestSlot.isAvailable(0)

    override fun get3(): Any? = (r6_2.b.a.a as s6_2).zzb()

    companion object {

        @JvmStatic
        fun <R, E : Throwable> toOutcomeReceiver(impl: CancellableContinuation<R>): OutcomeReceiver<R, E> =
            ContinuationOutcomeReceiver(impl)

        @JvmStatic
        fun toAnnotation(proto: AnnotationMessage): Annotation2 {
            val id = proto.id
            val attributesMap = proto.attributesMap
            return Annotation2(id, attributesMap)
        }
    }
}
