package app.measurement

import app.config5.AppContext as AppMeasurement
import app.command.CodedException
import app.messaging3.ConfigParameter
import app.screen2.ScreenRecord
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigParameterMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.error2.BytesParser
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.strings.StringTable
import app.watermark.ImageWatermarker
import com.google.android.gms.internal.measurement.r5_2
import java.util.Locale
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.TextTable

class MessageCodec() : ValueProvider, StackTraceTrimmer, Resolver, ProviderFactory, BytesParser<Any?> {

    // The int argument is ignored.
    constructor(ignored: Int) : this()

    override fun get3(): Any {
        // Reading the list makes sure its holder class is initialized.
        val flags = SettingsRegistry.registeredFlags
        return r5_2.b.get().zzi().toInt()
    }

    override fun parse(byteArray: ByteArray): Any? {
        val message = ConfigParameterMessage.parseFrom(byteArray)
        return toModel(message)
    }

    override fun create(parameters: MutableMap<String, String>): EndpointRequest {
        val keySeed = ProtoStrings.valueOf()
        val serial = parameters[ProtoStrings.valueOf(
            if (keySeed * 2 % keySeed != 0) TextTable.lookup(68, 76, "") else "", 9, 2
        )] as String?
        val labelSeed = ProtoStrings.valueOf()
        return EndpointRequest(
            serial,
            ProtoStrings.valueOf(
                if (labelSeed * 4 % labelSeed == 0) "" else `BodyPartReference$1`.startsWith(57, ""), 99, 2
            )
        )
    }

    override fun resolve(parameters: MutableMap<String, String>): LabeledEndpoint {
        val endpointSeed = KeyPool.seed()
        val endpoint = parameters[KeyPool.lookup(
            5, 35,
            if (endpointSeed * 3 % endpointSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 83, 125)
        )] as String?
        val labelSeed = KeyPool.seed()
        val label = KeyPool.lookup(
            2, 67,
            if (labelSeed * 3 % labelSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 102, 89)
        )
        val valueSeed = KeyPool.seed()
        val value = parameters.getValue(
            KeyPool.lookup(
                5, 80,
                if (valueSeed * 3 % valueSeed == 0) "" else `BodyPartReference$1`.startsWith(86, "")
            )
        ) as String
        return LabeledEndpoint(
            endpoint,
            label,
            value
        )
    }

    companion object {
        @JvmStatic
        public fun toModel(message: ConfigParameterMessage): ConfigParameter {
            val id = message.id
            val name = message.name
            val type = message.type
            val value = message.value
            val valueType = message.valueType

            return ConfigParameter(name, type, value, valueType)
        }

        /**
         * Applies the configured watermark to [bitmap] and stores a status entry for the outcome.
         */
        @JvmStatic
        fun runCommand(bitmap: ScreenRecord) {
            val seed = StringPool.seed()
            StringPool.lookup(91, 5, if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 116, 1) else "")
            val seed1 = StringPool.seed()
            StringPool.lookup(14, 3, if (seed1 * 3 % seed1 == 0) "" else KeyPool.lookup(61, 68, ""))
            val j = AppMeasurement.getInstance()

            try {
                val seed2 = StringPool.seed()
                val remoteConfigEnabled = j.getVariable(
                    null,
                    StringPool.lookup(120, 3, if (seed2 * 5 % seed2 != 0) StringPool.lookup(57, 120, "") else "")
                )
                val remoteConfigEnabledInt = Integer.parseInt(remoteConfigEnabled.value)
                val seed3 = StringPool.seed()
                StringPool.lookup(71, 4, if (seed3 * 3 % seed3 == 0) "" else KeyPool.lookup(116, 34, ""))
                val seed4 = StringPool.seed()
                StringBuilder(
                    StringPool.lookup(88, 3, if (seed4 * 5 % seed4 == 0) "" else StringTable.lookup(89, 50, ""))
                )

                if (remoteConfigEnabledInt != 1) {
                    val seed5 = StringPool.seed()
                    throw CodedException(
                        1,
                        StringPool.lookup(
                            97, 2,
                            if (seed5 * 3 % seed5 != 0) `DVCSConstructionException$1`.toString(51, "") else ""
                        )
                    )
                }

                try {
                    val seed6 = StringPool.seed()
                    StringPool.lookup(
                        70, 6,
                        if (seed6 * 2 % seed6 == 0) "" else `SecP192K1Field$1`.endsWith("", 111, 75)
                    )
                    val seed7 = StringPool.seed()
                    StringPool.lookup(80, 1, if (seed7 * 3 % seed7 != 0) StringTable.lookup(75, 10, "") else "")
                    val config = AppMeasurement.getInstance()
                    val seed8 = StringPool.seed()
                    val backendKey = config.getString(
                        StringPool.lookup(24, 2, if (seed8 * 2 % seed8 == 0) "" else KeyPool.lookup(78, 72, ""))
                    )
                    val seed9 = StringPool.seed()
                    val tld = config.getString(
                        StringPool.lookup(
                            12, 5,
                            if (seed9 * 4 % seed9 != 0) `BodyPartReference$1`.startsWith(56, "") else ""
                        )
                    )
                    val seed10 = StringPool.seed()
                    val proto = config.getString(
                        StringPool.lookup(
                            12, 4,
                            if (seed10 * 2 % seed10 == 0) "" else ProtoStrings.valueOf("", 122, 125)
                        )
                    )
                    val seed11 = StringPool.seed()
                    val sni = config.getString(
                        StringPool.lookup(
                            6, 2,
                            if (seed11 * 5 % seed11 != 0) ProtoStrings.valueOf("", 108, 106) else ""
                        )
                    )
                    val seed12 = StringPool.seed()
                    val period = Integer.parseInt(
                        config.getString(
                            StringPool.lookup(
                                83, 4,
                                if (seed12 * 5 % seed12 != 0) ProtoStrings.valueOf("", 8, 78) else ""
                            )
                        )
                    )
                    val seed13 = StringPool.seed()
                    val token = config.getString(
                        StringPool.lookup(
                            34, 5,
                            if (seed13 * 2 % seed13 != 0) ProtoStrings.valueOf("", 123, 109) else ""
                        )
                    )
                    val seed14 = StringPool.seed()
                    val rawOpacity = config.getString(
                        StringPool.lookup(
                            87, 2,
                            if (seed14 * 2 % seed14 == 0) "" else `HashSP800DRBG$1`.split("", 120)
                        )
                    )

                    val opacityValue = try {
                        rawOpacity.toFloat()
                    } catch (e: NumberFormatException) {
                        val seed15 = StringPool.seed()
                        StringPool.lookup(
                            73, 2,
                            if (seed15 * 2 % seed15 != 0) `BodyPartReference$1`.startsWith(52, "") else ""
                        )
                        val seed16 = StringPool.seed()
                        StringPool.lookup(
                            100, 5,
                            if (seed16 * 4 % seed16 != 0) `HashSP800DRBG$1`.split("", 48) else ""
                        )
                        100f
                    }

                    val color = sni.uppercase(Locale.getDefault())
                    ImageWatermarker.drawWatermark(bitmap, backendKey, tld, proto, color, period, token, opacityValue)
                    val seed17 = StringPool.seed()
                    StringPool.lookup(41, 4, if (seed17 * 3 % seed17 != 0) KeyPool.lookup(104, 95, "") else "")
                    val seed18 = StringPool.seed()
                    StringPool.lookup(
                        16, 5,
                        if (seed18 * 3 % seed18 != 0) `BodyPartReference$1`.startsWith(39, "") else ""
                    )
                } catch (e: Exception) {
                    val seed15 = StringPool.seed()
                    throw CodedException(
                        2,
                        StringPool.lookup(
                            124, 3,
                            if (seed15 * 3 % seed15 != 0) `SignerLocation$1`.lastIndexOf("", 26) else ""
                        )
                    )
                }

                val seed15 = StringPool.seed()
                val key = StringPool.lookup(8, 1, if (seed15 * 3 % seed15 != 0) StringPool.lookup(48, 41, "") else "")
                val seed16 = StringPool.seed()
                j.setVariable(
                    key,
                    StringPool.lookup(17, 4, if (seed16 * 5 % seed16 != 0) ProtoStrings.valueOf("", 23, 50) else ""),
                    false,
                    false
                )
            } catch (e: CodedException) {
                val seed2 = StringPool.seed()
                val value = StringPool.lookup(74, 1, if (seed2 * 3 % seed2 != 0) ProtoStrings.valueOf("", 78, 29) else "")
                val seed3 = StringPool.seed()
                j.setVariable(
                    StringPool.lookup(37, 4, if (seed3 * 3 % seed3 != 0) `SignerLocation$1`.lastIndexOf("", 8) else ""),
                    value,
                    false,
                    false
                )
            } catch (e: NullPointerException) {
                val seed2 = StringPool.seed()
                val key = StringPool.lookup(44, 2, if (seed2 * 4 % seed2 == 0) "" else StringTable.lookup(116, 5, ""))
                val seed3 = StringPool.seed()
                j.setVariable(
                    key,
                    StringPool.lookup(116, 5, if (seed3 * 3 % seed3 == 0) "" else ProtoStrings.valueOf("", 55, 11)),
                    false,
                    false
                )
            } catch (e: Exception) {
                val seed2 = StringPool.seed()
                val key = StringPool.lookup(62, 4, if (seed2 * 3 % seed2 != 0) TextTable.lookup(37, 117, "") else "")
                val seed3 = StringPool.seed()
                j.setVariable(
                    key,
                    StringPool.lookup(
                        110, 1,
                        if (seed3 * 4 % seed3 == 0) "" else `BodyPartReference$1`.startsWith(93, "")
                    ),
                    false,
                    false
                )
            }
        }
    }

    override fun trim(raw: Array<StackTraceElement>): Array<StackTraceElement> {
        if(raw.size <= 1024) {
            return raw
        }

        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(raw, 0, result, 0, 512)
        System.arraycopy(raw, raw.size - 512, result, 512, 512)
        @Suppress("UNCHECKED_CAST")
        return result as Array<StackTraceElement>
    }
}
