/*
 * Hashes bytes or a string with one of four digest implementations picked by an integer selector,
 * converts bytes into an Address2 by way of a Port message, and supplies one of two flag values by
 * mode. digestHex encodes the string, calls digest, and hex-encodes the result. digest builds a
 * fresh ByteDigest on every call, feeds it the input once and collects its output. parse runs
 * Port.parseFrom and then fromProto.
 */
package app.measurement

import app.checksum.StreamDigest
import app.error2.BytesParser
import app.config5.ServiceLocator
import app.config6.DigestAdapter
import app.hashing.CompactDigest
import app.hashing.WideDigest
import logging.LogHub
import app.messaging3.Address2
import app.expression.lookup.LogLevel
import app.work.ViewBinderBase
import id.ByteDigest
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.Port
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * mode is read only by get3; parse and the companion helpers do not use it.
 */
class DigestProtoConverter(@JvmField val mode: Int) : ValueProvider, BytesParser<Any?> {

    companion object {
        @JvmStatic
        fun digest(i: Int, bs: ByteArray): ByteArray {
            // Selector 0 wraps a JDK MessageDigest in DigestAdapter, and 1, 2 and 3 use
            // CompactDigest, WideDigest and StreamDigest. Any other value throws
            // UnsupportedOperationException before the input is touched.
            val digester: ByteDigest = when (i) {
                0 -> {
                    ServiceLocator.instance()
                    val wrapper = DigestAdapter()
                    try {
                        val endsWith = `SecP192K1Field$1`.endsWith()
                        // The algorithm name is built at run time. If the JDK lacks that
                        // algorithm, the exception is logged and the adapter is still returned,
                        // without this assignment having been made.
                        wrapper.digest = MessageDigest.getInstance(
                            `SecP192K1Field$1`.endsWith(if (endsWith * 4 % endsWith != 0) `DVCSConstructionException$1`.toString(43, "") else "", 5, 38)
                        )
                    } catch (e: NoSuchAlgorithmException) {
                        LogHub.shared.report(e, LogLevel.ERROR)
                        val endsWith = `SecP192K1Field$1`.endsWith()
                        `SecP192K1Field$1`.endsWith(if (endsWith * 3 % endsWith == 0) "" else `DVCSConstructionException$1`.toString(8, ""), 3, 8)
                        val endsWith1 = `SecP192K1Field$1`.endsWith()
                        `SecP192K1Field$1`.endsWith(if (endsWith1 * 3 % endsWith1 == 0) "" else `SecP192K1Field$1`.endsWith("", 63, 25), 1, 90)
                    }
                    wrapper
                }
                1 -> {
                    ServiceLocator.instance()
                    CompactDigest()
                }
                2 -> {
                    ServiceLocator.instance()
                    WideDigest()
                }
                3 -> {
                    ServiceLocator.instance()
                    StreamDigest()
                }
                else -> throw UnsupportedOperationException()
            }

            // The whole array goes in one call, length first, so an empty array is passed with
            // size 0.
            digester.update(bs.size, bs)

            // The output buffer is sized by the chosen digester, so the result length depends on
            // the selector.
            val digest = kotlin.ByteArray(digester.getDigestSize())
            digester.doFinal(digest)
            return digest
        }

        @JvmStatic
        fun digestHex(i: Int, s: String): String {
            // The charset name is built at run time. If the lookup or the encoding throws, the
            // platform default charset is used, and the same string can then hash differently
            // across devices.
            val bytes = try {
                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                s.toString().toByteArray(charset(`SignerLocation$1`.lastIndexOf(if (lastIndexOf * 3 % lastIndexOf != 0) CodedText.decode(97, 90, "") else "", 1)))
            } catch (e: Exception) {
                s.toString().toByteArray(Charset.defaultCharset())
            }

            return ViewBinderBase.toHexString(digest(i, bytes))
        }

        @JvmStatic
        fun fromProto(message: Port): Address2 =
            Address2(message.getName(), message.getBindRegister(),
                message.getType())
    }

    /**
     * Any exception from Port.parseFrom propagates uncaught, and fromProto copies the name, bind
     * register and type.
     */
    override fun parse(bs: ByteArray): Any? {
        val message: Port = Port.parseFrom(bs)
        return fromProto(message)
    }

    /**
     * Mode 0 returns r5_2.b.get().H() converted to Int. Every other mode returns zza() of
     * J5_2.b.a.a, which is cast to K5_2 and throws ClassCastException if it is of another type.
     */
    override fun get3(): Any? {
        return when (mode) {
            0 -> {
                val flags = SettingsRegistry.registeredFlags
                r5_2.b.get().H().toInt()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                (J5_2.b.a.a as K5_2).zza()
            }
        }
    }
}
