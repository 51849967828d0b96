package app.security

import android.content.Context
import codec.ItemCodec
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.command.CodedException
import app.config5.AppContext
import app.config5.ConfigException
import app.config5.ServiceLocator
import app.device2.ComponentManager
import app.codec2.ResultDispatcher
import app.jalvolia.vocal.MessageDecodeException
import app.expression.MessageFormatter
import formatting.ErrorFormatter
import crypto.ItemCursor
import app.json.PayloadJsonAdapter
import labels.LabelFormatter
import app.expression.lookup.LogLevel
import app.expression.lookup.LogLevel3
import logging.LogHub
import app.measurement.FlagValueSource
import measurement.ConstantTable
import app.measurement.MessageCodec
import app.measurement.PinVerifier
import app.measurement.ResultMapper
import app.measurement.SettingsRegistry
import measurement.StringDecoder
import app.measurement.ValueProvider
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.screen2.ScreenRecord
import emv.util.StringUtils
import app.ui5.AppController
import app.ui5.CodedException as UiCodedException
import java.util.Random

/**
 * JSON, resource and configuration helpers; instances also act as value provider,
 * endpoint resolver and label formatter.
 */
class AppConfigUtils(@JvmField val type: Int) : ValueProvider, Resolver,
    ProviderFactory, LabelFormatter {

    companion object {
        @JvmField
        var sharedConfig: Any? = null

        @JvmField
        var fatalLogged = false

        @JvmField
        var errorLogged = false

        @JvmField
        var warningLogged = false

        @JvmField
        var infoLogged = false

        /** Returns a random integer between 1 and 75. */
        @JvmStatic
        fun nextRandomKey(): Int = Random().nextInt(75) + 1

        /** The same seed under the names its callers use. */
        @JvmStatic
        fun seed(): Int = nextRandomKey()

        @JvmStatic
        fun key(): Int = nextRandomKey()

        @JvmStatic
        fun keySeed(): Int = nextRandomKey()

        @JvmStatic
        fun nextInt(): Int = nextRandomKey()

        @JvmStatic
        fun guardValue(): Int = nextRandomKey()

        @JvmStatic
        fun nextSalt(): Int = nextRandomKey()

        @JvmStatic
        fun randomInt(): Int = nextRandomKey()

        @JvmStatic
        fun nextSeed(): Int = nextRandomKey()

        @JvmStatic
        fun obtainMessageIfReleasing(): Int = nextRandomKey()

        @JvmStatic
        fun guard(): Int = nextRandomKey()

        @JvmStatic
        fun shiftKey(): Int = nextRandomKey()

        /** The same hidden-string helper under the names its callers use. */
        @JvmStatic
        fun decode(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun decodeString(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun deobfuscate(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun decodeText(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun text(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun transform(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        @JvmStatic
        fun getHearing(step: Int, start: Int, src: String): String = xorShiftText(step, start, src)

        /**
         * Generates a text transformation by XOR-shifting character codes.
         *
         * @param step Step increment.
         * @param start Starting offset (reduced by 4 before use).
         * @param src Source string to transform.
         * @return Resulting XOR-shifted string.
         */
        @JvmStatic
        fun xorShiftText(step: Int, start: Int, src: String): String {
            var offset = start - 4
            val arr = src.toCharArray()
            val len = arr.size
            for (i in 0 until len) {
                arr[i] = (arr[i].code xor (offset and 0x5F)).toChar()
                offset += step
            }
            return String(arr, 0, len)
        }

        /** Looks up a resource id by name; throws when the resource is missing. */
        @JvmStatic
        fun getResourceId(context: Context, resName: String?): Int {
            val resources = context.resources
            val k = nextRandomKey()
            val id = resources.getIdentifier(
                resName,
                xorShiftText(97, 5, if ((k * 3) % k != 0) `SignerLocation$1`.lastIndexOf("", 29) else ""),
                context.packageName
            )
            if (id == 0) throw MessageDecodeException()
            return id
        }

        @JvmStatic
        fun getOptBoolean(
            data: JSONObject,
            key: String
        ): Boolean {
            try {
                return data.getBoolean(key)
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun getOptJsonObject(
            data: JSONObject,
            key: String
        ): JSONObject {
            try {
                return data.getJSONObject(key)
            } catch (e: Exception) {
                return JSONObject()
            }
        }

        @JvmStatic
        fun readBoolean(data: JSONObject, key: String): Boolean {
            try {
                return data.getBoolean(key)
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun getOptString(data: JSONObject, key: String): String {
            try {
                return data.getString(key)
            } catch (e: Exception) {
                return ""
            }
        }

        @JvmStatic
        fun getOptNullableString(data: JSONObject, key: String): String? {
            try {
                return data.getString(key)
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        fun encodeWithDefaults(instance: ScreenRecord?, text: String?): String? {
            val codec = MessageCodec(0)
            val verifier = PinVerifier(7)
            val dialog = FlagValueSource(8)
            val mapper = ResultMapper(3)
            return MessageFormatter(codec, verifier, dialog, mapper)
                .formatMessage(instance, text, null, true)
        }

        @JvmStatic
        fun encodeWithParams(instance: ScreenRecord?, text: String?, obj: ItemCursor?): String? {
            val codec = MessageCodec(0)
            val verifier = PinVerifier(7)
            val dialog = FlagValueSource(8)
            val mapper = ResultMapper(3)
            return MessageFormatter(codec, verifier, dialog, mapper)
                .formatMessage(instance, text, obj, false)
        }

        @JvmStatic
        fun encodeString(text: String?, obj: ItemCursor?): String? {
            val codec = MessageCodec(0)
            val verifier = PinVerifier(7)
            val dialog = FlagValueSource(8)
            val mapper = ResultMapper(3)
            return MessageFormatter(codec, verifier, dialog, mapper)
                .formatMessage(null, text, obj, false)
        }

        @JvmStatic
        fun loadLocaleSetting() {
            var locale = ""
            try {
                val context = AppContext.getInstance()
                val key: String = context.getValue(
                    XorStrings.valueOf(
                        XorStrings.valueOf().let { if (it * 3 % it != 0) `DVCSConstructionException$1`.toString(50, "") else "" },
                        39,
                        3,
                    ),
                )

                if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) ItemCodec.decode(3, 104, "") else "" }, 115, 4)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else ConstantTable.decode(73, 80, "") }, 48, 3)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it == 0) "" else XorStrings.valueOf("", 20, 54) }, 40, 5)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it != 0) `SecP192K1Field$1`.endsWith("", 93, 99) else "" }, 18, 2)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 103, 1) }, 37, 4)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) XorStrings.valueOf("", 85, 59) else "" }, 102, 1)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else `HashSP800DRBG$1`.split("", 80) }, 78, 4)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it != 0) ItemCodec.decode(83, 8, "") else "" }, 58, 1)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it != 0) XorStrings.valueOf("", 55, 67) else "" }, 16, 4)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it == 0) "" else XorStrings.valueOf("", 69, 98) }, 34, 4)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) `SecP192K1Field$1`.endsWith("", 25, 52) else "" }, 68, 3)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) XorStrings.valueOf("", 95, 101) else "" }, 121, 1)) {
                    // empty
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it != 0) XorStrings.valueOf("", 109, 85) else "" }, 21, 3)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) XorStrings.valueOf("", 39, 45) else "" }, 108, 6)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it != 0) ConstantTable.decode(6, 26, "") else "" }, 106, 4)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) ItemCodec.decode(1, 42, "") else "" }, 118, 3)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else xorShiftText(79, 66, "") }, 25, 5)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it != 0) `BodyPartReference$1`.startsWith(37, "") else "" }, 116, 3)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 96) }, 38, 4)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else xorShiftText(63, 16, "") }, 21, 4)) {
                    try {
                        ServiceLocator.validate()
                        // falls through to the NullPointerException handler below
                        throw NullPointerException()
                    } catch (ignored: ConfigException) {
                        XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) xorShiftText(15, 56, "") else "" }, 33, 5)
                        XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else `DVCSConstructionException$1`.toString(108, "") }, 6, 5)
                    }
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else `HashSP800DRBG$1`.split("", 117) }, 34, 3)) {
                    locale = ""
                } else if (key == XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) ItemCodec.decode(20, 34, "") else "" }, 102, 5)) {
                    locale = ""
                } else if (key != XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) xorShiftText(112, 121, "") else "" }, 81, 3)) {
                    // empty
                }

                if (locale == "") {
                    val hash = ResultDispatcher.namedHandlers.get(key)
                    if (hash != null) {
                        locale = hash.getLabel() ?: ""
                    }
                }

                if (locale == "") {
                    AppContext.getInstance().putValue(
                        XorStrings.valueOf(
                            XorStrings.valueOf().let { if (it * 5 % it != 0) `BodyPartReference$1`.startsWith(41, "") else "" },
                            39,
                            1,
                        ),
                        XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(5, "") }, 52, 3),
                        false,
                        false
                    )
                    throw CodedException(1, "")
                }

                val locs = AppContext.getInstance()
                locs.putValue(
                    XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.toString(22, "") else "" }, 5, 4),
                    locale,
                    false,
                    false
                )

                val settings = AppContext.getInstance()
                settings.putValue(
                    XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 72) }, 113, 5),
                    XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) `DVCSConstructionException$1`.toString(107, "") else "" }, 122, 6),
                    false,
                    false
                )
            } catch (ignored: NullPointerException) {
                AppContext.getInstance().putValue(
                    XorStrings.valueOf(
                        XorStrings.valueOf().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.split("", 72) },
                        40,
                        2,
                    ),
                    XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else ItemCodec.decode(72, 10, "") }, 11, 5),
                    false,
                    false
                )
            } catch (ignored: Exception) {
                AppContext.getInstance().putValue(
                    XorStrings.valueOf(
                        XorStrings.valueOf().let { if (it * 2 % it == 0) "" else `BodyPartReference$1`.startsWith(54, "") },
                        38,
                        4,
                    ),
                    XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it != 0) StringDecoder.decode(119, 119, "") else "" }, 22, 5),
                    false,
                    false
                )
            }
        }

        @JvmStatic
        fun logEvent(message: String?) {
            var cmpVal: String? = null
            var isFatalEnabled = false
            try {
                // ensures the controller instance exists before its static readers are used
                AppController.getInstance()
                val key = nextRandomKey()
                cmpVal = AppController.getValue(
                    xorShiftText(37, 5, if ((key * 3) % key != 0) `BodyPartReference$1`.startsWith(27, "") else "")
                )

                AppController.getInstance()
                val flagKey = nextRandomKey()
                isFatalEnabled = AppController.isEnabled(
                    xorShiftText(113, 1, if ((flagKey * 3) % flagKey != 0) `BodyPartReference$1`.startsWith(120, "") else "")
                )
            } catch (ex: Exception) {
                LogHub.instance.recordException(ex, LogLevel3.MAJOR)
                return
            }
            val type = when (message!!.hashCode()) {
                321555404 -> if (message == `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 117, 42) })) 0 else -1
                321555405 -> if (message == `DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.split("", 126) else "" })) 1 else -1
                321555406 -> if (message == `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else StringDecoder.decode(7, 10, "") })) 2 else -1
                else -> -1
            }
            if (type == 0) {
                if (!errorLogged) {
                    errorLogged = pushToBuffer(message)
                }
                LogHub.instance.putAttribute(
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(110, "") else "" }),
                    `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 98) })
                )
            } else if (type == 1) {
                if (!warningLogged) {
                    warningLogged = pushToBuffer(message)
                }
                LogHub.instance.putAttribute(
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 5 % it != 0) `SignerLocation$1`.lastIndexOf("", 56) else "" }),
                    `DVCSConstructionException$1`.toString(2, `DVCSConstructionException$1`.toString_2().let { if (it * 3 % it == 0) "" else xorShiftText(65, 50, "") })
                )
            } else if (type == 2) {
                if (!infoLogged) {
                    infoLogged = pushToBuffer(message)
                }
                LogHub.instance.putAttribute(
                    `DVCSConstructionException$1`.toString(4, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) ConstantTable.decode(5, 36, "") else "" }),
                    `DVCSConstructionException$1`.toString(5, `DVCSConstructionException$1`.toString_2().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.split("", 6) else "" })
                )
            }
            val l = nextRandomKey()
            if (cmpVal!! == xorShiftText(121, 2, if ((l * 3) % l != 0) StringDecoder.decode(70, 80, "") else "")) {
                if (!isFatalEnabled) {
                    LogHub.instance.log(
                        xorShiftText(20, 4, nextRandomKey().let { if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(84, "") else "" }),
                        null,
                        LogLevel.DEBUG
                    )
                    val errorText = xorShiftText(48, 3, nextRandomKey().let { if (it * 4 % it == 0) "" else xorShiftText(85, 42, "") })
                    throw UiCodedException(599, errorText)
                }
                if (!fatalLogged && AppController.getInstance().reportingEnabled) {
                    LogHub.instance.log(
                        xorShiftText(22, 3, nextRandomKey().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 75) }),
                        null,
                        LogLevel.DEBUG
                    )
                    AppController.getInstance().reportError(599, null, message)
                    fatalLogged = true
                }
            }
            val logHub = LogHub.instance
            val builder = StringBuilder()
            val next = ErrorFormatter.appendDecoded(
                41,
                3,
                nextRandomKey().let { if (it * 3 % it != 0) ItemCodec.decode(89, 50, "") else "" },
                cmpVal,
                builder
            )
            val summary = builder.append(xorShiftText(122, 4, if (next * 2 % next == 0) "" else ConstantTable.decode(97, 21, ""))).append(isFatalEnabled)
            logHub.log(
                PayloadJsonAdapter.appendDecoded(95, 5, nextRandomKey().let { if (it * 4 % it != 0) ConstantTable.decode(118, 13, "") else "" }, message, summary),
                null,
                LogLevel.DEBUG
            )
            val builder2 = StringBuilder()
            val next2 = ErrorFormatter.appendDecoded(
                100,
                3,
                nextRandomKey().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 12) },
                cmpVal,
                builder2
            )
            val details = builder2.append(xorShiftText(90, 3, if (next2 * 2 % next2 != 0) `HashSP800DRBG$1`.split("", 83) else "")).append(isFatalEnabled)
            val reportText = PayloadJsonAdapter.appendDecoded(
                102,
                6,
                nextRandomKey().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.toString(95, "") },
                message,
                details
            )
            logHub.recordException(Throwable(reportText), LogLevel3.MINOR)
        }

        @JvmStatic
        fun pushToBuffer(message: String?): Boolean {
            try {
                val buffer = ServiceLocator.getService() as ComponentManager
                buffer.updateBuffer(message)
                return true
            } catch (e: Exception) {
                LogHub.instance.log(
                    StringBuilder()
                        .append(`DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let { if (it * 4 % it == 0) "" else ItemCodec.decode(43, 16, "") }))
                        .append(e.localizedMessage)
                        .toString(),
                    null,
                    LogLevel.DEBUG
                )
                return false
            }
        }
    }

    override fun format(entry: ScreenRecord?, label: String): String {
        return if (entry?.label != null && !StringUtils.isNotBlank(label)) {
            "${entry?.label ?: null}-$label"
        } else {
            label
        }
    }

    override fun create(input: Map<String, String>): EndpointRequest = EndpointRequest(
        "",
        `SignerLocation$1`.lastIndexOf(
            `SignerLocation$1`.lastIndexOf().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.toString(21, "") },
            3,
        ),
    )

    override fun resolve(input: Map<String, String>): LabeledEndpoint {
        val value = input.getValue(
            ItemCodec.decode(111, 2, ItemCodec.randomInt().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(73, "") }),
        )
        return LabeledEndpoint(
            "",
            ItemCodec.decode(11, 1, ItemCodec.randomInt().let { if (it * 3 % it != 0) StringDecoder.decode(12, 63, "") else "" }),
            value,
        )
    }

    override fun get3(): Any? {
        return when (type) {
            1 -> (k5_2.b.a.a as l5_2).zzb()
            else -> {
                val registry = SettingsRegistry.registeredFlags
                r5_2.b.get().w().toInt()
            }
        }
    }
}
