package app.measurement

import android.os.Bundle
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import request.TaskRequest
import strings.StringCodec
import com.facebook.soloader.BackupSoSource as d_2
import com.facebook.soloader.SoLoaderDSONotFoundError as x_2
import com.facebook.soloader.SoLoaderULError as y_2
import com.facebook.soloader.SoSource as z_2
import com.facebook.soloader.UnpackingSoSource as D_2
import tasks.RequestTask
import com.facebook.soloader.recovery.RecoveryStrategy
import com.google.gson.internal.ObjectConstructor
import java.util.Objects
import java.util.TreeSet

class Utf8Decoder(@JvmField val variant: Int) : ObjectConstructor<Any>, ValueProvider, RecoveryStrategy {

    override fun construct(): Any {
        return TreeSet<Any>()
    }

    override fun recover(e: UnsatisfiedLinkError, sources: Array<z_2>): Boolean {
        if (e !is y_2 || e is x_2) {
            return false
        }
        val detail = e.soName
        Objects.toString(e)
        if (detail != null) {
            "" + detail
        }
        for (source in sources) {
            if (source is D_2) {
                if (source !is d_2) {
                    try {
                        source.javaClass
                        source.prepare(2)
                    } catch (e1: Exception) {
                        source.javaClass
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun get3(): Any? {
        when (variant) {
            0 -> {
                val flags = SettingsRegistry.registeredFlags
                return (c6_2.b.a.a as d6_2).zza()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                return r5_2.b.get().K()
            }
        }
    }

    companion object {
        @JvmField
        var extras: Bundle? = null

        @JvmStatic
        fun runTask(input: TaskRequest) {
            RequestTask(input).execute()
        }

        /**
         * Parses a decimal integer; returns [Int.MIN_VALUE] when the text is not a number.
         */
        @JvmStatic
        fun tryParseInt(s: String): Int {
            val length = s.length
            if (length != 0) {
                var accumulator = 0
                var c = s[0]
                var index: Int
                val negative: Boolean
                if (c >= '0' && c <= '9') {
                    index = 0
                    negative = false
                } else {
                    negative = c == '-'
                    if (!negative || 1 == length) {
                        return Int.MIN_VALUE
                    }
                    c = s[1]
                    if (c < '0' || c > '9') {
                        return Int.MIN_VALUE
                    }
                    index = 1
                }
                while (true) {
                    // Digits are accumulated as a negative number.
                    val value = 48 - c.code + accumulator
                    if (++index == length) {
                        if (negative) {
                            return value
                        }
                        return -value
                    }
                    c = s[index]
                    if (c < '0' || c > '9' || value < -214748364) {
                        return Int.MIN_VALUE
                    }
                    accumulator = value * 10
                }
            }
            return Int.MIN_VALUE
        }

        /**
         * Decodes a four-byte UTF-8 sequence into a surrogate pair.
         */
        @JvmStatic
        fun decodeFourByte(
            byte1: Byte,
            byte2: Byte,
            byte3: Byte,
            byte4: Byte,
            resultArr: CharArray,
            resultPos: Int,
        ) {
            if (isNotTrailingByte(byte2) ||
                (byte2 + 112 + (byte1.toInt() shl 28)) shr 30 != 0 ||
                isNotTrailingByte(byte3) ||
                isNotTrailingByte(byte4)
            ) {
                val seed = StringCodec.seed()
                throw k4_2(
                    StringCodec.decode(
                        98, 5,
                        if (seed * 3 % seed != 0) StringCodec.decode(15, 11, "") else "",
                    ),
                )
            }
            val codePoint = ((byte1.toInt() and 7) shl 18) or
                ((byte2.toInt() and 0x3f) shl 12) or
                ((byte3.toInt() and 0x3f) shl 6) or
                (byte4.toInt() and 0x3f)
            resultArr[resultPos] = ((codePoint ushr 10) + 55232).toChar()
            resultArr[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        /**
         * Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
         */
        @JvmStatic
        fun decodeThreeByte(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
            if (!isNotTrailingByte(byte2) &&
                !(byte1.toInt() == -32 && byte2 < -96) &&
                !(byte1.toInt() == -19 && byte2 >= -96) &&
                !isNotTrailingByte(byte3)
            ) {
                resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
                    ((byte2.toInt() and 0x3f) shl 6) or
                    (byte3.toInt() and 0x3f)).toChar()
                return
            }
            val seed = TextCodec.seed()
            throw k4_2(
                TextCodec.decode(
                    2, 90,
                    if (seed * 2 % seed == 0) "" else LabelCodec.decode(29, 47, ""),
                ),
            )
        }

        /**
         * Decodes a two-byte UTF-8 sequence.
         */
        @JvmStatic
        fun decodeTwoByte(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
            if (byte1 < -62 || isNotTrailingByte(byte2)) {
                val seed = LabelCodec.seed()
                throw k4_2(
                    LabelCodec.decode(
                        101, 1,
                        if (seed * 4 % seed != 0) ProtoStrings.valueOf("", 65, 75) else "",
                    ),
                )
            }
            resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
        }

        /**
         * Returns true when the byte is not a UTF-8 continuation byte.
         */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            return b > -65
        }
    }
}
