package app.bridge3

import app.config9.ConfigSource
import app.encoding.EncodedStrings
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import com.dorlevan.lambda.Context
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Builds a [Context] holding the id, instance id and type of the screen record resolved from
 * [screen].
 *
 * A ready [screen] is replaced by the current screen of the [NavigationStack]. Values that cannot
 * be taken from a screen record fall back to default strings.
 *
 * @param screen Screen source or `null`.
 * @return Populated [Context] instance.
 */
fun Context.Companion.createContext(screen: ConfigSource?): Context {
    val builder = Context.Builder()

    var source = screen
    val record = if (source != null && !source.isEnabled()) {
        if (source.isReady()) {
            source = NavigationStack.currentContext
        }
        ScreenRecord.findScreen(source?.getName())
    } else null

    val id = record?.getKey() ?: run {
        val seed = `SignerLocation$1`.lastIndexOf()
        `SignerLocation$1`.lastIndexOf(if (seed * 5 % seed != 0) ProtoStrings.valueOf("", 47, 94) else "", 1)
    }
    builder.setId(id)

    val instanceId = if (record != null && record.name != null) {
        record.counter.toString()
    } else {
        val seed = `SignerLocation$1`.lastIndexOf()
        `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed != 0) EncodedStrings.decode(30, 77, "") else "", 1)
    }
    builder.setInstanceId(instanceId)

    val type = (if (record != null) record.configuration?.type else null) ?: run {
        val seed = `SignerLocation$1`.lastIndexOf()
        `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.split("", 100), 4)
    }
    builder.setType(type)

    return builder.build()
}
