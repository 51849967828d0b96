/*
 * Static wrappers that each do one thing through another component: append decoded text to a
 * caller's StringBuilder, check a nullable argument, add an element to a serial descriptor, or
 * copy a map. Each returns an Int taken from a separate follow-up call, not from that action. The
 * six alias methods at the end delegate unchanged to three of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.payload

import app.codec6.DecryptingIdSource
import app.measurement.StringDecoder
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/** Helpers of the encoders and serializers, called as EncodingHelper.x from Java and Kotlin. */
object EncodingHelper {

@JvmStatic
fun toString(
    i: Int,
    i2: Int,
    str: String,
    str2: String,
    stringBuilder2: StringBuilder
): Int {
    // The decoded text goes in first and str2 after it, so str2 always follows; the Int comes from
    // StringDecoder.offset(), read after decoding.
    stringBuilder2.append(StringDecoder.decode(i, i2, str))
    stringBuilder2.append(str2)
    return StringDecoder.offset()
}

@JvmStatic
fun endsWith(i: Int, str: String, str2: String?): Int {
    // Throws if str2 is null, with the parameter name built from i and str.
    Intrinsics.checkNotNullParameter(str2, `BodyPartReference$1`.startsWith(i, str))
    return `BodyPartReference$1`.startsWith()
}

@JvmStatic
fun addElement(
    i: Int,
    str: String,
    pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor,
    z: Boolean
): Int {
    // z is passed as the optional flag of the element whose name is built from i and str.
    pluginGeneratedSerialDescriptor.addElement(
        `DVCSConstructionException$1`.toString(i, str),
        z
    )
    return `DVCSConstructionException$1`.toString_2()
}

@JvmStatic
fun unmodifiableMap(hashMap: HashMap<Any?, Any?>): Int {
    // hashMap itself is left unchanged, and the returned Int comes from
    // DecryptingIdSource.randomInt(), so the four aliases below it return that too.
    Collections.unmodifiableMap(HashMap(hashMap))
    return DecryptingIdSource.randomInt()
}

/** The same helpers under the names their callers use. */
@JvmStatic
fun appendDecoded(i: Int, i2: Int, str: String, str2: String, stringBuilder2: StringBuilder): Int =
    toString(i, i2, str, str2, stringBuilder2)

@JvmStatic
fun checkPart(i: Int, str: String, str2: String?): Int = endsWith(i, str, str2)

@JvmStatic
fun copyUnmodifiable(hashMap: HashMap<Any?, Any?>): Int = unmodifiableMap(hashMap)

@JvmStatic
fun count(hashMap: HashMap<Any?, Any?>): Int = unmodifiableMap(hashMap)

@JvmStatic
fun hashOf(hashMap: HashMap<Any?, Any?>): Int = unmodifiableMap(hashMap)

@JvmStatic
fun measure(hashMap: HashMap<Any?, Any?>): Int = unmodifiableMap(hashMap)

@JvmStatic
fun sizeOf(hashMap: HashMap<Any?, Any?>): Int = unmodifiableMap(hashMap)
}
