package app.session3

import android.util.JsonReader
import app.codec6.IndexedKey
import app.collect.ObjectCollector
import app.json.JsonBinder
import app.measurement.ConfigurationProcessor
import app.model2.Bundle2
import app.security.AppConfigUtils
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

internal class ResponseJsonAdapter : JsonBinder.Adapter {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any {
        val name2 = Bundle2.Builder()
        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()
            val hashCode = name.hashCode()
            val index: Int
            if (hashCode != -1266514778) {
                if (hashCode != 3373707) {
                    if (hashCode == 2125650548) {
                        val nextInt = IndexedKey.randomInt()
                        if (name.equals(IndexedKey.decryptString(41, 3, if (nextInt * 4 % nextInt != 0)
                                `BodyPartReference$1`.startsWith(93, "") else ""))
                            ) {
                            index = 0
                        } else {
                            index = -1
                        }
                    } else {
                        index = -1
                    }
                } else {
                    val nextInt = IndexedKey.randomInt()
                    if (name.equals(IndexedKey.decryptString(15, 2, if (nextInt * 2 % nextInt != 0)
                            `BodyPartReference$1`.startsWith(67, "") else ""))) {
                        index = 1
                    } else {
                        index = -1
                    }
                }
            } else {
                val nextInt = IndexedKey.randomInt()
                if (name.equals(IndexedKey.decryptString(95, 3, if (nextInt * 2 % nextInt != 0)
                        ConfigurationProcessor.xorChars(103, 102, "") else "")))
                    {
                    index = 2
                } else {
                    index = -1
                }
            }

            when (index) {
                0 -> {
                    name2.count = reader.nextInt()
                    name2.initBits = (name2.initBits.toInt() or 1).toByte()
                }
                1 -> name2.setName(reader.nextString())
                2 -> name2.setEntries(JsonBinder.parseList(reader, ObjectCollector()))
                else -> reader.skipValue()
            }
        }

        reader.endObject()
        return name2.build()
    }

    companion object {

        /** Seed for the callers' guard expressions: a random int from 1 to 75. */
        @JvmStatic
        fun seed(): Int = java.util.Random().nextInt(75) + 1

        /** Hidden-string helper: returns the given text unchanged. */
        @JvmStatic
        fun clean(key: Int, step: Int, text: String): String = text

        @JvmStatic
        fun substringTrimmed(endTrim: Int, startTrim: Int, text: String): String {
            return text.substring(startTrim, text.length - endTrim)
        }

        @JvmStatic
        fun appendEncoded(trim: Int, secret: Int, sillyNumber: Int, text: String, builder: StringBuilder): String {
            builder.append(AppConfigUtils.xorShiftText(trim, secret, text))
            builder.append(sillyNumber)
            return builder.toString()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K, V> singletonMap(type: Class<*>, source: Any): HashMap<K, V> {
            val map = HashMap<Any?, Any?>()
            map.put(type, source)
            return map as HashMap<K, V>
        }

        @JvmStatic
        fun <K, V> mapOf(type: Class<*>, source: Any): HashMap<K, V> = singletonMap(type, source)

        /** Freezes an encoder descriptor's property map; the copy is discarded. */
        @JvmStatic
        fun accept(properties: Map<*, *>) {
            java.util.Collections.unmodifiableMap(HashMap(properties))
        }

        // Throws if message is null, naming it with the decoded text.
        @JvmStatic
        fun validateString(text: String, start: Int, end: Int, message: String?): Int {
            Intrinsics.checkNotNullParameter(message, `SecP192K1Field$1`.endsWith(text, start, end))
            return `SecP192K1Field$1`.endsWith()
        }

        @JvmStatic
        fun storeAndReturn(start: Int, end: Int, original: String, map: HashMap<String, Any>,key: String): Int {
            map.put(key, AppConfigUtils.xorShiftText(start, end, original))
            return AppConfigUtils.nextRandomKey()
        }
    }
}
