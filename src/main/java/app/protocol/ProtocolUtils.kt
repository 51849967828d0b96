@file:JvmName("ProtocolUtils")

package app.protocol

import app.measurement.ConstantTable
import E2.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.frames.Frame
import kotlin.jvm.internal.Intrinsics

fun scaleOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
    return value * factor / divisor + offset
}

// Fails if [value] is null, naming it by the decoded text of [key].
fun validateParams(key: String?, first: Int, second: Int, value: String?): Int {
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(first, second, key))
    return StringDecoder.seed()
}

fun dispatch(key: String?, first: Int, second: Int, part: Frame.Part?): Int {
    Frame.Part.append(part, XorStrings.valueOf(key, first, second))
    return XorStrings.valueOf()
}

// Fails if [value] is null, naming it by the decoded text of [key].
fun validateName(key: String?, first: Int, second: Int, value: String?): Int {
    Intrinsics.checkNotNullParameter(value, ConstantTable.decode(first, second, key))
    return ConstantTable.seed()
}
