package app.payload

import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

fun toString(
    i: Int,
    i2: Int,
    str: String,
    str2: String,
    stringBuilder2: StringBuilder
): Int {
    stringBuilder2.append(StringDecoder.decode(i, i2, str))
    stringBuilder2.append(str2)
    return StringDecoder.offset()
}

fun endsWith(i: Int, str: String, str2: String?): Int {
    Intrinsics.checkNotNullParameter(str2, `BodyPartReference$1`.startsWith(i, str))
    return `BodyPartReference$1`.startsWith()
}

fun addElement(
    i: Int,
    str: String,
    pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor,
    z: Boolean
): Int {
    pluginGeneratedSerialDescriptor.addElement(
        `DVCSConstructionException$1`.toString(i, str),
        z
    )
    return `DVCSConstructionException$1`.toString_2()
}

fun unmodifiableMap(hashMap: HashMap<Any?, Any?>): Int {
    Collections.unmodifiableMap(HashMap(hashMap))
    return DecryptingIdSource.randomInt()
}
